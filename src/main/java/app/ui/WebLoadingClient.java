/*
 * A WebChromeClient that tells its SimpleWebViewActivity to hide the loading indicator once a page
 * reports full progress.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import co.th.sbito.application.common.base.SimpleWebViewActivity;

public final class WebLoadingClient extends WebChromeClient {
    public final SimpleWebViewActivity activity;

    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only exactly 100 hides the loader, so partial progress leaves it visible. A page that
        // reaches 100 again calls hideLoading again.
        if (newProgress == 100) {
            this.activity.hideLoading();
        }

    }

    public WebLoadingClient(SimpleWebViewActivity activity) {
        super();
        this.activity = activity;
    }
}
