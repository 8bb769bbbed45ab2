/*
 * Shows the outcome of a VIP payment as either a success panel or a failure panel. onCreate checks
 * the ten required views of activity_vip_result in order, builds the VipResultBinding, sets its
 * root as the content view and then calls showResult. showResult reads arg_status from the
 * starting Intent, picks the panel, styles the status bar and wires up the title bar and both back
 * buttons. It relies on the binding field, so it must run after the binding exists. A missing view
 * stops onCreate with an exception that names it.
 */
package com.lanberia.idphoto.module.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import app.base.BaseLoadingActivity;
import app.binding.VipResultBinding;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import androidx.viewbinding.ViewBindings;

import vipui.VipResultBackListener;

public final class VipResultActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_STATUS = 0;

    /**
     * Set in onCreate just before showResult reads it.
     */
    public VipResultBinding binding;
    /**
     * Result code taken from arg_status: 2 means failure and any other value means success. It
     * stays 0 when there is no Intent.
     */
    public int status;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_vip_result, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.bt_back_fail;
        // Each success moves id on before the next lookup; if bt_back_success is the first missing
        // view, id already holds it and the exception names it.
        Button backFailButton = (Button) ViewBindings.findChildViewById(view, R.id.bt_back_fail);
        if (backFailButton != null) {
            id = R.id.bt_back_success;
            Button backSuccessButton = (Button) ViewBindings.findChildViewById(view, R.id.bt_back_success);
            if (backSuccessButton != null) {
                id = R.id.img_fail;
                ImageView failImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_fail);
                if (failImage != null) {
                    id = R.id.img_success;
                    ImageView successImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_success);
                    if (successImage != null) {
                        id = R.id.rel_fail;
                        RelativeLayout failLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_fail);
                        if (failLayout != null) {
                            id = R.id.rel_success;
                            RelativeLayout successLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_success);
                            if (successLayout != null) {
                                id = R.id.status_bar_view;
                                View statusBarView = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                                if (statusBarView != null) {
                                    id = R.id.title_bar_order_result;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar_order_result);
                                    if (titleBar != null) {
                                        id = R.id.tv_fail;
                                        TextView failText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fail);
                                        if (failText != null) {
                                            id = R.id.tv_success;
                                            TextView successText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_success);
                                            if (successText != null) {
                                                // Binding first, then the content view, then
                                                // showResult, which reads views through the binding
                                                // field.
                                                setContentView((LinearLayout) (this.binding = new VipResultBinding(
                                                        (LinearLayout) view, backFailButton, backSuccessButton,
                                                        failImage, successImage, failLayout, successLayout,
                                                        statusBarView, titleBar, failText, successText)).root);
                                                showResult();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the id of the first missing view into its full name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void showResult() {
        Intent intent = getIntent();
        if (intent != null) {
            // VipActivity sends 1 for success and 2 for failure or error. A missing extra gives 0,
            // which also shows the success panel.
            this.status = intent.getIntExtra("arg_status", 0);
        }

        // Status 2 shows the failure panel, anything else the success panel
        int i = this.status;
        if (i == 2) {
            VipResultBinding b2_2 = this.binding;
            View relativeLayout = b2_2 != null ? (RelativeLayout) b2_2.successLayout : null;
            if (relativeLayout != null) {
                // The panel is hidden without keeping its space.
                relativeLayout.setVisibility(View.GONE);
            }
            VipResultBinding b2_3 = this.binding;
            View relativeLayout2 = b2_3 != null ? (RelativeLayout) b2_3.failLayout : null;
            if (relativeLayout2 != null) {
                // After either branch exactly one panel is visible and the other is GONE.
                relativeLayout2.setVisibility(View.VISIBLE);
            }
        } else {
            VipResultBinding b2_4 = this.binding;
            View relativeLayout3 = b2_4 != null ? (RelativeLayout) b2_4.successLayout : null;
            if (relativeLayout3 != null) {
                relativeLayout3.setVisibility(View.VISIBLE);
            }
            VipResultBinding b2_5 = this.binding;
            View relativeLayout4 = b2_5 != null ? (RelativeLayout) b2_5.failLayout : null;
            if (relativeLayout4 != null) {
                relativeLayout4.setVisibility(View.GONE);
            }
        }

        // White status bar with dark icons, the same styling the user info screen uses; init()
        // applies it.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        VipResultBinding b2_6 = this.binding;
        immersionBar.statusBarView(b2_6 != null ? (View) b2_6.statusBarView : null);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        VipResultBinding b2_7 = this.binding;
        if (b2_7 != null) {
            TitleBar bar = (TitleBar) b2_7.titleBar;
            if (bar != null) {
                // There are three separate exits: the title bar's left button goes to
                // VipResultBackListener, the success button to ClickHandler with code 16, and the
                // failure button to ClickDispatcher with code 14. The button inside the GONE panel
                // cannot be pressed.
                bar.setLeftButtonClickListener(new VipResultBackListener(this));
            }
        }

        VipResultBinding b2_8 = this.binding;
        if (b2_8 != null) {
            View button = (Button) b2_8.backSuccessButton;
            if (button != null) {
                button.setOnClickListener(new ClickHandler(this, 16));
            }
        }

        VipResultBinding b2_9 = this.binding;
        if (b2_9 != null) {
            View button2 = (Button) b2_9.backFailButton;
            if (button2 != null) {
                button2.setOnClickListener(new ClickDispatcher(this, 14));
            }
        }
    }
}
