/*
 * Glide request options whose setters keep returning ImageRequestOptions, so a chain of option
 * calls stays this type. Every override forwards to the library and casts the result.
 * ImageRequestManager converts any other options into this class through applyOptions before
 * storing them. The casts depend on the library returning this object or a clone, and a clone
 * keeps the runtime class.
 */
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

public final class ImageRequestOptions extends RequestOptions implements Cloneable{
    @Override
    public ImageRequestOptions apply(BaseRequestOptions<?> requestOptions) {
        // Merges the given options into these; values set in the argument take over.
        return (ImageRequestOptions) super.apply(requestOptions);
    }

    @Override
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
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
    public ImageRequestOptions override(int width, int height) {

        // Width and height are target sizes in pixels, used in place of the view's size.
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(int resourceId) {

        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {

        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y value) {

        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public ImageRequestOptions signature(Key signature) {

        return (ImageRequestOptions) super.signature(signature);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean skip) {

        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
        // Sets a bitmap transformation for the loaded image.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public ImageRequestOptions clone() {
        // Copies these options. The copy keeps the runtime class, which this cast and the casts in
        // the other overrides rely on when the library hands back a clone.
        return (ImageRequestOptions) super.clone();
    }

    /**
     * Used by ImageRequestManager.setRequestOptions to turn any options object into this type before it is passed
     * on.
     */
    public ImageRequestOptions applyOptions(BaseRequestOptions<?> options) {
        // Does the same merge as apply. On a fresh instance, as in setRequestOptions, the result
        // carries the given options' values in this class.
        return (ImageRequestOptions) super.apply(options);
    }
}
