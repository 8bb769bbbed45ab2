package dialog;

import android.app.Dialog;
import android.content.Context;

import com.jimi.idphoto.R;

/** Spinner shown while a photo is processed or uploaded; BaseLoadingActivity sets cancelable. */
public class ProgressDialog extends Dialog {
    public boolean cancelable;

    public ProgressDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
