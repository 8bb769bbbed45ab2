/*
 * A tip dialog where buttonText, once set, overrides confirmText each time the views are
 * refreshed. The constructor replaces the confirm button's click listener.
 */
package dialog;

import android.content.Context;

import app.address.ui.ClickDispatcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tip dialog whose confirm button runs onConfirm and then closes it. */
public class MessageDialog extends CommonDialog {
    public static final int DEFAULT_VALUE = 0;
    public String buttonText;
    public Function0<Unit> onConfirm;

    public MessageDialog(Context context) {
        super(context);
        tvConfirm.setOnClickListener(new ClickDispatcher3(this, 16));
    }

    /**
     * Copies buttonText into confirmText before the base method writes the views, so show() puts
     * buttonText on the confirm button. A null buttonText leaves confirmText, and the base
     * fallback to positiveText, as they were.
     */
    @Override
    public void updateViews() {
        if (buttonText != null) {
            confirmText = buttonText;
        }
        super.updateViews();
    }
}
