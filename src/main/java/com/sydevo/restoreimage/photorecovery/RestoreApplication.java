package com.sydevo.restoreimage.photorecovery;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.sydevo.restoreimage.photorecovery.ad.AppOpenManager;

/**
 * The app's Application: registers the app-open ad manager for the process lifecycle and the
 * activity callbacks.
 */
public class RestoreApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
