/*
 * Full-screen, non-cancelable dialog that shows the user agreement and privacy notice and offers
 * cancel and confirm buttons. onCreate inflates the layout and checks the required views in a
 * fixed order, throwing with the name of the first one missing. It then builds the content text,
 * turning the two bracketed document titles into tappable spans that open a web page activity.
 * Finally it sizes the window and gives the two buttons click dispatchers. The onAgree and
 * onRefuse callbacks are kept in public fields.
 */
package app.agreement;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher3;
import app.base.BaseApplication;
import app.databinding.AgreementBinding;
import utils.ActivityStarter;

import androidx.viewbinding.ViewBindings;

import com.lanberia.library_base.web.WebpageActivity;
import com.jimi.idphoto.R;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementDialog extends Dialog {
    public static final int ZERO = 0;
    public static final int NO = 0;
    public static final int DEFAULT_VALUE = 0;

    public AgreementBinding binding;

    public Function0<Unit> onAgree;

    public Function0<Unit> onRefuse;

    public AgreementDialog(final Context context, final String content, final Function0<Unit> onAgree, final Function0<Unit> onRefuse) {
        super(context, R.style.full_screen_dialog);
        this.onAgree = onAgree;
        this.onRefuse = onRefuse;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.common_dialog_agreement, null, false);
        // Look up the required views in order; the first one missing is reported
        int missingId = R.id.linear_content;
        LinearLayout linearContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_content);
        TextView tvCancel = null;
        TextView tvConfirm = null;
        TextView tvContent = null;
        if (linearContent != null) {
            missingId = R.id.tv_cancel;
            tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel != null) {
                missingId = R.id.tv_confirm;
                tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (tvConfirm != null) {
                    missingId = R.id.tv_content;
                    tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                }
            }
        }
        // tvContent is non-null only when every earlier lookup succeeded, so this single check
        // covers all four views, and missingId holds the last ID that was looked up.
        if (tvContent == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the inflated layout's root to be a RelativeLayout; any other root
        // would throw ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new AgreementBinding(root, linearContent, tvCancel, tvConfirm, tvContent, 1);
        if (root != null)
            setContentView(root);

        // Any failure while building or applying the spans is only printed, and the content view
        // keeps whatever text the layout gave it.
        try {
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我们非常重视您的隐私和个人信息保护，并严格遵守相关的法律规定，您在使用产品前，请认真阅读并充分理解《用户协议》和《隐私政策》，您同意并接受全部条款后方可开始使用。");
            // indexOf searches from index 0 with case-sensitive matching; a missing marker returns
            // -1, setSpan then throws, and the catch below absorbs it.
            final int keyStart = StringsKt.indexOf("我们非常重视您的隐私和个人信息保护，并严格遵守相关的法律规定，您在使用产品前，请认真阅读并充分理解《用户协议》和《隐私政策》，您同意并接受全部条款后方可开始使用。", "《用户协议》", 0, false);
            // The span is six characters, the length of "《用户协议》" including both brackets; changing
            // the marker text means changing this length too.
            spannableStringBuilder.setSpan(new AgreementLinkSpan(0), keyStart, keyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span uses type 1, so its click opens the privacy page, and it is also six
            // characters long.
            final int secondStart = StringsKt.indexOf("我们非常重视您的隐私和个人信息保护，并严格遵守相关的法律规定，您在使用产品前，请认真阅读并充分理解《用户协议》和《隐私政策》，您同意并接受全部条款后方可开始使用。", "《隐私政策》", 0, false);
            spannableStringBuilder.setSpan(new AgreementLinkSpan(1), secondStart, secondStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = binding.tvContent;
            if (textView != null) {
                // LinkMovementMethod is required for taps on ClickableSpans to reach their
                // onClick.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView textView2 = binding.tvContent;
            if (textView2 != null) {
                textView2.setText(spannableStringBuilder);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The attributes object returned by the window is changed in place, and the -1 used below
        // is the MATCH_PARENT value.
        WindowManager.LayoutParams layoutParams = null;
        Window window = this.getWindow();
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.width = -1; // 设置宽为全屏
        }
        if (layoutParams != null) {
            layoutParams.height = -1; // 设置高为全屏
        }

        // Back presses and taps outside the dialog cannot dismiss it, which leaves the two buttons
        // as the way to respond.
        setCancelable(false);

        View cancelView;
        if (null != (cancelView = binding.tvCancel)) {
            // Both dispatchers receive this dialog and the same code, 15; the dispatcher classes
            // decide what each click does.
            cancelView.setOnClickListener(new ClickDispatcher(this, 15));
        }

        View confirmView;
        if (null != (confirmView = binding.tvConfirm)) {
            confirmView.setOnClickListener(new ClickDispatcher3(this, 15));
        }

    }

    /**
     * Clickable span whose type selects the target: 0 opens the user agreement page, 1 opens the
     * privacy page, and other values do nothing.
     */
    public static final class AgreementLinkSpan extends ClickableSpan {
        public int type;

        public AgreementLinkSpan(int type) {
            this.type = type;
        }

        @Override
        public final void onClick(final View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            int i = this.type;
            if (i == 0) {
                BaseApplication.UmengInitializer umengInitializer = BaseApplication.umengInitializer;
                BaseApplication application = BaseApplication.instance;
                // The activity is started from the application context, so nothing happens if the
                // application instance has not been set.
                if (application != null) {
                    Intent intent = new Intent(application, WebpageActivity.class);
                    intent.putExtra("arg_url", "https://api.vendor.example/web/agreement/user/app");
                    intent.putExtra("arg_title", "用户协议");
                    ActivityStarter.startActivity(application, intent);
                }
            } else if (i == 1) {
                BaseApplication.UmengInitializer umengInitializer = BaseApplication.umengInitializer;
                BaseApplication application = BaseApplication.instance;
                if (application != null) {
                    Intent intent2 = new Intent(application, WebpageActivity.class);
                    intent2.putExtra("arg_url", "https://api.vendor.example/web/agreement/privacy/app");
                    intent2.putExtra("arg_title", "隐私协议");
                    ActivityStarter.startActivity(application, intent2);
                }
            }
        }

        @Override
        public final void updateDrawState(final TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Keeps the superclass's default link styling, such as the underline, and replaces
            // only the color; without an application instance the color is 0, which is fully
            // transparent.
            super.updateDrawState(ds);
            BaseApplication.UmengInitializer umengInitializer = BaseApplication.umengInitializer;
            BaseApplication application = BaseApplication.instance;
            ds.setColor(application != null ? androidx.core.content.ContextCompat.getColor(application, R.color.base_app_blue) : 0);
        }
    }
}
