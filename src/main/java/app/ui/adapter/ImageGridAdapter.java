/*
 * Binds ImageData entries to tiles for picking several images, and shows a tile's checkbox exactly
 * when its entry's selected flag is set. Tapping an image hands the entry to a
 * SelectToggleListener. That listener flips the flag, rebinds all tiles and updates the activity
 * toolbar with the count from getSelectedItems.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ImageData;

import com.bumptech.glide.Glide;
import com.sydevo.restoreimage.photorecovery.R;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageData> items;

    public ImageGridAdapter(Context context, ArrayList<ImageData> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false);
        SelectableImageViewHolder viewHolder = new SelectableImageViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectableImageViewHolder holder = (SelectableImageViewHolder) viewHolder;
        ImageData item = items.get(position);
        // Both branches are set because a recycled holder keeps the visibility left by its
        // previous entry.
        if (item.selected) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Relies on Glide returning an ImageRequestManager for the context. A failed cast or any
        // other exception here becomes a short toast.
        try {
            ((ImageRequestManager) Glide.with(context)).loadUrl(items.get(position).path).placeholder(R.drawable.no_image).
                    centerCrop().into(holder.image);
        } catch (Exception e) {
            Toast.makeText(context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The listener holds the entry itself, not its position, so a tap flips the entry this
        // holder was bound to when the listener was set.
        holder.image.setOnClickListener(new SelectToggleListener(this,item));
    }

    /**
     * Scans the whole list in order and returns a new list. For flags true, false, true it holds
     * the first and third entries. It is empty when items is null.
     */
    public ArrayList<ImageData> getSelectedItems() {
        ArrayList<ImageData> selectedItems = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).selected) {
                    selectedItems.add(items.get(i));
                }
            }
        }
        return selectedItems;

    }

    public static class SelectableImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CheckBox checkBox;

        public SelectableImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivPic);
            checkBox = itemView.findViewById(R.id.cbPic);
        }
    }


}
