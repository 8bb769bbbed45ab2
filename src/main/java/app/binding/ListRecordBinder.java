/*
 * Provides one shared ListRecord binder whose class initialization registers a nested descriptor
 * with Registry.
 */
package app.binding;

import encoding.BindingSink;
import encoding.BindingTarget;

public final class ListRecordBinder implements BindingTarget {
    public static final ListRecordBinder INSTANCE = new ListRecordBinder();

    static {
        Class<MessageType> firstFieldType = MessageType.class;
        Class<MessageType> secondFieldType = MessageType.class;
        // From the inside out, c wraps the first local with ConstantProvider(1), d takes 2, c
        // wraps the second local, d takes 3, and MessageType.class is outermost.
        Registry.register(com.google.android.material.datepicker.g_2.c(MessageType.class,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(secondFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(firstFieldType, new ConstantProvider(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object r, Object s) {
        ListRecord x = (ListRecord) r;
        BindingSink out = (BindingSink) s;
        throw null;
    }
}
