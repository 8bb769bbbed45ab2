// Stand-in for the colour-picker popup's OK button listener (top.defaults colorpicker, not served): closes the
// popup and hands the picked colour to the observer.
package rd;

import android.view.View;

import top.defaults.colorpicker.ColorPickerPopup;
import top.defaults.colorpicker.ColorPickerView;

public final class f_2 implements View.OnClickListener {
    public final h_2 popup;
    public final ColorPickerPopup.ColorPickerObserver observer;
    public final ColorPickerView pickerView;

    public f_2(h_2 popup, ColorPickerPopup.ColorPickerObserver observer, ColorPickerView pickerView) {
        this.popup = popup;
        this.observer = observer;
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View v) {
        if (popup.b != null) {
            popup.b.dismiss();
        }
        if (observer != null) {
            observer.onColorPicked(pickerView.getColor());
        }
    }
}
