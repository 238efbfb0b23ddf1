/*
 * Builds a plain-text ACTION_SEND intent whose text is the store page link for this app's package
 * name, and opens it through a chooser.
 */
package app.screen;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Shares the app's store link, as the home screen's share menu item does.
 */
public class ShareClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the user pick the target each time, even when a default app for
        // sending text is set.
        activity.startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }
}
