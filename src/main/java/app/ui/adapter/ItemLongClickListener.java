package app.ui.adapter;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter.ImageViewHolder holder;

    public ItemLongClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View view) {
        holder.checkBox.setVisibility(View.VISIBLE);
        // Returns false, so the press is not consumed and the click listener also runs on release.
        return false;
    }
}
