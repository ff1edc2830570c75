/*
 * Base encoder in which each element-writing method checks its descriptor, calls
 * encodeElementIndex to move to the element's slot, then passes the value to the abstract writer
 * for its type. For example, A hands a double to h and q hands a String to G. Subclasses provide
 * those writers plus encodeElementIndex and the lookup hooks. In every element method the index is
 * set before the value is written, so subclasses can rely on the position being current when a
 * writer runs.
 */
package app.certs;

import android.view.View;

import app.encoding.EncoderFactory;

import hg.i_2;

import java.util.List;

import kg.c1_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractEncoder implements jg.d_2, jg.b_2 {

    public static EncoderFactory factory;

    public AbstractEncoder() {
        super();
    }

    @Override
    public void A(ig.e_2 descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        h(value);
    }

    @Override
    public void E(c1_2 descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        l(value);
    }

    @Override
    public void d(ig.e_2 descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        D(value);
    }

    @Override
    public void f(c1_2 descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        o(value);
    }

    @Override
    public void j(c1_2 descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        r(value);
    }

    @Override
    public void k(c1_2 descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        i(value);
    }

    @Override
    public void n(c1_2 descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        m(value);
    }

    /**
     * Unlike the primitive writers, this also rejects a null value, and it does so before
     * encodeElementIndex runs, so a failed call leaves the position unmoved.
     */
    @Override
    public void q(ig.e_2 descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElementIndex(descriptor, index);
        G(value);
    }

    /**
     * Assumes the runtime object is also an mg.w; a subclass that is not would make this cast
     * throw ClassCastException.
     */
    @Override
    public jg.b_2 v(ig.e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return ((mg.w) this).c(descriptor);
    }

    /**
     * The parameter order differs from the other element writers: index and value come before the
     * descriptor.
     */
    @Override
    public void w(int index, int value, ig.e_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElementIndex(descriptor, index);
        B(value);
    }

    /**
     * The value may be null here; only the descriptor and serializer are checked, and the value is
     * passed to u unchanged.
     */
    @Override
    public void z(ig.e_2 descriptor, int index, i_2 serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElementIndex(descriptor, index);
        u(serializer, value);
    }

    /**
     * The int argument has no effect; the result matches the no-arg constructor.
     */
    public AbstractEncoder(int unused) {
    }

    @Override
    public abstract void B(int value);

    @Override
    public abstract void D(long value);

    @Override
    public abstract void G(String value);

    public abstract List findListByKey(String key, List list);

    // Positions the encoder on the element with the given index before its value is written.
    public abstract void encodeElementIndex(ig.e_2 descriptor, int index);

    public abstract View findView(int id);

    public abstract boolean isNull();

    @Override
    public abstract void h(double value);

    @Override
    public abstract void i(short value);

    @Override
    public abstract void l(byte value);

    @Override
    public abstract void m(boolean value);

    @Override
    public abstract void o(float value);

    @Override
    public abstract void r(char value);

    /**
     * Default no-op, so subclasses need not override it.
     */
    @Override
    public void s() {
    }

    @Override
    public abstract void u(i_2 serializer, Object value);

}
