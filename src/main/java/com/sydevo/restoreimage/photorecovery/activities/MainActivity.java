/*
 * Home screen of the app. onCreate starts loading an interstitial, styles the app name, gives each
 * of four cards a listener object that holds this activity, requests storage and internet
 * permissions from API 23, and fills a native ad container through the base class. The options
 * menu opens store pages, trying a market: link first and an https or http page as a fallback, or
 * shares the app link. Back opens either a rate dialog or an exit dialog, depending on a stored
 * flag. The interstitial is created in onCreate, loaded again in onResume when it holds no ad, and
 * destroyed in onDestroy.
 */
package com.sydevo.restoreimage.photorecovery.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.dialog.ExitDialog;
import app.dialog.RateUsDialog;
import app.screen.BaseActivity;
import app.screen.GalleryButtonListener;
import app.screen.RateClickListener;
import app.screen.ScanButtonListener;
import app.screen.ShareClickListener;
import app.storage.StoragePermissions;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.sydevo.restoreimage.photorecovery.R;

public class MainActivity extends BaseActivity {

    /**
     * Custom font read from the app's assets and applied to the app name view.
     */
    public Typeface appTypeface;
    public TextView appNameView;
    public Toolbar toolbar;
    public CardView scanCard, restoredCard, rateCard, shareCard;
    public InterstitialAdListener interstitialAdListener;
    public InterstitialAd interstitialAd2;
    public NativeAdLayout nativeAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Assigned here because onResume, which always runs after onCreate, dereferences this
        // field. loadAd only starts the fetch, so the ad may still be empty when the screen first
        // appears.
        interstitialAd2 = new InterstitialAd(this, getResources().getString(R.string.facebook_inter));
        interstitialAd2.loadAd();


        toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        scanCard = findViewById(R.id.cvScan);
        restoredCard = findViewById(R.id.cvRestored);
        rateCard = findViewById(R.id.cardRate);
        shareCard = findViewById(R.id.cardShre);
        appNameView = findViewById(R.id.appName);

        RelativeLayout layout = findViewById(R.id.appNameLayout);

        // Typeface.createFromAsset throws if the font file is missing, so a missing asset stops
        // the screen from starting.
        appTypeface = Typeface.createFromAsset(getAssets(), "font/video_maker.otf");
        appNameView.setTypeface(appTypeface);
        // Shadow with blur radius 50, offset 10 by 10, drawn in red behind the name text.
        appNameView.setShadowLayer(50, 10, 10, Color.RED);

        this.scanCard.setOnClickListener(new ScanButtonListener(this));
        this.restoredCard.setOnClickListener(new GalleryButtonListener(this));
        this.shareCard.setOnClickListener(new ShareClickListener(this));
        this.rateCard.setOnClickListener(new RateClickListener(this));

        // Runtime permission checks exist only from API 23. Below that, permissions are granted at
        // install, so the code writes a log line and does nothing else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
                // If any one of the three is missing, all three are requested. Request code 0 is
                // the value that onRequestPermissionsResult matches.
                this.requestPermissions(StoragePermissions.permissions, 0);
            } else {
                Log.d("", "checkRunTimePermission: ");
            }
        } else {
            Log.d("", "checkRunTimePermission: ");
        }

        this.nativeAdLayout = findViewById(R.id.native_ad_container);
        // The base class loads a native ad into this container, which is looked up here after the
        // rest of the layout is set up.
        loadNativeAd(nativeAdLayout);
    }


    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Menus under AppCompat are MenuBuilder instances. Its restricted setOptionalIconsVisible
        // makes item icons show in the overflow list, which is why the lint warning is suppressed.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        Dialog dialog;
        // Reads key videoPer from the rateUs preferences, defaulting to false. Until that flag is
        // true, back shows the rate dialog; after that, it shows the exit dialog.
        // super.onBackPressed is never called, so only the dialog can close the screen.
        if (!getSharedPreferences("rateUs", MODE_PRIVATE).getBoolean("videoPer", false)) {
            dialog = new RateUsDialog(this);
        } else {
            dialog = new ExitDialog(this);
        }
        dialog.show();
        // The size is set after show() so that the dialog's created window gets full width and
        // wrap-content height. getWindow() is used only once the dialog is showing.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        if (interstitialAd2 != null) {
            // Releases the interstitial before the activity is torn down.
            interstitialAd2.destroy();
        }
        super.onDestroy();
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_moreApps:
                try {
                    // Opens the developer page in whatever app handles the https link. If none does,
                    // it falls back to the market: scheme.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en")));
                    return true;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=ExampleDeveloper")));
                    return true;
                }
            case R.id.menu_rateApp:
                // The market: scheme opens the store app's page for this package. NO_HISTORY keeps
                // that page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in
                // its own task.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent rateIntent = new Intent("android.intent.action.VIEW", uri);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                    return true;
                } catch (ActivityNotFoundException e2) {
                    // The fallback when no app handles market: links opens the same listing as a
                    // web page.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    return true;
                }
            case R.id.menu_shareApp:
                // Shares a plain-text store link built from this package name through a chooser,
                // so the user picks the target app.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share Via"));
                return true;
            default:
                // Any other item goes to the base class.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0, the one sent from onCreate, is handled here. Every result still
        // reaches super at the end.
        if (requestCode == 0) {
            // An empty result array means the request was cancelled. Only the first result,
            // READ_EXTERNAL_STORAGE, is checked here, and a denial is just logged.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.d("", "checkRunTimePermission: ");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                this.requestPermissions(StoragePermissions.permissions, 0);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d("", "checkRunTimePermission: ");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, the interstitial is loaded again if none is loaded.
        if (!interstitialAd2.isAdLoaded()
                && interstitialAd2 != null) {
            interstitialAd2.loadAd();
        }
    }

}
