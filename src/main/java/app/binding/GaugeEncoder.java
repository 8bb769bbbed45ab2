/*
 * Binds Gauge to the BindingTarget interface through one shared INSTANCE, created when the class
 * loads.
 */
package app.binding;

import com.google.android.material.datepicker.g_2;
import com.umeng.analytics.pro.a0_2;

import encoding.BindingTarget;
import encoding.BindingSink;

public final class GaugeEncoder implements BindingTarget<Gauge> {
    public static final GaugeEncoder INSTANCE = new GaugeEncoder();
    static {
        // Runs once per class load: registers a value nested over MessageType.class from a
        // ConstantProvider(1), wrapped only with 2.
        Registry.register(g_2.c(MessageType.class, a0_2.d(g_2.c(MessageType.class, new ConstantProvider(1)), 2)));
    }

    @Override // encoding.BindingTarget
    public final void encode(Gauge binding, BindingSink bindingSink) {
        throw null;
    }
}
