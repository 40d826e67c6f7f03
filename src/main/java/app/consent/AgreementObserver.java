package app.consent;

import androidx.lifecycle.Observer;

import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel;
import co.th.sbito.application.utility.customview.CustomWebView;

import app.binding.FragmentAuthNdidBinding;
import app.result.DataSourceResult;

/**
 * Loads the NDID terms page from the agreement URL. The page reports its height through the
 * "AndroidFunction" bridge (NdidConsentFragment.resize), long presses are swallowed, and the
 * buttons show once the page is read to its end (ConsentWebChromeClient).
 */
public final class AgreementObserver implements Observer<Object> {
    public final NdidConsentFragment fragment;

    public AgreementObserver(NdidConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.hideLoading();
        NdidAgreementModel agreement = (NdidAgreementModel) ((DataSourceResult) value).data;
        if (agreement == null) {
            return;
        }
        CustomWebView webView = ((FragmentAuthNdidBinding) fragment.getBinding()).webView;
        webView.setWebViewClient(new ResizeWebViewClient());
        webView.setWebChromeClient(new ConsentWebChromeClient(fragment));
        webView.addJavascriptInterface(fragment, "AndroidFunction");
        webView.setOnLongClickListener(new ConsumeLongClickListener());
        webView.loadUrl(agreement.getUrl());
    }
}
