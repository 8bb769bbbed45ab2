package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jimi.idphoto.R;

import themes.ThemeOverlayContext;

/*
 * Two-step overlay resolution:
 *   1. The first obtainStyledAttributes reads the R.attr.materialThemeOverlay resource id.
 *   2. If a non-zero id is found AND not already applied, the context is wrapped with a new
 *      ThemeOverlayContext(context, overlayId).
 *   3. The second obtainStyledAttributes reads the view's {@code android:theme} and
 *      {@code R.attr.theme} and applies the first non-zero one on top of the overlay.
 */
public final class ThemeOverlayUtils
{
    /**
     * Order matters: index 0 (android:theme) is preferred over index 1 (R.attr.theme) when both
     * are set.
     */
    public static final int[]    themeAttrs = { android.R.attr.theme, R.attr.theme };
    public static final int[] overlayAttrs = { R.attr.materialThemeOverlay };

    /**
     * Wrap {@code context} with the appropriate material theme overlay for the given attribute
     * set. If no overlay is configured the same context is returned. If the context is already
     * a {@link ThemeOverlayContext} with the same overlay id, no nested wrap is created.
     */
    public static Context wrapWithOverlay(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        // First obtainStyledAttributes: check for materialThemeOverlay attribute
        final TypedArray overlayTypedArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // A resource id of 0 means no overlay is configured. The TypedArray is recycled right
        // after this single read.
        int overlayId  = overlayTypedArray.getResourceId(0, 0);
        overlayTypedArray.recycle();

        // Compared against the id just read, so a context already wrapped with this exact overlay
        // is not wrapped a second time.
        final boolean isAlreadyOverlaid = ((context instanceof ThemeOverlayContext) && (((ThemeOverlayContext)context).overlayId == overlayId));

        if ((overlayId != 0) && !isAlreadyOverlaid)
        {
            final ThemeOverlayContext newContext = new ThemeOverlayContext(context, overlayId);

            // Second obtainStyledAttributes: resolve android:theme + app:theme from the original context and apply them to the new one.
            final TypedArray themeTypedArray = context.obtainStyledAttributes(attrs, themeAttrs);

            // No default style is passed here, so only theme attributes written directly in attrs
            // are seen.
            int themeId = themeTypedArray.getResourceId(0, 0);
            int appThemeId     = themeTypedArray.getResourceId(1, 0);
            themeTypedArray.recycle();

            // android:theme wins. The R.attr.theme value is used only when android:theme is
            // absent.
            if (themeId == 0)
            {
                themeId = appThemeId;
            }

            if (themeId != 0)
            {
                // force=true, so values from the view's theme override those the overlay set.
                newContext.getTheme().applyStyle(themeId, true);
            }

            return newContext;
        }

        // Returned unchanged when there is no overlay or it is already applied. In that case the
        // view's own theme is not applied here.
        return context;
    }
}
