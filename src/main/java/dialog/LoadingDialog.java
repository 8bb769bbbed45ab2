package dialog;

import android.app.Dialog;
import android.content.Context;

import com.jimi.idphoto.R;

/** Spinner shown while a request runs; BaseLoadingActivity sets whether back cancels it. */
public class LoadingDialog extends Dialog {
    public boolean cancelable;

    public LoadingDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
