/*
 * Robolectric tests of the home screen. Each card and menu item is clicked and the intent it
 * started is checked. The rate card is forced onto its web-link fallback, the back-button dialogs
 * are walked through, and a refused permission is answered. Started intents are taken from the
 * activity's shadow one at a time, so each click is checked before the next.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import app.dialog.ExitDialog;
import app.dialog.RateUsDialog;

import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.activities.RestoredScannerActivity;
import com.sydevo.restoreimage.photorecovery.activities.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The store query that every link check ends with, built from the app's package name.
     */
    private static final String STORE = "details?id=com.sydevo.restoreimage.photorecovery";

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls yield the started
     * intents in order, and null once none are left.
     */
    private static Intent started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Unwraps a chooser to its inner ACTION_SEND intent and returns the shared text; it fails if
     * either action differs.
     */
    private static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void cardsAndMenuItemsStartTheirScreensAndIntents() {
        Launcher.setUp(Launcher.ALLOWED);
        MainActivity main = Launcher.home();

        main.findViewById(R.id.cvScan).performClick();
        assertEquals(ScannerActivity.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.cvRestored).performClick();
        assertEquals(RestoredScannerActivity.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.cardShre).performClick();
        assertEquals("https://play.google.com/store/apps/" + STORE, sharedText(started(main)));
        main.findViewById(R.id.cardRate).performClick();
        // By default the shadow does not check that an intent resolves, so the market: start
        // succeeds here and no fallback runs.
        assertEquals(Uri.parse("market://" + STORE), started(main).getData());

        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_shareApp));
        assertEquals("https://play.google.com/store/apps/" + STORE, sharedText(started(main)));
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_rateApp));
        assertEquals(Uri.parse("market://" + STORE), started(main).getData());
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_moreApps));
        // More apps is checked only by host, the store site.
        assertEquals("play.google.com", started(main).getData().getHost());
    }

    @Test
    public void rateCardOpensTheWebPageWhenNothingHandlesMarketLinks() {
        Launcher.setUp(Launcher.ALLOWED);
        MainActivity main = Launcher.home();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Only the web link resolves, and checkActivities makes any intent that does not resolve
        // throw ActivityNotFoundException. The market: start therefore fails, and
        // RateClickListener falls back to the http link.
        shadowOf(main.getApplication()).checkActivities(true);

        main.findViewById(R.id.cardRate).performClick();
        // Only the data is compared; the fallback intent carries the http link without the flags
        // of the market intent.
        assertEquals(web.getData(), started(main).getData());
    }

    @Test
    public void backAsksForARatingUntilRatedThenOffersExit() {
        Launcher.setUp(Launcher.ALLOWED);
        MainActivity main = Launcher.home();

        // With no rating stored, back shows RateUsDialog. Rating stores videoPer in the rateUs
        // file and opens the market link.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateUsDialog);
        rate.findViewById(R.id.btnRate).performClick();
        assertTrue(main.getSharedPreferences("rateUs", Context.MODE_PRIVATE).getBoolean("videoPer", false));
        assertEquals(Uri.parse("market://" + STORE), started(main).getData());

        // With the flag now set, back shows ExitDialog instead.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(!exit.isShowing() && !main.isFinishing());
        main.onBackPressed();
        // Yes calls finishAffinity, which marks the home screen as finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedPermissionWarnsAndAsksAgain() {
        // Only internet and read are granted, so home asks for permissions at start with request
        // code 0.
        Launcher.setUp(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Launcher.home();
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);

        // A single denied entry among granted ones is enough to show the short toast and request
        // again.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
    }
}
