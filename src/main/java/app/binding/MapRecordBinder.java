/*
 * Provides one shared MapRecord binder that registers a single descriptor when its class
 * initializes.
 */
package app.binding;

import encoding.BindingSink;
import encoding.BindingTarget;

public final class MapRecordBinder implements BindingTarget {
    public static final MapRecordBinder INSTANCE = new MapRecordBinder();

    static {
        // Unlike the other binders, there is no d wrapping here: only ConstantProvider(1) is
        // placed under MessageType.class.
        Registry.register(com.google.android.material.datepicker.g_2.c(MessageType.class, new ConstantProvider(1)));
    }

    @Override
    public final void handle(Object r, Object s) {
        MapRecord x = (MapRecord) r;
        BindingSink out = (BindingSink) s;
        throw null;
    }
}
