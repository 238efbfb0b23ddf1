/*
 * Binds a list of ImageData entries to image tiles in a RecyclerView, loading each path through
 * Glide with a placeholder and a center crop. On each bind, the tile's checkbox is shown only when
 * the entry's selected flag is set. Each bind also attaches a long-click listener that sets that
 * flag and a click listener that opens the gallery screen. The list is held by reference, so
 * ItemLongClickListener writes straight into it.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Log;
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

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageData> items;

    public ImageAdapter(Context context, ArrayList<ImageData> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id names a slot in the list rather than a particular
        // image.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false);
        // Return a new holder instance
        ImageAdapter.ImageViewHolder viewHolder = new ImageAdapter.ImageViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        ImageData item = items.get(position);

        // Both branches are needed because holders are recycled: a holder last bound to a selected
        // entry would otherwise keep its checkbox visible.
        if (item.selected) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // The cast needs Glide to return an ImageRequestManager for this context. Any exception
        // while building the request, a failed cast included, is shown as a short toast and does
        // not end the bind.
        try {
            ((ImageRequestManager) Glide.with(this.context))
                    .loadUrl(items.get(position).path)
                    .placeholder(R.drawable.no_image)
                    .centerCrop()
                    .into(holder.image);
            Log.d("glide", "getView: " + item.path);
        } catch (Exception e) {
            Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The long click selects the item for deleting, so the next bind of this position keeps
        // its checkbox shown.
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        // Any tap opens the gallery screen, whichever position was tapped.
        holder.itemView.setOnClickListener(new OpenGalleryListener(this));
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public CheckBox checkBox;


        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivPic);
            checkBox = itemView.findViewById(R.id.cbPic);
        }
    }

}
