package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.c.a.c_2;
import c.c.a.h;
import c.c.a.i;
import c.c.a.n.m;
import c.c.a.q.e_2;

public class ImageRequestManager extends i {
    public ImageRequestManager(c_2 glide, c.c.a.n.h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }


    @Override
    public void p(e_2 options) {
        // Options of any other type are wrapped first, so the superclass only ever receives
        // ImageRequestOptions.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().applyOptions(options);
        }
        super.p(options);
    }

    @Override
    public h j() {
        return (ImageRequestBuilder) i(Bitmap.class).z_2(n);
    }


    @Override
    public h k() {
        return (ImageRequestBuilder) i(Drawable.class);
    }

    @Override
    public h m(String str) {
        h imageRequestBuilder = k();
        imageRequestBuilder.F(str);
        return (ImageRequestBuilder) imageRequestBuilder;
    }

    @Override
    public <TranscodeType> h<TranscodeType> i(Class<TranscodeType> resourceClass) {
        // Every builder made here is an ImageRequestBuilder, which keeps the casts in j, k, m and
        // loadUrl valid.
        return new ImageRequestBuilder<>(c_4, this, resourceClass, d);
    }

    /**
     * Same steps as m, but declared with the concrete builder type for the adapters' request
     * chains.
     */
    public ImageRequestBuilder<Drawable> loadUrl(String str) {
        h imageRequestBuilder = k();
        imageRequestBuilder.F(str);
        return (ImageRequestBuilder) imageRequestBuilder;
    }


}
