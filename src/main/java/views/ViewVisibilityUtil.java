package views;

import android.graphics.Typeface;
import android.widget.TextView;

/** Marks a panel or category label selected: selected state plus a bold face. */
public final class ViewVisibilityUtil {
    private ViewVisibilityUtil() {
    }

    public static void setSelected(TextView view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
        view.getPaint().setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.invalidate();
    }

    public static void setVisible(TextView view, boolean selected) {
        setSelected(view, selected);
    }
}
