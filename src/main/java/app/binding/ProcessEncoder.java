/*
 * Binds Process to the BindingTarget interface through one shared INSTANCE, created when the class
 * loads.
 */
package app.binding;

import com.google.android.material.datepicker.g_2;
import com.umeng.analytics.pro.a0_2;

import encoding.BindingTarget;
import encoding.BindingSink;

public final class ProcessEncoder implements BindingTarget<Process> {
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();
    static {
        // The deepest registration here: nested over MessageType.class from a ConstantProvider(1),
        // then wrapped with 2, 3, 4 and 5 in that order.
        Registry.register(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class, new ConstantProvider(1)), 2)), 3)), 4)), 5)));
    }

    @Override // encoding.BindingTarget
    public final void encode(Process binding, BindingSink bindingSink) {
        throw null;
    }
}
