/*
 * Ties a residence form field to the submit button, enabling the button after an edit only when
 * isFormValid reports the whole form as valid.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class ContactButtonEnableWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    /**
     * The check reads the finished text, so nothing is needed before or during the change.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((ResidenceAddBinding) this.fragment.getBinding()).submitButton.setEnabled(this.fragment.isFormValid());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ContactButtonEnableWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }
}
