/*
 * Robolectric test of the app-open ad over a first launch, a return from the background and a
 * relaunch. willShow counts the "Will show ad." lines logged under the AppOpenManager tag as show
 * attempts. Comparing manager.appOpenAd by identity tells a kept ad from a newly loaded one. The
 * order matters: the splash hands over to home only after its delay, home must be stopped and
 * restarted to count as a return, and the relaunch puts a new splash in front.
 */
package com.sydevo.restoreimage.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sydevo.restoreimage.photorecovery.activities.MainActivity;
import com.sydevo.restoreimage.photorecovery.ad.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Counts log lines, not ads seen; entries build up through the test, so each check compares
     * against the total so far.
     */
    private static int willShow() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            count += item.msg.equals("Will show ad.") ? 1 : 0;
        }
        return count;
    }

    /** Every screen goes to the background, as when the user leaves the app. */
    private static void leave(ActivityController<?>... screens) {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop();
        }
        // A second of main-looper time lets the posted lifecycle work run, including
        // ProcessLifecycleOwner's delayed move to the background, which waits 700 ms.
        Launcher.idle(1000);
    }

    @Test
    public void appOpenAdShowsOnReturnOverAScreenButNeverOverTheSplash() {
        Launcher.setUp(Launcher.ALLOWED);
        AppOpenManager manager = ((RestoreApplication) Launcher.app()).appOpenManager;
        Launcher.recordConsent();
        ActivityController<? extends Activity> splash = Launcher.launch();
        // The first start finds no ad yet, and loads one.
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // 6000 ms lets the splash's delay run out, so it starts the next screen.
        Launcher.idle(6000);
        ActivityController<? extends Activity> home = Launcher.next(splash.get());
        assertTrue(home.get() instanceof MainActivity);
        splash.pause().stop().destroy();

        leave(home);
        home.restart();
        // After the restart the manager tracks home as its current activity, and coming back to
        // the foreground has made exactly one show attempt.
        assertSame(home.get(), manager.currentActivity);
        assertEquals(1, willShow());
        // Runs only the tasks already queued on the main looper, without moving the clock.
        Launcher.idle(0);
        // Shown and closed: the spent ad is dropped and a new one loaded.
        AppOpenAd second = manager.appOpenAd;
        assertNotNull(second);
        assertNotSame(first, second);

        leave(home);
        // A launch while home is stopped starts a fresh splash, which comes to the front. The
        // count still rises to 2, but the ad object stays the same, unlike the return to home,
        // where showing and closing it replaced it.
        Launcher.launch();
        Launcher.idle(0);
        assertEquals(2, willShow());
        assertSame(second, manager.appOpenAd);
    }
}
