package com.sydevo.restoreimage.photorecovery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (README): launches the splash screen from the launcher intent,
 * lets its 6 s pass, and prints the screen it lands on with its visible texts. Not a test: run it
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Launcher.setUp(Launcher.ALLOWED);
        Activity splash = Launcher.launch().get();
        // 6 s is past the splash's wait, which lies between 5 and 6 s.
        Launcher.idle(6000);
        Activity screen = Launcher.next(splash).get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * This walks the views depth-first. A hidden view is skipped with its whole subtree, and empty
     * texts are not printed.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
