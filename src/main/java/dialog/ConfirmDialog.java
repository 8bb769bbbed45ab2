package dialog;

import android.content.Context;

import app.address.ui.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before an action: confirm runs onConfirm and closes, cancel runs onCancel and closes.
 * Also stands for confirm.ConfirmDialog.
 */
public class ConfirmDialog extends CommonDialog {
    public static final int NONE = 0;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    public ConfirmDialog(Context context) {
        super(context);
        tvConfirm.setOnClickListener(new ClickDispatcher(this, 17));
        tvCancel.setOnClickListener(view -> {
            if (onCancel != null) {
                onCancel.invoke();
            }
            dismiss();
        });
    }
}
