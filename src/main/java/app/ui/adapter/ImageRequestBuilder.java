package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import c.c.a.c_2;
import c.c.a.f;
import c.c.a.h;
import c.c.a.i;
import c.c.a.m.m;
import c.c.a.m.n;
import c.c.a.m.s;
import c.c.a.m.u.k;
import c.c.a.m.w.c.l;
import c.c.a.q.a_2;
import c.c.a.q.d_2;

import java.util.ArrayList;

/**
 * Builder whose overrides cast the superclass results to ImageRequestBuilder. Each cast throws
 * ClassCastException if the superclass returns another type.
 */
public class ImageRequestBuilder<TranscodeType> extends h<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(c_2 glide, i requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public h<TranscodeType> z_2(a_2<?> aOptions) {
        return (ImageRequestBuilder<TranscodeType>)super.z_2(aOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c_5() {
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public h<TranscodeType> a(a_2<?> options) {
        // Forwards to z_2, not super.a, so both entry points apply options the same way.
        return (ImageRequestBuilder<TranscodeType>) super.z_2(options);
    }

    @Override

    public h<TranscodeType> d(Class<?> cls) {
        return (ImageRequestBuilder<TranscodeType>) super.d(cls);
    }

    @Override
    public h<TranscodeType> e(k diskCacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @Override
    public h<TranscodeType> f(l downsampleStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    @Override
    public h<TranscodeType> i() {
        return (ImageRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public h<TranscodeType> j() {
        return (ImageRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public h<TranscodeType> k() {
        return (ImageRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public h<TranscodeType> m(int i, int i2) {
        return (ImageRequestBuilder<TranscodeType>) super.m(i, i2);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> n(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.n(i);
    }

    @Override
    public h<TranscodeType> o(f priority) {
        return (ImageRequestBuilder<TranscodeType>) super.o(priority);
    }


    @Override

    public <Y> h<TranscodeType> q(n<Y> option, Y y) {
        return (ImageRequestBuilder<TranscodeType>) super.q(option, y);
    }

    @Override

    public h<TranscodeType> r(m key) {
        return (ImageRequestBuilder<TranscodeType>) super.r(key);
    }

    @Override
    public h<TranscodeType> s(boolean isTransformationAllowed) {
        return (ImageRequestBuilder<TranscodeType>) super.s(isTransformationAllowed);
    }

    @Override
    public h<TranscodeType> t(s<Bitmap> transformation) {
        // Always passes true to u instead of calling super.t.
        return (ImageRequestBuilder<TranscodeType>) u(transformation, true /* isRequired */);
    }

    @Override
    public h<TranscodeType> x(boolean b) {
        return (ImageRequestBuilder<TranscodeType>) super.x(b);
    }

    @Override
    public h<TranscodeType> y(d_2<TranscodeType> requestListener) {
        // Null listeners are ignored. The list is created on the first non-null listener, and
        // adding the same listener twice keeps both entries.
        if (requestListener != null) {
            if (this.I == null) {
                this.I = new ArrayList();
            }
            this.I.add(requestListener);
        }
        return this;
    }

    @Override
    public h<TranscodeType> F(String obj) {
        // Stores the model in H and sets K on this instance and returns it, so no copy is made. E
        // does the same for any Object.
        this.H = obj;
        this.K = true;
        return this;
    }

    @Override
    public h<TranscodeType> E(Object obj) {
        this.H = obj;
        this.K = true;
        return this;
    }

    @Override
    public Object clone() {
        // Same result as c_5.
        return c_5();
    }

}
