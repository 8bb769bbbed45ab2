/*
 * Provides one shared SetRecord binder whose class initialization registers a three-level nested
 * descriptor.
 */
package app.binding;

import encoding.BindingSink;
import encoding.BindingTarget;

public final class SetRecordBinder implements BindingTarget {
    public static final SetRecordBinder INSTANCE = new SetRecordBinder();

    static {
        Class<MessageType> firstFieldType = MessageType.class;
        Class<MessageType> secondFieldType = MessageType.class;
        Class<MessageType> thirdFieldType = MessageType.class;
        // Traced from the inside out: ConstantProvider(1), then d with 2, 3 and 4 around the c
        // calls on the first, second and third locals, with MessageType.class outermost.
        Registry.register(com.google.android.material.datepicker.g_2.c(MessageType.class,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(thirdFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(secondFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(firstFieldType, new ConstantProvider(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object r, Object s) {
        // Wrong argument types fail at these casts with ClassCastException.
        SetRecord x = (SetRecord) r;
        BindingSink out = (BindingSink) s;
        throw null;
    }
}
