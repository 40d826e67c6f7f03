package app.consent;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ResizeWebViewClient extends WebViewClient {
    // Reports the loaded page height back through the JavaScript bridge.
    @Override
    public final void onPageFinished(WebView webView, String url) {
        if(webView != null) {
            // Needs the resize bridge registered under the name AndroidFunction; scrollHeight is
            // in CSS pixels.
            webView.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
        }
    }
}
