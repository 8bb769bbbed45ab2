/*
 * Reads the theme's elevation-overlay settings once from a Context into final fields: an on/off
 * flag, three colors and the screen density. Nothing is re-read after construction, so a theme
 * change needs a new instance.
 */
package app.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.jimi.idphoto.R;

import attrs.ConstantProvider;
import colors.RxChains;

public final class ElevationOverlayConfig {
    public static final int roundedValue = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        TypedValue resolve = ConstantProvider.resolveAttribute(context, R.attr.elevationOverlayEnabled);
        // A boolean attribute resolves to type 18 (TYPE_INT_BOOLEAN).
        boolean overlayEnabled = false;
        // A missing attribute, a non-boolean type or a false value all leave the flag off.
        if (resolve != null && resolve.type == 18 && resolve.data != 0) {
            overlayEnabled = true;
        }

        int overlayColor = RxChains.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = RxChains.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = RxChains.resolveColor(context, R.attr.colorSurface, 0);
        // Density is the dp-to-pixel scale; for example, 2.0 means one dp spans two pixels.
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = overlayEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
