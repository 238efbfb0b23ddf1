package com.sydevo.restoreimage.photorecovery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.sydevo.restoreimage.photorecovery.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app under Robolectric as Android would: the manifest's lifecycle-process provider, the
 * permissions that install and a user's "Allow" grant, the launcher intent, and each next screen
 * from the intent that the one before started.
 */
public final class Launcher {
    public static final String[] ALLOWED = {Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Launcher() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void setUp(String... granted) {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app().getPackageName() + ".lifecycle-process");
        shadowOf(app()).grantPermissions(granted);
        // Background tasks run at once, so each test sees their results in order.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static ActivityController<? extends Activity> launch() {
        Context context = app();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    public static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the given one started last. */
    public static ActivityController<? extends Activity> next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return start(intent);
    }

    /** Records consent as the consent screen does. */
    public static void recordConsent() {
        app().getSharedPreferences("allowPermissionRead", Context.MODE_PRIVATE).edit().putBoolean("videoPer", true).commit();
    }

    /** Starts the app with consent recorded and returns its home screen. */
    public static MainActivity home() {
        recordConsent();
        Activity splash = launch().get();
        idle(6000);
        return (MainActivity) next(splash).get();
    }

    /** Writes a small PNG picture, its folders made as needed. */
    public static File image(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
