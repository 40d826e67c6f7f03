/*
 * Scroll listener for the consent web view. It compares the visible bottom edge with the page
 * height stored by the fragment's resize bridge, and reveals both consent buttons once the end is
 * in view.
 */
package app.consent;

import android.webkit.WebView;

import co.th.sbito.application.utility.customview.CustomWebView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import app.binding.FragmentAuthNdidBinding;

public final class ScrollVisibilityListener implements CustomWebView.OnScrollChangeListener {
    public final NdidConsentFragment fragment;

    public ScrollVisibilityListener(NdidConsentFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the accept buttons once the page has been scrolled to its end.
    @Override
    public final void onScrolled(WebView v) {
        float visibleBottom;
        float webViewHeight = this.fragment.webViewHeight;
        // With no height reported yet, or the initial -1, it stops here, so the buttons cannot
        // appear before the page height is known.
        if (webViewHeight <= 0) {
            return;
        }
        visibleBottom = webViewHeight - (((float)(((FragmentAuthNdidBinding) this.fragment.getBinding()).webView.getPaddingBottom() + (this.fragment.getBinding()).webView.getPaddingTop())));
        int b = ((FragmentAuthNdidBinding) this.fragment.getBinding()).webView.getHeight();
        // Example: a page of 3000 px with top and bottom padding of 20 each gives 2960. A 1000 px
        // web view scrolled to 1960 gives 1000 + 1960 - 2960 = 0, so the buttons show. Nothing
        // here hides them again.
        if (((float)b) + ((float)((FragmentAuthNdidBinding) this.fragment.getBinding()).webView.getScrollY()) - visibleBottom >= 0) {
            CustomButtonView btnAccept = ((FragmentAuthNdidBinding) this.fragment.getBinding()).btnAccept;
            ViewExtensionKt.visible(btnAccept);
            CustomButtonView btnNotAccept = ((FragmentAuthNdidBinding) this.fragment.getBinding()).btnNotAccept;
            ViewExtensionKt.visible(btnNotAccept);
        }

    }

}
