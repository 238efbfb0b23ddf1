/*
 * Glide request manager that makes every builder an ImageRequestBuilder and every stored option
 * set an ImageRequestOptions, so the adapters can cast what they get back.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of another type are first applied onto a fresh ImageRequestOptions, so the
        // options passed to the library here are always this type. ImageRequestOptions pass
        // through unchanged.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The cast relies on the library building the bitmap request through the overridden as
        // below.
        return (ImageRequestBuilder) super.asBitmap();
    }


    @Override
    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder load(String string) {
        // Starts a drawable request and stores the string on that same builder before returning
        // it.
        RequestBuilder imageRequestBuilder = asDrawable();
        imageRequestBuilder.load(string);
        return (ImageRequestBuilder) imageRequestBuilder;
    }

    @Override
    public <TranscodeType> RequestBuilder<TranscodeType> as(Class<TranscodeType> resourceClass) {
        // Every builder made here is an ImageRequestBuilder, which keeps the casts in asBitmap,
        // asDrawable, load and loadUrl valid.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Same steps as load, but declared with the concrete builder type for the adapters' request
     * chains.
     */
    public ImageRequestBuilder<Drawable> loadUrl(String url) {
        RequestBuilder imageRequestBuilder = asDrawable();
        imageRequestBuilder.load(url);
        return (ImageRequestBuilder) imageRequestBuilder;
    }


}
