/*
 * Binds ThreadInfo to the BindingTarget interface through one shared INSTANCE, created when the
 * class loads.
 */
package app.binding;

import com.google.android.material.datepicker.g_2;

import encoding.BindingTarget;
import encoding.BindingSink;

public final class ThreadEncoder implements BindingTarget<ThreadInfo> {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();
    static {
        // A single-level registration with no numbered wrapping, the same shape as BlockEncoder's.
        Registry.register(g_2.c(MessageType.class, new ConstantProvider(1)));
    }

    @Override // encoding.BindingTarget
    public final void encode(ThreadInfo binding, BindingSink bindingSink) {
        throw null;
    }
}
