/*
 * Inflates the web-view activity layout and builds a binding of its ConstraintLayout root, loading
 * indicator, toolbar and WebView. The three children are checked in that order. The first one that
 * comes back null stops the chain and leads to a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.CustomToolbar;

public final class WebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomLoading loading;
    public final CustomToolbar toolbar;
    public final WebView webView;

    /**
     * Passes a null parent with attachToRoot false, so the inflated root is returned detached and
     * gets no layout parameters from a parent.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_web_view, null, false);
        int i = R.id.loading;
        CustomLoading loading = (CustomLoading) a0.a_2.s(view, R.id.loading);
        if (loading != null) {
            i = R.id.toolbar;
            CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
            if (toolbar != null) {
                i = R.id.webView;
                WebView webView = (WebView) a0.a_2.s(view, R.id.webView);
                if (webView != null) {
                    // Reached only when all three children are non-null; the inflated view is then
                    // cast to ConstraintLayout to serve as the root.
                    return new WebViewBinding((ConstraintLayout) view, loading, toolbar, webView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WebViewBinding(ConstraintLayout root, CustomLoading loading, CustomToolbar toolbar, WebView webView) {
        this.root = root;
        this.loading = loading;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
