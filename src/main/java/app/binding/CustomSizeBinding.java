/*
 * Holds the views of the custom-size dialog: pixel width and height, print width and height, dpi,
 * file minimum and maximum, and a submit button. This class only stores the views passed to its
 * constructor. It has no inflate or bind of its own, so whoever builds it must find and pass every
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_product_custom_size.
 */
public final class CustomSizeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button btSubmit;
    public final EditText etDpi;
    public final EditText etFileMax;
    public final EditText etFileMin;
    public final EditText etPrintHeight;
    public final EditText etPrintWidth;
    public final EditText etPxHeight;
    public final EditText etPxWidth;
    public final LinearLayout linearContent;
    /**
     * This is a second RelativeLayout reference, separate from root. getRoot returns root, not
     * this one.
     */
    public final RelativeLayout rootLayout;

    /**
     * Arguments are stored in the same order as the fields and are not checked for null.
     */
    public CustomSizeBinding(RelativeLayout root, Button btSubmit, EditText etDpi, EditText etFileMax, EditText etFileMin, EditText etPrintHeight, EditText etPrintWidth, EditText etPxHeight, EditText etPxWidth, LinearLayout linearContent, RelativeLayout rootLayout) {
        this.root = root;
        this.btSubmit = btSubmit;
        this.etDpi = etDpi;
        this.etFileMax = etFileMax;
        this.etFileMin = etFileMin;
        this.etPrintHeight = etPrintHeight;
        this.etPrintWidth = etPrintWidth;
        this.etPxHeight = etPxHeight;
        this.etPxWidth = etPxWidth;
        this.linearContent = linearContent;
        this.rootLayout = rootLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
