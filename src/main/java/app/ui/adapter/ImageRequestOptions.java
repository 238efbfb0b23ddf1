package app.ui.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Re-declares the chained options so each returns ImageRequestOptions and calls can chain as this
 * type.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable{
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> aOptions) {
        // Each cast here succeeds only if the superclass returns an ImageRequestOptions. Any other
        // type throws ClassCastException.
        return (ImageRequestOptions) super.apply(aOptions);
    }

    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {

        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalCircleCrop() {

        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestOptions override(int i, int i2) {

        return (ImageRequestOptions) super.override(i, i2);
    }

    @Override
    public ImageRequestOptions placeholder(int i) {

        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {

        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> nVar, Y y) {

        return (ImageRequestOptions) super.set(nVar, y);
    }

    @Override
    public ImageRequestOptions signature(Key mVar) {

        return (ImageRequestOptions) super.signature(mVar);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean z) {

        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean z) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(z);
    }

    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    /**
     * Used by ImageRequestManager.setRequestOptions to turn any options object into this type before it is passed
     * on.
     */
    public ImageRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }
}
