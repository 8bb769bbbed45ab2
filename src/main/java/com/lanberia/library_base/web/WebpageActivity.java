/*
 * Hosts a web page: onCreate inflates the layout and checks each required child view, styles the
 * status bar, reads a URL and optional title from the launching intent, and loads the URL with
 * AgentWeb inside the frame view. The AgentWeb instance is the shared state that the lifecycle and
 * key overrides forward to. Each override checks it for null first, so they do nothing harmful if
 * onCreate never built it. Lifecycle events reach AgentWeb before the superclass handles them.
 */
package com.lanberia.library_base.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseLoadingActivity;

import bindings.ActivityWebpageBinding;

import browser.WebChromeClientImpl;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarParams;
import com.jimi.idphoto.R;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebLifeCycle;
import com.just.agentweb.WebViewClient;

import app.address.ui.ClickDispatcher2;

import androidx.viewbinding.ViewBindings;

public final class WebpageActivity extends BaseLoadingActivity {
    public static final int placeholderCode = 0;
    public ActivityWebpageBinding binding;
    public AgentWeb agentWeb;
    public String title;
    public String url;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View inflate = getLayoutInflater().inflate(R.layout.base_lib_web_page, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names exactly that view.
        int i = R.id.frame_web;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_web);
        if (frameLayout != null) {
            i = R.id.img_web_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_web_back);
            if (imageView != null) {
                i = R.id.status_bar_view;
                View statusBarView = ViewBindings.findChildViewById(inflate, R.id.status_bar_view);
                if (statusBarView != null) {
                    i = R.id.tv_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                    if (textView != null) {
                        this.binding = new ActivityWebpageBinding((LinearLayout) inflate, frameLayout, imageView, statusBarView, textView, 3);
                        View root = binding.getRoot();
                        setContentView(root);
                        ImmersionBar immersionBar = ImmersionBar.with(this);
                        ActivityWebpageBinding barBinding = this.binding;
                        // ImmersionBar uses this layout view as the status bar placeholder.
                        immersionBar.statusBarView(barBinding != null ? (View) barBinding.statusBarView : null);
                        BarParams barParams = immersionBar.getBarParams();
                        // ImmersionBar applies these settings only in init(), so every option is
                        // set first; dark status-bar icons give contrast against the white bar
                        // color.
                        barParams.statusBarAlpha = 0.0f;
                        barParams.statusBarTempAlpha = 0.0f;
                        immersionBar.statusBarColor(R.color.white);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.init();
                        if (getIntent() != null) {
                            // Either extra may be absent; url then stays null and is still passed
                            // to go() below.
                            this.url = getIntent().getStringExtra("arg_url");
                            this.title = getIntent().getStringExtra("arg_title");
                            String titleExtra = this.title;
                            // A null or empty title leaves the layout's default title text in
                            // place.
                            boolean hasTitle = true;
                            if (titleExtra == null || titleExtra.length() == 0) {
                                hasTitle = false;
                            }
                            if (hasTitle) {
                                ActivityWebpageBinding titleBinding = this.binding;
                                TextView titleView = titleBinding != null ? (TextView) titleBinding.tvTitle : null;
                                if (titleView != null) {
                                    titleView.setText(this.title);
                                }
                            }
                        }
                        ActivityWebpageBinding webBinding = this.binding;
                        // frameLayout is re-read from the binding; it is the same view that was
                        // passed to the binding constructor above.
                        if (!(webBinding == null || (frameLayout = (FrameLayout) webBinding.frameWeb) == null)) {
                            // AgentWeb fills the frame (-1 is MATCH_PARENT), uses its default
                            // indicator, shows base_lib_web_error_page with linear_reload as the
                            // reload view when the main frame fails, and starts loading url at
                            // once.
                            this.agentWeb = AgentWeb.with(this).setAgentWebParent(frameLayout, new ViewGroup.LayoutParams(-1, -1)).useDefaultIndicator(-1, -1).setWebChromeClient(new WebChromeClientImpl(this)).setWebViewClient(new WebViewClient()).interceptUnkownUrl().setAgentWebWebSettings(AbsAgentWebSettings.getInstance()).setMainFrameErrorView(R.layout.base_lib_web_error_page, R.id.linear_reload).createAgentWeb().ready().go(this.url);
                        }
                        // Every path past this point returns, so the exception below is reached
                        // only from a failed view lookup.
                        ActivityWebpageBinding backBinding = this.binding;
                        if (!(backBinding == null || (imageView = (ImageView) backBinding.imgWebBack) == null)) {
                            imageView.setOnClickListener(new ClickDispatcher2(this, 15));
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The web view lifecycle is torn down before the superclass destroy runs.
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onDestroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        AgentWeb web = this.agentWeb;
        // AgentWeb gets the key first. Only keys it does not consume reach the default activity
        // handling, which for Back would finish the activity.
        if (web == null || !web.handleKeyEvent(i, keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public final void onPause() {
        // Pause and resume are forwarded the same way, each only when AgentWeb and its lifecycle
        // object exist.
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onPause();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        AgentWeb web = this.agentWeb;
        if (web != null) {
            WebLifeCycle webLifeCycle = web.getWebLifeCycle();
            if (webLifeCycle != null) {
                webLifeCycle.onResume();
            }
        }
        super.onResume();
    }
}
