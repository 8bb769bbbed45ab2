// Stand-in for the colour-picker popup's cancel button listener (top.defaults colorpicker, not served): closes
// the popup window.
package rd;

import android.view.View;

public final class e_2 implements View.OnClickListener {
    public final h_2 popup;

    public e_2(h_2 popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.b != null) {
            popup.b.dismiss();
        }
    }
}
