// Stand-in for AgentWeb (com.just.agentweb, not served by the registry): the members the app calls,
// over Android's own WebView. It shows a URL in a parent view, and the given error layout when the
// main frame fails, whose reload view loads the page again.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private WebChromeClient chromeClient;
    private WebViewClient webViewClient;
    private AbsAgentWebSettings settings;
    private int errorLayout;
    private int reloadId;
    private WebView webView;
    private View errorView;
    private final WebLifeCycle lifeCycle = new WebLifeCycle(this);

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    /** The progress indicator is not drawn by this stand-in. */
    public AgentWeb useDefaultIndicator(int color, int height) {
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        this.chromeClient = client;
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        return this;
    }

    /** Unknown URL schemes are not opened: WebViewClient.shouldOverrideUrlLoading keeps them. */
    public AgentWeb interceptUnkownUrl() {
        return this;
    }

    public AgentWeb setAgentWebWebSettings(AbsAgentWebSettings settings) {
        this.settings = settings;
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layout, int reloadId) {
        this.errorLayout = layout;
        this.reloadId = reloadId;
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new WebView(activity);
        // Without setAgentWebWebSettings no settings are applied, so the WebView keeps Android's
        // defaults with JavaScript off; AgentWeb applies its own default settings in that case.
        if (settings != null) {
            settings.apply(webView);
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        WebViewClient client = webViewClient != null ? webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        parent.addView(webView, layoutParams);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public View getErrorView() {
        return errorView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    void showError() {
        // With no error layout set, nothing is shown here, whereas AgentWeb falls back to its
        // built-in error page.
        if (errorLayout == 0 || parent == null) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
            View reload = errorView.findViewById(reloadId);
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            parent.addView(errorView, layoutParams);
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void destroy() {
        if (webView != null) {
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }
}
