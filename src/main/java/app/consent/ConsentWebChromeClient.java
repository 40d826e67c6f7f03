/*
 * Adjusts the consent web view as the page loads. Every progress update turns on JavaScript and
 * overview mode. Only when progress reaches 100 does it also enable the wide viewport and attach
 * ScrollVisibilityListener, which reveals the consent buttons when the page end comes into view.
 */
package app.consent;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.binding.FragmentAuthNdidBinding;

public final class ConsentWebChromeClient extends WebChromeClient {
    public final NdidConsentFragment fragment;

    public ConsentWebChromeClient(NdidConsentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        WebSettings settings = ((FragmentAuthNdidBinding)this.fragment.getBinding()).webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // Partial progress stops here, so the scroll listener is never attached before the page is
        // fully loaded.
        if(newProgress != 100) {
            return;
        }

        ((FragmentAuthNdidBinding)this.fragment.getBinding()).webView.getSettings().setUseWideViewPort(true);
        ((FragmentAuthNdidBinding)this.fragment.getBinding()).webView.getSettings().setLoadWithOverviewMode(true);
        ((FragmentAuthNdidBinding)this.fragment.getBinding()).webView.setOnScrollChangeListener(new ScrollVisibilityListener(this.fragment));
    }
}
