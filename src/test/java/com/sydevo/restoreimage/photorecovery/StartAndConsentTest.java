/*
 * Follows the app's start from splash through the privacy consent screen to home. consent() reads
 * the stored agreement flag, which is false until written. With storage allowed, agreeing stores
 * consent and MainActivity opens only after queued work runs; with only INTERNET granted, splash
 * and privacy screen both request permissions with code 1, and agreeing stores nothing and stays.
 * A third test checks that Launcher.home() yields MainActivity.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.activities.PrivacyActivity;
import com.sydevo.restoreimage.photorecovery.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class StartAndConsentTest {
    /**
     * The exact pair, in this order, that agreeing without storage must request.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static boolean consent() {
        // The default false makes a preferences file never written read as no consent.
        return Launcher.app().getSharedPreferences("allowPermissionRead", Context.MODE_PRIVATE).getBoolean("videoPer", false);
    }

    @Test
    public void firstStartShowsConsentAndAgreeGoesHomeThroughTheInterstitial() {
        Launcher.setUp(Launcher.ALLOWED);
        Activity splash = Launcher.launch().get();
        assertTrue(splash instanceof SplashActivity);
        Launcher.idle(5000);
        // Nothing has started after 5000, yet the splash is finishing after another 1000, so its
        // delay lies between 5 and 6 seconds.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Launcher.idle(1000);
        assertTrue(splash.isFinishing());
        Activity privacy = Launcher.next(splash).get();
        assertTrue(privacy instanceof PrivacyActivity);

        privacy.findViewById(R.id.btnAgree).performClick();
        assertTrue(consent());
        // MainActivity opens only once the interstitial has been closed.
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // Runs the queued work, after which the privacy screen has started MainActivity and is
        // finishing.
        Launcher.idle(0);
        assertTrue(Launcher.next(privacy).get() instanceof MainActivity);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void agreeWithoutStorageAsksForBothAndStays() {
        // Granting only INTERNET leaves both storage permissions missing.
        Launcher.setUp(Manifest.permission.INTERNET);
        Activity splash = Launcher.launch().get();
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // 6000 covers the splash delay bounded in the first test.
        Launcher.idle(6000);
        Activity privacy = Launcher.next(splash).get();

        privacy.findViewById(R.id.btnAgree).performClick();
        asked = shadowOf(privacy).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        Launcher.idle(0);
        // Without storage, agreeing writes no consent and the privacy screen stays open.
        assertFalse(consent());
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void laterStartWithConsentGoesStraightHome() {
        Launcher.setUp(Launcher.ALLOWED);
        assertTrue(Launcher.home() instanceof MainActivity);
    }
}
