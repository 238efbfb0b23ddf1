package app.screen;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the splash interstitial: shows the ad over the splash once it has loaded.
 */
public class AdSlotCallback extends InterstitialAdLoadCallback {
    public final Activity activity;

    public AdSlotCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show(activity);
    }
}
