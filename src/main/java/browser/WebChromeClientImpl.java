/*
 * When the WebView reports a page title, writes it into the screen's title text only if the
 * activity's title is null or empty and its binding and title view exist. Otherwise the preset
 * title stays.
 */
package browser;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanberia.library_base.web.WebpageActivity;

/** Shows the page's own title when the screen was opened without one. */
public final class WebChromeClientImpl extends WebChromeClient {
    public final WebpageActivity activity;

    public WebChromeClientImpl(WebpageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(activity.title) && activity.binding != null && activity.binding.tvTitle != null) {
            activity.binding.tvTitle.setText(title);
        }
    }
}
