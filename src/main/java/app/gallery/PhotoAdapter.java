/*
 * Binds a list of PhotoItem entries to grid tiles inflated from adapter_image. Glide loads each
 * item's path into the tile's image, center-cropped, with no_image shown until it arrives. A tap
 * starts ViewPagerActivity with the tapped position as the "position" extra. The adapter keeps the
 * caller's list by reference, so the count and binding follow that list, and changes to it show
 * only after a notify call.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydevo.restoreimage.photorecovery.R;
import com.sydevo.restoreimage.photorecovery.gallery.ViewPagerActivity;

import java.util.ArrayList;

/**
 * Gallery grid: each tile shows its image, and a tap opens the pager at that position.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final Context context;
    public final ArrayList<PhotoItem> items;

    public PhotoAdapter(Context context, ArrayList<PhotoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
        // as well would give the view two parents.
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        // Rebinding a recycled holder replaces its Glide request and click listener, so a tile
        // never keeps the image or position of the item it showed before.
        Glide.with(context).load(items.get(position).path).placeholder(R.drawable.no_image).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is the application's, which has no task of its own to start in.
                Intent intent = new Intent(context, ViewPagerActivity.class);
                // This is the position captured at bind time: a tap on the second tile sends 1,
                // which GalleryTest expects as the pager's current item.
                intent.putExtra("position", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivPic);
        }
    }
}
