/*
 * Full-screen launch screen. It reads whether the user has already agreed on the privacy screen,
 * requests storage permissions on API 23 or later, starts loading an interstitial through the
 * Google Mobile Ads SDK with AdSlotCallback, and schedules SplashStarter to run after 6 seconds.
 * navigateToMain then opens PrivacyActivity or MainActivity based on the flag read in onCreate,
 * and finishes.
 */
package com.sydevo.restoreimage.photorecovery.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.screen.AdSlotCallback;
import app.screen.BaseActivity;
import app.screen.SplashStarter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sydevo.restoreimage.photorecovery.R;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public TextView appNameView;
    public Typeface appTypeface;
    public boolean hasPermission;
    public Handler handler;
    public SplashStarter splashStarter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Read once here from the allowPermissionRead preferences, where PrivacyActivity's Agree
        // button sets it. navigateToMain uses this value, not a fresh read.
        hasPermission = getSharedPreferences("allowPermissionRead", MODE_PRIVATE).getBoolean("videoPer", false);

        appNameView = findViewById(R.id.appName);
        appTypeface = Typeface.createFromAsset(getAssets(), "font/video_maker.otf");
        appNameView.setTypeface(appTypeface);
        appNameView.setShadowLayer(50, 10, 10, Color.RED);

        int REQUEST_CODE_ASK_PERMISSIONS = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean readGranted = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            // If either storage permission is missing, both are requested.
            if (!readGranted || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Request code 1. The splash does not wait for the answer; the delayed starter
                // still runs on schedule.
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_ASK_PERMISSIONS);

            }
        }

        // Asynchronous load of the interstitial. The callback gets this activity so it can act on
        // the result.
        InterstitialAd.load(this, getResources().getString(R.string.adMobInterstitialId), new AdRequest.Builder().build(),

                new AdSlotCallback(this));
        // SplashStarter runs after 6000 ms, whether or not the permission dialog or the ad has
        // finished, unless the screen is destroyed first.
        handler = new Handler();
        splashStarter = new SplashStarter(this);
        handler.postDelayed(splashStarter, 6000);
    }

    @Override
    public void onDestroy() {
        // Removes the pending starter, so it cannot run after the activity is destroyed.
        handler.removeCallbacks(splashStarter);
        super.onDestroy();
    }

    /**
     * Starts the chosen screen, then finishes so back does not return to the splash.
     */
    public final void navigateToMain() {
        Intent intent;
        if (!hasPermission) {
            intent = new Intent(this, PrivacyActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

}
