/*
 * A tip dialog whose confirm click runs confirmAction instead of confirmListener or
 * dismissListener, and otherwise handles the click as CommonDialog does.
 */
package dialog;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tip dialog whose confirm button runs confirmAction. */
public class DialogBuilder extends CommonDialog {
    public Function0<Unit> confirmAction;

    public DialogBuilder(Context context) {
        super(context);
    }

    /**
     * Ignores both inherited listeners. A null confirmAction makes onConfirmClick skip the
     * callback.
     */
    @Override
    protected Function0<Unit> confirmCallback() {
        return confirmAction;
    }

    public final void prepare() {
        updateViews();
    }
}
