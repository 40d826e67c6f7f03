/*
 * Observer for the consent screen whose source number picks the reaction. Source 0 opens the intro
 * screen from the top for any pending event. Other sources read a data-source result, hide
 * loading, and push the bank selection screen only on response code 200.
 */
package app.consent;

import androidx.lifecycle.Observer;

import app.ndid.NdidIntroFragment;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;

public final class NdidFragmentObserver implements Observer {
    public final int source;
    public final NdidConsentFragment fragment;

    public NdidFragmentObserver(NdidConsentFragment fragment, int source) {
        super();
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch(this.source) {
            case 0: {
                NdidConsentFragment target = this.fragment;
                NdidIntroFragment introFragment = new NdidIntroFragment();
                AuthenticationFragment.showFragmentFromTop(target, introFragment);
                return;
            }
            default: {
                AuthenticationFragment target = this.fragment;
                Resource ndidResult = (Resource)t;
                target.hideLoading();
                // This reads getData, where BankFragmentObserver uses getContent. A null result or
                // any code other than 200 leaves the screen unchanged apart from hiding loading.
                DataSourceResult result = (DataSourceResult) ndidResult.getData();
                if (result != null && result.responseCode == 200) {
                    AuthenticationFragment.pushFragment(target, new BankSelectFragment());
                }
                return;
            }
        }
    }
}
