package app.ui.adapter;

import android.graphics.Bitmap;

import c.c.a.f;
import c.c.a.m.m;
import c.c.a.m.n;
import c.c.a.m.s;
import c.c.a.m.u.k;
import c.c.a.m.w.c.l;
import c.c.a.q.a_2;
import c.c.a.q.e_2;

/**
 * Re-declares the chained options so each returns ImageRequestOptions and calls can chain as this
 * type.
 */
public final class ImageRequestOptions extends e_2 implements Cloneable{
    @Override
    public ImageRequestOptions a(a_2<?> aOptions) {
        // Each cast here succeeds only if the superclass returns an ImageRequestOptions. Any other
        // type throws ClassCastException.
        return (ImageRequestOptions) super.a(aOptions);
    }

    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public ImageRequestOptions c_5() {
        return (ImageRequestOptions) super.c_5();
    }

    @Override
    public ImageRequestOptions d(Class<?> cls) {
        return (ImageRequestOptions) super.d(cls);
    }

    @Override
    public ImageRequestOptions e(k strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override
    public ImageRequestOptions f(l downsampleStrategy) {
        return (ImageRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public ImageRequestOptions h() {
      // Unlike the other overrides, this one sets v directly and returns this same instance
      // without calling the superclass.
      this.v = true;

        return this;
    }

    @Override
    public ImageRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public ImageRequestOptions j() {

        return (ImageRequestOptions) super.j();
    }

    @Override
    public ImageRequestOptions k() {

        return (ImageRequestOptions) super.k();
    }

    @Override
    public ImageRequestOptions m(int i, int i2) {

        return (ImageRequestOptions) super.m(i, i2);
    }

    @Override
    public ImageRequestOptions n(int i) {

        return (ImageRequestOptions) super.n(i);
    }

    @Override
    public ImageRequestOptions o(f priority) {

        return (ImageRequestOptions) super.o(priority);
    }

    @Override
    public <Y> ImageRequestOptions q(n<Y> nVar, Y y) {

        return (ImageRequestOptions) super.q(nVar, y);
    }

    @Override
    public ImageRequestOptions r(m mVar) {

        return (ImageRequestOptions) super.r(mVar);
    }

    @Override
    public ImageRequestOptions s(boolean z) {

        return (ImageRequestOptions) super.s(z);
    }

    @Override
    public ImageRequestOptions t(s<Bitmap> transformation) {
        // Always passes true as the second argument to u instead of calling super.t.
        return (ImageRequestOptions) u(transformation, true);
    }

    @Override
    public ImageRequestOptions x(boolean z) {
        return (ImageRequestOptions) super.x(z);
    }

    @Override
    public Object clone() {
        // Goes through c_5, not Object.clone, so the copy is whatever c_5 produces.
        return (ImageRequestOptions) super.c_5();
    }

    /**
     * Used by ImageRequestManager.p to turn any options object into this type before it is passed
     * on.
     */
    public ImageRequestOptions applyOptions(a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }
}
