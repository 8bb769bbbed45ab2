/*
 * Holds the views of the address edit layout: three EditText inputs, a city TextView, a submit
 * Button, a status bar view and a TitleBar under a LinearLayout root. No lookup or null check
 * happens here; every final field holds the value its constructor argument had, and getRoot
 * returns the root given.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;

/** Binding of activity_address_edit. */
public final class AddressEditActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot as the layout's root view.
     */
    public final LinearLayout root;
    public final Button btSubmit;
    public final EditText etAddress;
    public final EditText etPhone;
    public final EditText etUserName;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvCity;

    /**
     * Stores each argument unchanged; a null passed in stays null.
     */
    public AddressEditActivityBinding(LinearLayout root, Button btSubmit, EditText etAddress, EditText etPhone, EditText etUserName, View statusBarView, TitleBar titleBar, TextView tvCity) {
        this.root = root;
        this.btSubmit = btSubmit;
        this.etAddress = etAddress;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvCity = tvCity;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
