/*
 * Builds the phone login screen. It inflates the layout, checks that each required view exists,
 * wraps the views in a binding, styles the status bar, and turns two phrases of the agreement text
 * into links that open a web page. Clicks on the back image, the submit button, the code text and
 * the login-type text go to dispatcher objects built from this activity and an integer. From
 * onCreate to onDestroy the activity is registered with UserSession as a PayResultListener; it
 * shows errors as a toast and closes the screen on onFinish.
 */
package com.lanberia.library_base.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_base.web.WebpageActivity;
import com.jimi.idphoto.R;

import sa.UserSession;
import app.address.ui.ClickDispatcher2;
import app.base.BaseApplication;
import app.base.BaseLoadingActivity;
import pay.callback.PayResultListener;
import androidx.core.content.ContextCompat;
import databinding.PhoneLoginBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ClickDispatcher;
import app.startup.ClickHandler;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginActivity extends BaseLoadingActivity implements PayResultListener {

    /**
     * Assigned in onCreate only after every required view has been found.
     */
    public PhoneLoginBinding binding;

    public static final int STATE_NONE = 0;

    public int loginType = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; setContentView below attaches it only once the
        // binding is complete, so nothing is shown if a lookup fails.
        View root = layoutInflater.inflate(R.layout.activity_phone_login, null, false);
        // id 始终指向当前查找的控件，查找失败时用于报错
        int id = R.id.bt_login_submit;
        PhoneLoginBinding inflated = null;
        // Labeled block: each lookup breaks out at the first missing view, which leaves inflated
        // null and id on that view. For example, if et_sms is absent, id holds R.id.et_sms and the
        // thrown message names it.
        bind:
        {
            Button btLoginSubmit = (Button) ViewBindings.findChildViewById(root, R.id.bt_login_submit);
            if (btLoginSubmit == null) {
                break bind;
            }
            id = R.id.checkbox_agreement;
            CheckBox checkboxAgreement = (CheckBox) ViewBindings.findChildViewById(root, R.id.checkbox_agreement);
            if (checkboxAgreement == null) {
                break bind;
            }
            id = R.id.et_account;
            EditText etAccount = (EditText) ViewBindings.findChildViewById(root, R.id.et_account);
            if (etAccount == null) {
                break bind;
            }
            id = R.id.et_password;
            EditText etPassword = (EditText) ViewBindings.findChildViewById(root, R.id.et_password);
            if (etPassword == null) {
                break bind;
            }
            id = R.id.et_phone_num;
            EditText etPhoneNum = (EditText) ViewBindings.findChildViewById(root, R.id.et_phone_num);
            if (etPhoneNum == null) {
                break bind;
            }
            id = R.id.et_sms;
            EditText etSms = (EditText) ViewBindings.findChildViewById(root, R.id.et_sms);
            if (etSms == null) {
                break bind;
            }
            id = R.id.img_phone_login_back;
            ImageView imgPhoneLoginBack = (ImageView) ViewBindings.findChildViewById(root, R.id.img_phone_login_back);
            if (imgPhoneLoginBack == null) {
                break bind;
            }
            id = R.id.linear_password_login;
            LinearLayout linearPasswordLogin = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_password_login);
            if (linearPasswordLogin == null) {
                break bind;
            }
            id = R.id.linear_phone_login;
            LinearLayout linearPhoneLogin = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_phone_login);
            if (linearPhoneLogin == null) {
                break bind;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
            if (statusBarView == null) {
                break bind;
            }
            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(root, R.id.tv_agreement);
            if (tvAgreement == null) {
                break bind;
            }
            id = R.id.tv_code;
            // tv_code must exist before the binding is built, though it is not passed to it;
            // tv_password, checked below, is handled the same way.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_code) == null) {
                break bind;
            }
            id = R.id.tv_code_status;
            TextView tvCodeStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_code_status);
            if (tvCodeStatus == null) {
                break bind;
            }
            id = R.id.tv_login_type;
            TextView tvLoginType = (TextView) ViewBindings.findChildViewById(root, R.id.tv_login_type);
            if (tvLoginType == null) {
                break bind;
            }
            id = R.id.tv_password;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_password) == null) {
                break bind;
            }
            // The root itself is cast to LinearLayout, so the layout's top element must be one or
            // this throws ClassCastException.
            inflated = new PhoneLoginBinding((LinearLayout) root, btLoginSubmit, checkboxAgreement, etAccount,
                    etPassword, etPhoneNum, etSms, imgPhoneLoginBack, linearPasswordLogin, linearPhoneLogin,
                    statusBarView, tvAgreement, tvCodeStatus, tvLoginType);
        }
        if (inflated == null) {
            // Thrown before setContentView, so onCreate fails instead of showing a partly bound
            // screen.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(root);

        // ImmersionBar settings are collected on the builder and take effect only at init(). The
        // layout's status_bar_view is handed to the library, and the dark font keeps the status
        // icons readable on the white color.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding != null ? binding.statusBarView : null);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        //region 用户协议点击区
        try {
            // Worked positions: the prefix is 6 characters, so 《用户协议》 spans 6 to 12. Then 和 and a
            // space take 12 and 13, so 《隐私政策》 spans 14 to 20, the end of the text.
            String agreement = "我已阅读同意《用户协议》和 《隐私政策》";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreement);
            // If a phrase were missing, indexOf returns -1 and setSpan throws; the catch below
            // logs it and the text view keeps its layout text.
            int userAgreement = StringsKt.indexOf(agreement, "《用户协议》", 0, false);
            // Span type 0 opens the user agreement and 1 the privacy page; EXCLUSIVE_EXCLUSIVE
            // keeps text inserted at either edge out of the link.
            spannableStringBuilder.setSpan(new AgreementSpan(0), userAgreement, userAgreement + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int userPrivacy = StringsKt.indexOf(agreement, "《隐私政策》", 0, false);
            spannableStringBuilder.setSpan(new AgreementSpan(1), userPrivacy, userPrivacy + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (binding != null && binding.tvAgreement != null) {
                // Without LinkMovementMethod the TextView does not route touches to ClickableSpan,
                // so the links would not react.
                binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (binding != null && binding.tvAgreement != null) {
                binding.tvAgreement.setText(spannableStringBuilder);
            }

        }catch (Exception exception) {
            exception.printStackTrace();
        }
        //endregion

        //region 基础点击区
        // 顶部按钮点击
        if (binding != null && binding.imgPhoneLoginBack != null) {
            // Each click listener receives this activity and an integer; what each integer selects
            // is decided inside those dispatcher classes.
            binding.imgPhoneLoginBack.setOnClickListener(new ClickDispatcher(this, 13));
        }

        // 登录按钮
        if (binding != null && binding.btLoginSubmit != null) {
            binding.btLoginSubmit.setOnClickListener(new ClickDispatcher2(this, 14));
        }

        // 获取验证码
        if (binding != null && binding.tvCodeStatus != null) {
            binding.tvCodeStatus.setOnClickListener(new ClickHandler(this, 18));
        }

        // 切换登录方式
        if (binding != null && binding.tvLoginType != null) {
            // Fully qualified because app.listeners.ClickDispatcher is already imported under the
            // same simple name.
            binding.tvLoginType.setOnClickListener(new app.startup.ClickDispatcher(this, 17));
        }

        //endregion

        UserSession.INSTANCE.addListener(this);
    }

    @Override
    public final void onError(String error) {
        // Shows the reported error text as a short toast; the screen stays open.
        ToastUtils.showShort(error);
    }

    /**
     * Cancellation is ignored here, unlike onFinish, which closes the screen.
     */
    @Override
    public final void onCancel() {

    }

    @Override
    public final void onFinish() {
        finish();
    }

    /**
     * Click span for one agreement phrase. A click starts WebpageActivity with a URL and title
     * chosen by type, and the phrase is drawn in the app blue.
     */
    public static final class AgreementSpan extends ClickableSpan {

        public int type;

        public AgreementSpan(int type) {
            this.type = type;
        }

        @Override
        public final void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            int type = this.type;
            Context context = widget.getContext();
            // Only 1 selects the privacy page; 0 and any other value open the user agreement.
            if (type == 1) {
                if (context != null) {
                    // The URL and title travel as string extras under the keys arg_url and
                    // arg_title.
                    Intent intent = new Intent(context, WebpageActivity.class);
                    intent.putExtra("arg_url", "https://api.service.example/web/agreement/privacy/app");
                    intent.putExtra("arg_title", "隐私协议");
                    context.startActivity(intent);
                }
            } else if (context != null) {
                Intent intent = new Intent(context, WebpageActivity.class);
                intent.putExtra("arg_url", "https://api.service.example/web/agreement/user/app");
                intent.putExtra("arg_title", "用户协议");
                context.startActivity(intent);
            }
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            BaseApplication.UmengInitializer umengInitializer = BaseApplication.umengInitializer;
            BaseApplication application = BaseApplication.instance;
            // The color comes from the application singleton; when BaseApplication.instance is
            // null the value falls back to 0.
            int color = application != null ? ContextCompat.getColor(application, R.color.base_app_blue) : 0;
            // Only the text color is set; super.updateDrawState is not called, so the default
            // ClickableSpan underline is not applied.
            ds.setColor(color);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with addListener at the end of onCreate, so the activity is registered only while
        // it exists.
        UserSession.INSTANCE.removeListener(this);
    }

}
