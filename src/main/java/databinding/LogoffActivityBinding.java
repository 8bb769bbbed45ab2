/*
 * Keeps the logoff screen's views as passed to the constructor: a submit button, phone and SMS
 * inputs, a status bar spacer, a title bar, and agreement and code status texts. It has no inflate
 * or bind, so whoever constructs it must locate every view first.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_logoff.
 */
public final class LogoffActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btLogoffSubmit;
    public final EditText etPhoneNum;
    public final EditText etSms;
    /**
     * statusBarView is typed as plain View, so only generic View properties such as size or
     * visibility can be changed through this field.
     */
    public final View statusBarView;
    public final TitleBar titleBarLogoff;
    public final TextView tvAgreement;
    public final TextView tvCodeStatus;

    /**
     * The two EditText and two TextView parameters share types, so swapping a pair compiles
     * silently and binds the wrong view.
     */
    public LogoffActivityBinding(LinearLayout root, Button btLogoffSubmit, EditText etPhoneNum, EditText etSms, View statusBarView, TitleBar titleBarLogoff, TextView tvAgreement, TextView tvCodeStatus) {
        this.root = root;
        this.btLogoffSubmit = btLogoffSubmit;
        this.etPhoneNum = etPhoneNum;
        this.etSms = etSms;
        this.statusBarView = statusBarView;
        this.titleBarLogoff = titleBarLogoff;
        this.tvAgreement = tvAgreement;
        this.tvCodeStatus = tvCodeStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
