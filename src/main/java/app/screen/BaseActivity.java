package app.screen;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.sydevo.restoreimage.photorecovery.R;

/**
 * Common base of the screens: the toolbar as action bar, and the banner, native and interstitial
 * ads.
 */
public class BaseActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void loadBannerAd(LinearLayout container) {
        AdView adView = new AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * The ad's view is added to the container once the ad has loaded.
     */
    public void loadNativeAd(final NativeAdLayout container) {
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(NativeAdView.render(BaseActivity.this, nativeAd));
            }
        }).build());
    }
}
