// Stand-in for top.defaults colorpicker's ColorPickerPopup (the library is not served by the registry): a popup with
// a ColorPickerView and cancel / ok buttons; ok hands the picked colour to the observer.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ColorPickerPopup {
    private final Context context;
    private final int initialColor;
    private final boolean enableBrightness;
    private final boolean enableAlpha;
    private final String okTitle;
    private final String cancelTitle;
    private PopupWindow popupWindow;

    private ColorPickerPopup(Builder builder) {
        this.context = builder.context;
        this.initialColor = builder.initialColor;
        this.enableBrightness = builder.enableBrightness;
        this.enableAlpha = builder.enableAlpha;
        this.okTitle = builder.okTitle;
        this.cancelTitle = builder.cancelTitle;
    }

    public void show(View parent, final ColorPickerObserver observer) {
        // The popup's views are built in code here, with no colour indicator or hex text, whereas
        // the library inflates them from its own popup layout.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final ColorPickerView pickerView = new ColorPickerView(context);
        pickerView.setInitialColor(initialColor);
        pickerView.setEnabledBrightness(enableBrightness);
        pickerView.setEnabledAlpha(enableAlpha);
        pickerView.subscribe(observer);
        root.addView(pickerView, new LinearLayout.LayoutParams(600, 600));
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(cancelTitle);
        cancel.setPadding(32, 24, 32, 24);
        TextView ok = new TextView(context);
        ok.setText(okTitle);
        ok.setPadding(32, 24, 32, 24);
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            dismiss();
            if (observer != null) {
                observer.onColorPicked(pickerView.getColor());
            }
        });
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private int initialColor = 0xFFFF0000;
        private boolean enableBrightness = true;
        private boolean enableAlpha = false;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        /**
         * Ignored in this stub; in the library this turns the popup's colour indicator on or off.
         */
        public Builder showIndicator(boolean show) {
            return this;
        }

        /**
         * Ignored in this stub; in the library this shows or hides the hex text of the current
         * colour.
         */
        public Builder showValue(boolean show) {
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }

    /** Hears the colour picked with ok; live drag changes are not passed on. */
    public abstract static class ColorPickerObserver implements ColorObserver {
        public abstract void onColorPicked(int color);

        @Override
        public final void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        }
    }
}
