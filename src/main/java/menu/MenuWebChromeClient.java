package menu;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import co.th.sbito.application.modules.main.menu.WebViewActivity;

/**
 * Hides the menu web page's loading indicator once the page has loaded, as WebLoadingClient does
 * for the plain web page.
 */
public final class MenuWebChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public MenuWebChromeClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress == 100) {
            this.activity.hideLoading();
        }
    }
}
