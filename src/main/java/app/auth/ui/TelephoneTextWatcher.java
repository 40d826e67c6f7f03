/*
 * Reformats the telephone field after each edit and refreshes whether Next is enabled.
 */
package app.auth.ui;

import android.text.Editable;
import android.text.TextWatcher;

import co.th.sbito.application.utility.extension.StringExtensionKt;

import binding.AddMobileNumberBinding;

public final class TelephoneTextWatcher implements TextWatcher {
    public final AddMobileNumberFragment fragment;

    public TelephoneTextWatcher(AddMobileNumberFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs even when editable is null, in which case the button state is still recomputed from
     * both fields. The watcher is re-added last, so only the formatting setText goes unseen.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // Detached while reformatting so that setText does not call back into this watcher
        ((AddMobileNumberBinding) this.fragment.getBinding()).telephone.removeTextChangedListener(this);
        if (editable != null) {
            // The selection is then set to the new text length, which puts the cursor at the end
            // even when formatting added characters.
            AddMobileNumberFragment addMobileNumberFragment = this.fragment;
            ((AddMobileNumberBinding) addMobileNumberFragment.getBinding()).telephone.setText(StringExtensionKt.stringToTelephoneString(editable.toString()));
            ((AddMobileNumberBinding) addMobileNumberFragment.getBinding()).telephone.setSelection(String.valueOf(((AddMobileNumberBinding) addMobileNumberFragment.getBinding()).telephone.getText()).length());
        }
        ((AddMobileNumberBinding) this.fragment.getBinding()).nextBtn.setEnabled(AddMobileNumberFragment.isFormValid(this.fragment));
        ((AddMobileNumberBinding) this.fragment.getBinding()).telephone.addTextChangedListener(this);
    }

    /**
     * Left empty because all work happens once the edit is final, in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
