// Stand-in for an R8 outline class (no such class in the Umeng SDK): the telemetry encoders in app.binding number
// their field registrations with d(entry, number).
package com.umeng.analytics.pro;

public final class a0_2 {
    private a0_2() {
    }

    /** Pairs a registration entry with its field number. */
    public static Object[] d(Object entry, int number) {
        return new Object[]{entry, number};
    }
}
