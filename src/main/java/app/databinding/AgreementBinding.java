package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of common_dialog_agreement (the consent dialog). The last argument is the build's tag of the binding
 * kind and is not kept.
 */
public final class AgreementBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout linearContent;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;

    public AgreementBinding(RelativeLayout root, LinearLayout linearContent, TextView tvCancel, TextView tvConfirm,
                            TextView tvContent, int kind) {
        this.root = root;
        this.linearContent = linearContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
