/*
 * Consent screen shown before the main screen until the user has agreed once. Tapping Agree checks
 * storage read and write. If both are granted, it saves a flag that SplashActivity reads on later
 * launches, then either shows a loaded interstitial or opens MainActivity and closes. If either
 * permission is missing on API 23 or later, it requests both, and a later tap takes the granted
 * path. The interstitial is a field this class inherits; it is created in onCreate, reloaded in
 * onResume when it holds no ad, and destroyed in onDestroy.
 */
package com.sydevo.restoreimage.photorecovery.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.screen.BaseActivity;
import app.screen.PrivacyInterstitialListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.sydevo.restoreimage.photorecovery.R;

public class PrivacyActivity extends BaseActivity {


    public static final int DEFAULT_CODE = 0;
    public Typeface appTypeface;
    public TextView appNameView;
    public NativeAdLayout nativeAdLayout;
    public Button agreeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        loadNativeAd(nativeAdLayout);


        // Assigned here because onResume and onDestroy both dereference this inherited field, and
        // onResume always runs after onCreate.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_inter));
        interstitialAd.loadAd();

        appNameView = findViewById(R.id.appName);
        // Same asset font and red shadow styling as the splash and main screens.
        appTypeface = Typeface.createFromAsset(getAssets(), "font/video_maker.otf");
        appNameView.setTypeface(appTypeface);
        appNameView.setShadowLayer(50, 10, 10, Color.RED);

        this.agreeButton = findViewById(R.id.btnAgree);

        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrivacyActivity activity = PrivacyActivity.this;
                int REQUEST_CODE_ASK_PERMISSIONS = 1;
                // Both storage permissions must already be granted to proceed. Otherwise control
                // falls through to the request below.
                if ((ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                    SharedPreferences.Editor editor = PrivacyActivity.this.getSharedPreferences("allowPermissionRead", MODE_PRIVATE).edit();
                    // Key videoPer in the allowPermissionRead preferences. SplashActivity reads it
                    // to go straight to MainActivity instead of this screen.
                    editor.putBoolean("videoPer", true);
                    editor.apply();

                    if (activity.interstitialAd.isAdLoaded()
                            && activity.interstitialAd != null) {
                        // After the ad is shown, it is loaded again with
                        // PrivacyInterstitialListener attached. This branch returns without
                        // starting MainActivity or finishing.
                        activity.interstitialAd.show();
                        activity.interstitialListener = new PrivacyInterstitialListener(activity);
                        InterstitialAd interstitialAd = activity.interstitialAd;
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(activity.interstitialListener).build());
                        return;
                    }
                    // No ad is ready, so the code opens the main screen directly and finishes,
                    // which keeps back from returning here.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }
                // On API 23 or later, both permissions are requested with code 1 whenever either
                // is missing. Granting them does not navigate by itself; the next tap on Agree
                // takes the branch above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED  || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                    String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_ASK_PERMISSIONS);
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        // Releases the interstitial before the activity is torn down.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh load starts whenever the screen returns without a loaded ad.
        if (!interstitialAd.isAdLoaded()
                && interstitialAd != null) {
            interstitialAd.loadAd();
        }

    }
}
