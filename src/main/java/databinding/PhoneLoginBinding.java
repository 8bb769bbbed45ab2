/*
 * Holds references to the login layout's views so callers can reach them without repeated lookups.
 * The constructor is the only way to build one, and it stores each argument as given, with no null
 * or type checks. Whatever code finds these views therefore has to pass the right instance for
 * each parameter. getRoot returns the top LinearLayout, which a host attaches to a window or
 * parent.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_phone_login.
 */
public final class PhoneLoginBinding implements ViewBinding {
    /**
     * The same instance that getRoot returns; every other field is a view inside this hierarchy.
     */
    public final LinearLayout root;
    public final Button btLoginSubmit;
    public final CheckBox checkboxAgreement;
    public final EditText etAccount;
    public final EditText etPassword;
    public final EditText etPhoneNum;
    public final EditText etSms;
    public final ImageView imgPhoneLoginBack;
    public final LinearLayout linearPasswordLogin;
    public final LinearLayout linearPhoneLogin;
    public final View statusBarView;
    public final TextView tvAgreement;
    public final TextView tvCodeStatus;
    public final TextView tvLoginType;

    /**
     * Every field is public and final, so a built binding keeps pointing at these exact views. A
     * re-inflated layout needs a new binding. Several parameters share a type, such as the four
     * EditTexts and three TextViews, so swapping two arguments of the same type compiles but binds
     * the wrong view.
     */
    public PhoneLoginBinding(LinearLayout root, Button btLoginSubmit, CheckBox checkboxAgreement, EditText etAccount, EditText etPassword, EditText etPhoneNum, EditText etSms, ImageView imgPhoneLoginBack, LinearLayout linearPasswordLogin, LinearLayout linearPhoneLogin, View statusBarView, TextView tvAgreement, TextView tvCodeStatus, TextView tvLoginType) {
        this.root = root;
        this.btLoginSubmit = btLoginSubmit;
        this.checkboxAgreement = checkboxAgreement;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.etPhoneNum = etPhoneNum;
        this.etSms = etSms;
        this.imgPhoneLoginBack = imgPhoneLoginBack;
        this.linearPasswordLogin = linearPasswordLogin;
        this.linearPhoneLogin = linearPhoneLogin;
        this.statusBarView = statusBarView;
        this.tvAgreement = tvAgreement;
        this.tvCodeStatus = tvCodeStatus;
        this.tvLoginType = tvLoginType;
    }

    /**
     * Returns the stored root unchanged, which lets generic ViewBinding code get the top view
     * without knowing this class.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
