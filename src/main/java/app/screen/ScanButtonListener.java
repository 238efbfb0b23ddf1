/*
 * Click listener that starts ScannerActivity from its held activity, whatever view was clicked;
 * HomeTest checks that the scan card leads there.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sydevo.restoreimage.photorecovery.activities.ScannerActivity;

public class ScanButtonListener implements View.OnClickListener {
    public final Activity activity;

    public ScanButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ScannerActivity.class));
    }
}
