package dialog;

import android.content.Context;

import app.address.ui.ClickDispatcher3;

/** Tip dialog whose cancel button closes it only while dismissOnClick is set. */
public class DismissibleDialog extends CommonDialog {
    public static final int DEFAULT_VALUE = 0;

    public DismissibleDialog(Context context) {
        super(context);
        tvCancel.setOnClickListener(new ClickDispatcher3(this, 17));
    }
}
