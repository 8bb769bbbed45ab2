/*
 * Shows a full-screen dialog for entering a custom photo size as print millimetres, pixels and
 * DPI, and keeps each print field in step with its pixel field. onCreate inflates and checks the
 * layout, builds the binding, and attaches the click, focus and DPI listeners. The focus listeners
 * then swap text watchers in and out of the four watcher fields held here. Every watcher converts
 * through toInches, which reads the DPI field, and readIntValue, which parses a size field.
 * Listeners read the binding, so onCreate must run first; before it runs, both helpers return
 * their defaults because the binding is null.
 */
package app.sizedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jimi.idphoto.R;

import app.binding.CustomSizeBinding;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;
import app.views.ViewFinder;

import java.util.Objects;

public final class CustomSizeDialog extends Dialog {
    public static final int DEFAULT_VALUE;
    /**
     * Views of the inflated layout. This is null until onCreate runs, which is why every reader
     * checks it before use.
     */
    public CustomSizeBinding binding;
    /**
     * These four fields record which text watcher is attached to each size field. The focus
     * listeners keep at most one of the print and pixel watchers non-null for each dimension, so a
     * conversion runs in one direction only and does not feed back into itself.
     */
    public PrintWidthWatcher printWidthWatcher;
    public PrintHeightWatcher printHeightWatcher;
    public PxWidthWatcher pxWidthWatcher;
    public PxHeightWatcher pxHeightWatcher;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be set as the content view. The layout's root
        // must be a RelativeLayout, because it is cast to one below.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_product_custom_size, null, false);
        // Each required view is looked up in turn. A missing one fails at once with a
        // NullPointerException naming the resource, rather than later inside a listener.
        Button button = (Button) ViewFinder.findView(inflate, R.id.bt_submit);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.bt_submit)));
        }
        EditText editText = (EditText) ViewFinder.findView(inflate, R.id.et_dpi);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_dpi)));
        }
        EditText editText2 = (EditText) ViewFinder.findView(inflate, R.id.et_file_max);
        if (editText2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_file_max)));
        }
        EditText editText3 = (EditText) ViewFinder.findView(inflate, R.id.et_file_min);
        if (editText3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_file_min)));
        }
        EditText editText4 = (EditText) ViewFinder.findView(inflate, R.id.et_print_height);
        if (editText4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_print_height)));
        }
        EditText editText5 = (EditText) ViewFinder.findView(inflate, R.id.et_print_width);
        if (editText5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_print_width)));
        }
        EditText editText6 = (EditText) ViewFinder.findView(inflate, R.id.et_px_height);
        if (editText6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_px_height)));
        }
        EditText editText7 = (EditText) ViewFinder.findView(inflate, R.id.et_px_width);
        if (editText7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.et_px_width)));
        }
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.linear_content);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.linear_content)));
        }
        // The root serves as both the binding's root and its root-layout view, which is why it is
        // passed twice to the binding.
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        TextView textView = (TextView) ViewFinder.findView(inflate, R.id.tv_dpi);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_dpi)));
        }
        TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.tv_file_size);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_file_size)));
        }
        TextView textView3 = (TextView) ViewFinder.findView(inflate, R.id.tv_file_size_unit);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_file_size_unit)));
        }
        TextView textView4 = (TextView) ViewFinder.findView(inflate, R.id.tv_print_size);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_print_size)));
        }
        TextView textView5 = (TextView) ViewFinder.findView(inflate, R.id.tv_print_size_unit);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_print_size_unit)));
        }
        TextView textView6 = (TextView) ViewFinder.findView(inflate, R.id.tv_px_size);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_px_size)));
        }
        TextView textView7 = (TextView) ViewFinder.findView(inflate, R.id.tv_px_size_unit);
        if (textView7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_px_size_unit)));
        }
        this.binding = new CustomSizeBinding(relativeLayout, button, editText, editText2, editText3, editText4, editText5, editText6, editText7, linearLayout, relativeLayout);
        if (relativeLayout != null) {
            setContentView(relativeLayout);
        }
        CustomSizeBinding customSizeBinding2 = this.binding;
        Button button2 = customSizeBinding2 != null ? customSizeBinding2.btSubmit : null;
        if (button2 != null) {
            // Submit clicks are handed to ClickHandler together with this dialog and the code 11.
            button2.setOnClickListener(new ClickHandler(this, 11));
        }
        CustomSizeBinding customSizeBinding3 = this.binding;
        View view5 = customSizeBinding3 != null ? customSizeBinding3.rootLayout : null;
        if (view5 != null) {
            // Taps on the root are handed to ClickDispatcher with this dialog and the code 9.
            view5.setOnClickListener(new ClickDispatcher(this, 9));
        }
        CustomSizeBinding customSizeBinding4 = this.binding;
        View view6 = customSizeBinding4 != null ? customSizeBinding4.linearContent : null;
        if (view6 != null) {
            // Giving the content panel a click listener makes it clickable, so it consumes taps
            // inside it. Only taps outside the panel reach the root's listener.
            view6.setOnClickListener(ClickNoOpListener.INSTANCE);
        }
        CustomSizeBinding customSizeBinding5 = this.binding;
        View view7 = customSizeBinding5 != null ? customSizeBinding5.etPrintWidth : null;
        if (view7 != null) {
            // The four size fields get focus listeners rather than fixed watchers. Focusing a
            // field is what decides which direction its dimension converts in.
            view7.setOnFocusChangeListener(new PrintWidthFocusListener(this));
        }
        CustomSizeBinding customSizeBinding6 = this.binding;
        View view8 = customSizeBinding6 != null ? customSizeBinding6.etPrintHeight : null;
        if (view8 != null) {
            view8.setOnFocusChangeListener(new PrintHeightFocusListener(this));
        }
        CustomSizeBinding customSizeBinding7 = this.binding;
        View view9 = customSizeBinding7 != null ? customSizeBinding7.etPxWidth : null;
        if (view9 != null) {
            view9.setOnFocusChangeListener(new PxWidthFocusListener(this));
        }
        CustomSizeBinding customSizeBinding8 = this.binding;
        View view10 = customSizeBinding8 != null ? customSizeBinding8.etPxHeight : null;
        if (view10 != null) {
            view10.setOnFocusChangeListener(new PxHeightFocusListener(this));
        }
        CustomSizeBinding customSizeBinding9 = this.binding;
        TextView textView8 = customSizeBinding9 != null ? customSizeBinding9.etDpi : null;
        if (textView8 != null) {
            // Only the DPI field keeps a permanent watcher, so a new DPI rescales both pixel sizes
            // whichever field had focus last.
            textView8.addTextChangedListener(new InputTextWatcher(this));
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT, which stretches the window across the full screen in both
            // directions.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }
    }

    public CustomSizeDialog(Context context) {
        // Uses the full-screen dialog style; no views exist until onCreate runs.
        super(context, R.style.full_screen_dialog);
    }

    // Pixels per millimetre from the DPI field; falls back to 300 dpi when it is empty, invalid or zero.
    public static final float toInches(CustomSizeDialog customSizeDialog) {
        float floatValue;
        Objects.requireNonNull(customSizeDialog);
        try {
            CustomSizeBinding customSizeBinding = customSizeDialog.binding;
            EditText editText = customSizeBinding != null ? customSizeBinding.etDpi : null;
            Editable text = editText != null ? editText.getText() : null;
            String obj = text != null ? text.toString() : null;
            // A null text gives 0. Empty or non-numeric text makes parseFloat throw, and the catch
            // also turns that into 0, so either way the fallback below applies. Example: 600 in
            // the field gives 600 / 25.4 ≈ 23.62 pixels per mm.
            float dpi = obj != null ? Float.parseFloat(obj) : 0.0f;
            floatValue = dpi / 25.4f;
        } catch (Exception e) {
            e.printStackTrace();
            floatValue = 0.0f;
        }
        // Only an exact zero is replaced, so the result is never zero and the pixel watchers can
        // divide by it.
        return floatValue == 0.0f ? 11.811024f : floatValue;
    }

    /**
     * Parses a field as a whole number and returns 0 for a null field or empty text. It also
     * returns 0 for text that Integer.parseInt rejects, such as 12.5 or a value beyond int range.
     * InputTextWatcher treats that 0 as "no input".
     */
    public final int readIntValue(EditText editText) {
        try {
            if (editText != null) {
                Editable text = editText.getText();
                if (!(text == null || text.length() == 0)) {
                    return Integer.parseInt(editText.getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public final void show() {
        // Sets the bottom-dialog animation style on the window each time the dialog is shown.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
    }
}
