/*
 * Toggles one entry's selection when its grid image is tapped. It then rebinds every tile of the
 * ImageGridAdapter and refreshes the activity toolbar with the count of selected entries.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.model.ImageData;

import com.sydevo.restoreimage.photorecovery.activities.ScannerActivity;

public class SelectToggleListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final ImageData item;

    public SelectToggleListener(ImageGridAdapter adapter, ImageData item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.selected) {
            item.selected = false;
        } else {
            item.selected = true;
        }
        // Notify the adapter data changed, so in onBindView of ViewHolder, we have to set CheckBox state.
        adapter.notifyDataSetChanged();
        // The adapter's context must be a ScannerActivity. With 3 entries selected, the title
        // reads "3 items selected" and the toolbar shows; with none selected, it is hidden.
        Toolbar toolbar = ((ScannerActivity) adapter.context).toolbar;
        toolbar.setTitle(adapter.getSelectedItems().size() + " items selected");
        if (adapter.getSelectedItems().size()>0) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }
}
