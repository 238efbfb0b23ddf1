/*
 * Opens the gallery screen when an image tile is tapped, starting GalleryActivity from the
 * adapter's context without passing which tile was tapped.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.sydevo.restoreimage.photorecovery.gallery.GalleryActivity;

public class OpenGalleryListener implements View.OnClickListener {
    public final ImageAdapter adapter;

    public OpenGalleryListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, GalleryActivity.class));
    }
}
