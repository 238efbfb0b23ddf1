/*
 * Interstitial callback for the activity it holds. Nothing happens when the ad appears; when the
 * user closes it, the activity starts MainActivity and then finishes, so it does not stay below
 * the home screen.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.sydevo.restoreimage.photorecovery.activities.MainActivity;

/**
 * Opens MainActivity and closes the consent screen once its interstitial is dismissed.
 */
public class PrivacyInterstitialListener implements InterstitialAdListener {
    public final Activity activity;

    public PrivacyInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
