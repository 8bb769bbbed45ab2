// Stand-in for the colour-picker view as the popup code inlined in app.address.ui.ClickDispatcher (case 10) uses
// it (top.defaults colorpicker, not served): the top.defaults.colorpicker.ColorPickerView stand-in, inflatable
// from the popup layout, with subscribe under its shortened name a.
package rd;

import android.content.Context;
import android.util.AttributeSet;

import top.defaults.colorpicker.ColorObserver;

public class ColorPickerView extends top.defaults.colorpicker.ColorPickerView {
    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context);
        // The base stand-in takes no attributes, so the id from the layout is applied here.
        if (attrs != null) {
            setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", NO_ID));
        }
    }

    public void a(ColorObserver observer) {
        subscribe(observer);
    }
}
