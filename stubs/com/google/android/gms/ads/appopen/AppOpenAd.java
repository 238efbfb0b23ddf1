// Stand-in for Google Mobile Ads (not served here): an app-open ad that loads at once, shows
// nothing, and reports shown and then dismissed on the next turn of the main loop.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // This stub reports loaded synchronously; the real load is asynchronous.
        callback.onAdLoaded(new AppOpenAd());
    }

    /** The callback is read when the report runs, so one set right after show() hears it. */
    public void show(Activity activity) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    // Dismissed follows at once here; the real ad reports it when the user closes
                    // it.
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
