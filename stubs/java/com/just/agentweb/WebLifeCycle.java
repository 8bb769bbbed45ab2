// Stand-in for AgentWeb's WebLifeCycle (see AgentWeb.java): passes the activity's lifecycle to the WebView.
package com.just.agentweb;

public final class WebLifeCycle {
    private final AgentWeb agentWeb;

    WebLifeCycle(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public void onResume() {
        if (agentWeb.getWebView() != null) {
            agentWeb.getWebView().onResume();
        }
    }

    public void onPause() {
        if (agentWeb.getWebView() != null) {
            agentWeb.getWebView().onPause();
        }
    }

    public void onDestroy() {
        agentWeb.destroy();
    }
}
