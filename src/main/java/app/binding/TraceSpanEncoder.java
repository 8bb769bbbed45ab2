/*
 * Binds TraceSpan to the BindingTarget interface through one shared INSTANCE, created when the
 * class loads.
 */
package app.binding;

import com.google.android.material.datepicker.g_2;
import com.umeng.analytics.pro.a0_2;

import encoding.BindingTarget;
import encoding.BindingSink;

public final class TraceSpanEncoder implements BindingTarget<TraceSpan> {
    public static final TraceSpanEncoder INSTANCE = new TraceSpanEncoder();
    static {
        // Runs once per class load: registers a value nested over MessageType.class from a
        // ConstantProvider(1), wrapped with 2 and then 3.
        Registry.register(g_2.c(MessageType.class,
                a0_2.d(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class,
                        new ConstantProvider(1)),
                        2)), 3)));
    }

    @Override // encoding.BindingTarget
    public final void encode(TraceSpan traceSpan, BindingSink bindingSink) {
        throw null;
    }
}
