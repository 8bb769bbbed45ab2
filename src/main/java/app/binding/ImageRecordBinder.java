/*
 * Provides one shared ImageRecord binder. When the class initializes, INSTANCE is assigned first
 * and the static block then registers one nested descriptor.
 */
package app.binding;

import encoding.BindingSink;
import encoding.BindingTarget;

public final class ImageRecordBinder implements BindingTarget {
    public static final ImageRecordBinder INSTANCE = new ImageRecordBinder();

    static {
        Class<MessageType> firstFieldType = MessageType.class;
        Class<MessageType> secondFieldType = MessageType.class;
        Class<MessageType> thirdFieldType = MessageType.class;
        Class<MessageType> fourthFieldType = MessageType.class;
        Class<MessageType> fifthFieldType = MessageType.class;
        // All five locals hold MessageType.class and feed the c calls from the inside out.
        // ConstantProvider(1) is innermost and d receives 2, 3, 4, 5 and 6, so the count ends one
        // past the number of locals.
        Registry.register(com.google.android.material.datepicker.g_2.c(MessageType.class,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(fifthFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(fourthFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(thirdFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(secondFieldType,
                com.umeng.analytics.pro.a0_2.d(com.google.android.material.datepicker.g_2.c(firstFieldType, new ConstantProvider(1)), 2)), 3)), 4)),
                5)), 6)));
    }

    @Override
    public final void handle(Object r, Object s) {
        // If the arguments are not an ImageRecord and a BindingSink, the casts throw
        // ClassCastException.
        ImageRecord x = (ImageRecord) r;
        BindingSink out = (BindingSink) s;
        throw null;
    }
}
