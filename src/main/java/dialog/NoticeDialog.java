package dialog;

import android.content.Context;
import android.view.View;

/** Tip dialog that can drop its cancel button, leaving the confirm button alone. */
public class NoticeDialog extends CommonDialog {

    public NoticeDialog(Context context) {
        super(context);
    }

    public final void hideCancelButton() {
        tvCancel.setVisibility(View.GONE);
    }
}
