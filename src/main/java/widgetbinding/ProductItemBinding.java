/*
 * Holds a plus/minus counter row: the LinearLayout root plus the count, minus and plus labels.
 * There is no inflate or bind, so whoever builds the views passes them to the public constructor.
 * getRoot returns the root typed only as View.
 */
package widgetbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of widget_plus_minus (PlusMinusView): the count between the minus and plus labels. */
public final class ProductItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView countText;
    public final TextView minus;
    public final TextView plus;

    public ProductItemBinding(LinearLayout rootView, TextView countText, TextView minus, TextView plus) {
        this.rootView = rootView;
        this.countText = countText;
        this.minus = minus;
        this.plus = plus;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
