// Stand-in for the colour-picker popup's live preview (top.defaults colorpicker, not served): while the user
// drags, the indicator takes the colour and the value text its hex form, each when the popup shows it.
package rd;

import android.view.View;
import android.widget.TextView;

import top.defaults.colorpicker.ColorObserver;

public final class g_2 implements ColorObserver {
    public final h_2 popup;
    public final View indicator;
    public final TextView hexText;

    public g_2(h_2 popup, View indicator, TextView hexText) {
        this.popup = popup;
        this.indicator = indicator;
        this.hexText = hexText;
    }

    @Override
    public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        if (popup.h) {
            indicator.setBackgroundColor(color);
        }
        if (popup.i) {
            hexText.setText(popup.a(color));
        }
    }
}
