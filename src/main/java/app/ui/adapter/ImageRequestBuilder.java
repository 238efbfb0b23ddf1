package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Builder whose overrides cast the superclass results to ImageRequestBuilder. Each cast throws
 * ClassCastException if the superclass returns another type.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> aOptions) {
        return (ImageRequestBuilder<TranscodeType>)super.apply(aOptions);
    }

    @Override

    public RequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public RequestBuilder<TranscodeType> override(int i, int i2) {
        return (ImageRequestBuilder<TranscodeType>) super.override(i, i2);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    @Override
    public RequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }


    @Override

    public <Y> RequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @Override

    public RequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public RequestBuilder<TranscodeType> skipMemoryCache(boolean isTransformationAllowed) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(isTransformationAllowed);
    }

    @Override
    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public RequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean b) {
        return (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(b);
    }

    @Override
    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // Null listeners are ignored, and adding the same listener twice keeps both entries.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String obj) {
        // Glide stores the model on this instance and returns it. The Object form does the same.
        return (ImageRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object obj) {
        return (ImageRequestBuilder<TranscodeType>) super.load(obj);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

}
