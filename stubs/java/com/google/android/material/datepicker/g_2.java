// Stand-in for an R8 outline class (no such class in Material): the telemetry encoders in app.binding build their
// field registrations with c(type, inner).
package com.google.android.material.datepicker;

public final class g_2 {
    private g_2() {
    }

    /** Pairs a field type with what it wraps. */
    public static Object[] c(Class<?> type, Object inner) {
        return new Object[]{type, inner};
    }
}
