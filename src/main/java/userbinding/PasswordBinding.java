/*
 * Holds the views of the dialog_password layout. inflate builds the view tree and passes it to
 * bind, which looks up each child by id and hands them all to the private constructor. Callers
 * read the public fields and use getRoot as the dialog's content view.
 */
package userbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jimi.idphoto.R;

/** Binding of dialog_password. */
public final class PasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etPassword;
    public final LinearLayout passwordLayout;
    public final LinearLayout contentLayout;
    public final TextView tvMessage;
    public final TextView tvConfirm;

    private PasswordBinding(LinearLayout rootView, EditText etPassword, LinearLayout passwordLayout,
            LinearLayout contentLayout, TextView tvMessage, TextView tvConfirm) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.passwordLayout = passwordLayout;
        this.contentLayout = contentLayout;
        this.tvMessage = tvMessage;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
     * some container adds the view.
     */
    public static PasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_password, null, false));
    }

    /**
     * None of these lookups is checked, so a child id absent from root leaves that field null
     * instead of throwing. Root itself must be a LinearLayout or the cast throws.
     */
    public static PasswordBinding bind(View root) {
        return new PasswordBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.et_password),
                ViewBindings.findChildViewById(root, R.id.linear_password),
                ViewBindings.findChildViewById(root, R.id.linear_content),
                ViewBindings.findChildViewById(root, R.id.tv_message),
                ViewBindings.findChildViewById(root, R.id.tv_confirm));
    }
}
