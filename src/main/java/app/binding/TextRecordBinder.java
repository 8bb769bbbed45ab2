/*
 * Provides one shared TextRecord binder. Its static block runs after INSTANCE is assigned and
 * registers a six-level nested descriptor.
 */
package app.binding;

import encoding.BindingSink;
import encoding.BindingTarget;

public final class TextRecordBinder implements BindingTarget {
    public static final TextRecordBinder INSTANCE = new TextRecordBinder();

    static {
        Class<MessageType> firstFieldType = MessageType.class;
        Class<MessageType> secondFieldType = MessageType.class;
        Class<MessageType> thirdFieldType = MessageType.class;
        Class<MessageType> fourthFieldType = MessageType.class;
        Class<MessageType> fifthFieldType = MessageType.class;
        Class<MessageType> sixthFieldType = MessageType.class;
        // All six locals hold MessageType.class. The numbers run from ConstantProvider(1)
        // innermost through d calls taking 2 to 7, and each d wraps the c call on the next local;
        // for example, the c call on the sixth local sits inside the d call with 7.
        Registry.register(com.google.android.material.datepicker.g_2.c(MessageType.class,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(sixthFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(fifthFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(fourthFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(thirdFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(secondFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(firstFieldType, new ConstantProvider(1)), 2)), 3)), 4)),
                5)), 6)), 7)));
    }

    @Override
    public final void handle(Object r, Object s) {
        // The casts throw ClassCastException if r is not a TextRecord or s is not a BindingSink;
        // null passes both casts.
        TextRecord x = (TextRecord) r;
        BindingSink out = (BindingSink) s;
        throw null;
    }
}
