// Stand-in for the colour-picker popup of top.defaults colorpicker (not served by the registry), under the
// shortened names that the popup code inlined in app.address.ui.ClickDispatcher (case 10) uses: the popup's
// settings (from its Builder a_2), its PopupWindow b, and the hex text of a colour.
package rd;

import android.content.Context;
import android.widget.PopupWindow;

public final class h_2 {
    /** The context the popup inflates its view with. */
    public final Context a;
    /** The window, made by the caller. */
    public PopupWindow b;
    /** Initial colour. */
    public final int c;
    /** Brightness and alpha sliders enabled. */
    public final boolean d;
    public final boolean e;
    /** OK and cancel titles. */
    public final String f;
    public final String g;
    /** Show the colour indicator and the hex value. */
    public final boolean h;
    public final boolean i;

    public h_2(a_2 builder) {
        this.a = builder.a;
        this.c = builder.b;
        this.d = builder.c;
        this.e = builder.d;
        this.f = builder.e;
        this.g = builder.f;
        this.h = builder.g;
        this.i = builder.h;
    }

    /** The colour as "#AARRGGBB" text. */
    public String a(int color) {
        return String.format("#%08X", color);
    }

    /** The popup's builder: context, then initial colour, brightness, alpha, OK and cancel titles, indicator, value. */
    public static final class a_2 {
        public final Context a;
        public int b;
        public boolean c = true;
        public boolean d = true;
        public String e = "OK";
        public String f = "Cancel";
        public boolean g = true;
        public boolean h = true;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
