/*
 * Observer for the status error screen, switched on its source number. Source 0 calls
 * finishActivity on the fragment for any emitted value. Other sources pass the value as text, with
 * the error code view and an ErrorCodeTextSetter for the fragment, to visibleIfNotNullOrEmpty.
 */
package app.consent;

import androidx.lifecycle.Observer;

import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.binding.NdidStatusErrorBinding;

public final class TextObserver implements Observer {
    public final int source;
    public final NdidStatusErrorFragment view;

    public TextObserver(NdidStatusErrorFragment view, int source) {
        super();
        this.source = source;
        this.view = view;
    }

    @Override
    public final void onChanged(Object t) {
        switch(this.source) {
            case 0: {
                NdidStatusErrorFragment fragment = this.view;
                fragment.finishActivity();
                return;
            }
            default: {
                NdidStatusErrorFragment fragment = this.view;
                String text = (String)t;
                StringExtensionKt.visibleIfNotNullOrEmpty(((NdidStatusErrorBinding) fragment.getBinding()).errorCode, text, new ErrorCodeTextSetter(fragment));
                return;
            }
        }
    }
}
