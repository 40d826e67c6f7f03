/*
 * Observer for the status error screen, switched on its source number. Source 0 opens the bank
 * selection screen from the top whenever the resource's content is a non-null result, whatever its
 * response code. Other sources treat the value as text and pass it, with the error description
 * view and TextSetter, to visibleIfNotNullOrEmpty.
 */
package app.consent;

import androidx.lifecycle.Observer;

import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.binding.NdidStatusErrorBinding;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;
import app.ui.BaseFragment;

public final class ResultObserver implements Observer {
    public final int source;
    public final NdidStatusErrorFragment view;

    public ResultObserver(NdidStatusErrorFragment view, int source) {
        super();
        this.source = source;
        this.view = view;
    }

    @Override
    public final void onChanged(Object t) {
        switch(this.source) {
            case 0: {
                NdidStatusErrorFragment fragment = this.view;
                Resource it = (Resource)t;
                DataSourceResult result = (DataSourceResult)it.getContent();
                if(result != null) {
                    AuthenticationFragment.showFragmentFromTop(fragment, new BankSelectFragment());
                }
                return;
            }
            default: {
                BaseFragment fragment = this.view;
                String text = (String)t;
                // Null or empty text goes through the same call, so the extension decides the
                // view's visibility.
                StringExtensionKt.visibleIfNotNullOrEmpty(((NdidStatusErrorBinding) fragment.getBinding()).errorDescription, text, TextSetter.INSTANCE);
                return;
            }
        }
    }
}
