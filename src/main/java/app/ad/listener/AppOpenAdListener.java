/*
 * Handles full-screen callbacks for the app-open ad held by an AppOpenManager. When the ad shows,
 * the shared static isShowingAd flag is set. On dismissal, the manager's spent ad is cleared, the
 * flag is reset and the manager loads the next ad.
 */
package app.ad.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.sydevo.restoreimage.photorecovery.ad.AppOpenManager;

public final class AppOpenAdListener extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    @Override
    public void onAdDismissedFullScreenContent() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenAdListener(AppOpenManager manager) {
        this.appOpenManager = manager;
    }
}
