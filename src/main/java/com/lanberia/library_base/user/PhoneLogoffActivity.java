/*
 * Builds the account logoff screen. It inflates the layout, confirms that each required view
 * exists, wraps the views in a binding and styles the status bar. The title bar's left button gets
 * a FinishActivityAction, while the code text, the submit button and the agreement text pass
 * clicks to dispatcher objects built from this activity and an integer. The activity stays
 * registered with UserSession from onCreate to onDestroy; here onCancel closes the screen and
 * onFinish does nothing.
 */
package com.lanberia.library_base.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import sa.FinishActivityAction;
import sa.UserSession;
import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import pay.callback.PayResultListener;
import databinding.LogoffActivityBinding;
import com.blankj.utilcode.util.ToastUtils;
import androidx.viewbinding.ViewBindings;

public final class PhoneLogoffActivity extends BaseLoadingActivity implements PayResultListener {

    public LogoffActivityBinding binding;

    public static final int STATE_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_logoff, null, false);
        // id 始终指向当前查找的控件，查找失败时用于报错
        int id = R.id.bt_logoff_submit;
        LogoffActivityBinding inflated = null;
        // Each failed lookup breaks out with id naming that view. For example, if tv_agreement is
        // absent, the exception below reports the resource name of R.id.tv_agreement.
        bind:
        {
            Button btLogoffSubmit = (Button) ViewBindings.findChildViewById(root, R.id.bt_logoff_submit);
            if (btLogoffSubmit == null) {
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
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
            if (statusBarView == null) {
                break bind;
            }
            id = R.id.title_bar_logoff;
            TitleBar titleBarLogoff = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar_logoff);
            if (titleBarLogoff == null) {
                break bind;
            }
            id = R.id.tv_agreement;
            TextView tvAgreement = (TextView) ViewBindings.findChildViewById(root, R.id.tv_agreement);
            if (tvAgreement == null) {
                break bind;
            }
            id = R.id.tv_code;
            // tv_code is required to exist but is not handed to the binding.
            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_code) == null) {
                break bind;
            }
            id = R.id.tv_code_status;
            TextView tvCodeStatus = (TextView) ViewBindings.findChildViewById(root, R.id.tv_code_status);
            if (tvCodeStatus == null) {
                break bind;
            }
            // Casting root requires the top element of activity_logoff to be a LinearLayout.
            inflated = new LogoffActivityBinding((LinearLayout) root, btLogoffSubmit, etPhoneNum, etSms,
                    statusBarView, titleBarLogoff, tvAgreement, tvCodeStatus);
        }
        if (inflated == null) {
            // Thrown before setContentView, so a missing view stops onCreate before any screen is
            // shown.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(root);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding != null ? binding.statusBarView : null);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Registered here and removed in onDestroy; the two calls must stay paired.
        UserSession.INSTANCE.addListener(this);

        //region 返回
        if (binding != null && binding.titleBarLogoff != null) {
            binding.titleBarLogoff.setLeftButtonClickListener(new FinishActivityAction(this));
        }
        //endregion

        //region 账号注销区
        // 获取验证码
        if (binding != null && binding.tvCodeStatus != null) {
            // The code text and the submit button both pass 19, but to different dispatcher
            // classes, so the number alone does not pick the handler.
            binding.tvCodeStatus.setOnClickListener(new ClickDispatcher3(this, 19));
        }

        //提交注销申请
        if (binding != null && binding.btLogoffSubmit != null) {
            binding.btLogoffSubmit.setOnClickListener(new ClickDispatcher(this, 19));
        }

        //协议文本点击
        if (binding != null && binding.tvAgreement != null) {
            // This dispatcher comes from app.listeners, not the app.address.ui class imported
            // above under the same simple name, so keep the package when editing.
            binding.tvAgreement.setOnClickListener(new app.listeners.ClickDispatcher(this, 14));
        }
        //endregion

    }

    @Override
    public final void onResume() {
        // Only delegates to super; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    public final void onError(String message) {
        // Shows the error text as a short toast and leaves the screen open.
        ToastUtils.showShort(message);
    }

    @Override
    public final void onCancel() {
        // Cancellation closes this screen, the reverse of the login screen, which closes on
        // onFinish.
        finish();
    }

    /**
     * Completion is ignored on this screen.
     */
    @Override
    public final void onFinish() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        UserSession.INSTANCE.removeListener(this);
    }

}
