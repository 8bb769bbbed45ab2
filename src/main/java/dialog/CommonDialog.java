package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.address.ui.ClickDispatcher2;

import com.jimi.idphoto.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tip dialog with a title, a content text, a cancel and a confirm button. The fields are set
 * before show(), which puts them on the views. Also stands for dialog.TipDialog and
 * app.dialog.TipDialog, whose callers use the names positiveText, dismissListener and
 * init/build/refresh for the same parts.
 */
public class CommonDialog extends Dialog {
    public static final int DEFAULT_ID = 0;
    public String title;
    public String content;
    public String message;
    public String confirmText;
    public String positiveText;
    public String cancelText;
    public Function0<Unit> confirmListener;
    public Function0<Unit> dismissListener;
    // The cancel button closes the dialog only while this is set.
    public boolean dismissOnClick = true;
    public boolean isShowing;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvConfirm;

    public CommonDialog(Context context) {
        super(context, R.style.full_screen_dialog);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(new app.listeners.ClickDispatcher(this, 12));
    }

    /** Runs the confirm callback, then closes the dialog. */
    protected void onConfirmClick(View view) {
        Function0<Unit> callback = confirmCallback();
        if (callback != null) {
            callback.invoke();
        }
        new ClickDispatcher2(this, 13).onClick(view);
    }

    protected Function0<Unit> confirmCallback() {
        return confirmListener != null ? confirmListener : dismissListener;
    }

    public void updateViews() {
        setText(tvTitle, title);
        setText(tvContent, content != null ? content : message);
        setText(tvConfirm, confirmText != null ? confirmText : positiveText);
        setText(tvCancel, cancelText);
    }

    public final void init() {
        updateViews();
    }

    public final void build() {
        updateViews();
    }

    public final void refresh() {
        updateViews();
    }

    private static void setText(TextView view, String text) {
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    @Override
    public void show() {
        updateViews();
        super.show();
        isShowing = true;
    }

    @Override
    public void dismiss() {
        isShowing = false;
        super.dismiss();
    }
}
