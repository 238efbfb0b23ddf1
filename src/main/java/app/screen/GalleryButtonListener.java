/*
 * Click listener that starts RestoredScannerActivity from the activity it holds. It ignores the
 * clicked view, so one instance can serve any number of views.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sydevo.restoreimage.photorecovery.activities.RestoredScannerActivity;

/**
 * Opens the screen of restored images.
 */
public class GalleryButtonListener implements View.OnClickListener {
    public final Activity activity;

    public GalleryButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RestoredScannerActivity.class));
    }
}
