package ripple.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import x0.d_2;

/** Utils to calculate and sanitize colors applied to Ripples. */
public final class RippleUtils {

    public static final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED_PRESSED = new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[] {android.R.attr.state_selected};

    @SuppressWarnings("WeakerAccess")
    public static final int[] STATE_ENABLED_PRESSED = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Takes the list's color for stateSet, falling back to its default color. A null list yields
     * color 0 with alpha 0.
     */
    public static int modulateColor(ColorStateList color, int[] stateSet) {
        int colorForState = 0;
        if (color != null) {
            colorForState = color.getColorForState(stateSet, color.getDefaultColor());
        }
        // Double the alpha of the color for the given state, capped at 255.
        int alpha = Math.min(2 * Color.alpha(colorForState), 0xFF);
        // Worked alpha values: 0x40 becomes 0x80, and 0x90 doubles to 0x120 and is capped at 0xFF.
        // A null list keeps alpha 0.
        return d_2.f(colorForState, alpha);
    }

    /**
     * Returns the given list, or a transparent one when it is null. On API 22 to 27 a warning is
     * logged when the default color is transparent but the enabled and pressed color is not.
     */
    public static ColorStateList sanitizeColorStateList(ColorStateList color) {
        if (color == null) {
            ColorStateList result = ColorStateList.valueOf(Color.TRANSPARENT);
            return result;
        }

        // 0 is the fallback here, so a list with no enabled-and-pressed entry counts as
        // transparent and logs nothing.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1)
                || Color.alpha(color.getDefaultColor()) != 0
                || Color.alpha(color.getColorForState(STATE_ENABLED_PRESSED, 0)) == 0) {
            // 1. No warning for versions other than 22 to 27.
            // 2. No warning if the default color is not transparent.
            // 3. No warning if the color for state enabled_pressed is transparent too.
            return color;
        }

        Log.w(
                TAG,
                "Use a non-transparent color for the default color as it will be used to "
                        + "finish ripple animations.");
        return color;
    }

    /**
     * True only when the array holds state_enabled plus at least one of focused, pressed or
     * hovered. Order and duplicates do not matter, and an empty array gives false.
     */
    public static boolean hasEnabledInteractiveState(int[] statesToCheck) {
        boolean usable = false;
        boolean interactive = false;
        for (int state : statesToCheck) {
            if (state == android.R.attr.state_enabled) {
                usable = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        return usable && interactive;
    }
}
