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

import c.c.a.c_2;
import c.c.a.m.w.c.i;
import c.c.a.m.w.c.l;

import com.sydevo.restoreimage.photorecovery.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.d_2 {
    public Context context;
    public ArrayList<ImageData> items;

    public ImageAdapter(Context context, ArrayList<ImageData> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long b(int i) {
        // The position is returned as is, so the value follows the index and not the item.
        return i;
    }

    @Override
    public int a() {
        // Requires a non-null items list.
        return items.size();
    }

    @Override
    public RecyclerView.z d(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_image, parent, false);
        // Return a new holder instance
        ImageAdapter.ImageViewHolder viewHolder = new ImageAdapter.ImageViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void c(RecyclerView.z holder1, int i) {
        ImageViewHolder holder = (ImageViewHolder) holder1;
        ImageData item = items.get(i);

        // Both branches are needed because holders are reused. Dropping the else leaves stale
        // checkboxes visible.
        if (item.selected) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        try {
            ((ImageRequestBuilder) (
                    (ImageRequestManager) c_2.d(this.context))
                    .loadUrl(items.get(i).path)
                    .n(R.drawable.no_image)
                    .v(l.c_4, new i()))
                    .D(holder.image);
            // Logged only when building the request did not throw.
            Log.d("glide", "getView: " + item.path);
        } catch (Exception e) {
            Toast.makeText(this.context, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // The long click shows the checkbox without setting item.selected, so the next bind of
        // this position hides it again.
        holder.a.setOnLongClickListener(new ItemLongClickListener(this, holder));
        holder.a.setOnClickListener(new OpenGalleryListener(this));
    }

    public static class ImageViewHolder extends RecyclerView.z {
        public ImageView image;
        public CheckBox checkBox;


        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivPic);
            checkBox = itemView.findViewById(R.id.cbPic);
        }
    }

}
