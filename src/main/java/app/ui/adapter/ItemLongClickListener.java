package app.ui.adapter;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final ImageAdapter.ImageViewHolder holder;

    public ItemLongClickListener(ImageAdapter adapter, ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onLongClick(View view) {
        // Selects the pressed item for deleting; binding keeps the checkbox shown while it is set.
        adapter.items.get(holder.getAdapterPosition()).selected = true;
        holder.checkBox.setVisibility(View.VISIBLE);
        // Returns false, so the press is not consumed and the click listener also runs on release.
        return false;
    }
}
