package app.ad.listener;

import c.e.b.a.a.a_2;
import c.e.b.a.a.l;

import com.sydevo.restoreimage.photorecovery.ad.AppOpenManager;

public final class AppOpenAdListener extends l {
    public final AppOpenManager appOpenManager;

    @Override
    public void a() {
        // Drops the spent ad and clears the static showing flag before asking the manager to load
        // the next one.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.showingAd = false;
        this.appOpenManager.loadAd();
    }

    @Override
    public void b(a_2 adError) {
    }

    @Override
    public void c() {
        AppOpenManager.showingAd = true;
    }

    public AppOpenAdListener(AppOpenManager manager) {
        this.appOpenManager = manager;
    }
}
