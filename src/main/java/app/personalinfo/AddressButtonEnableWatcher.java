/*
 * Keeps the residence form's submit button in step with the form: after each edit to a watched
 * field, the button is enabled exactly when the fragment's isFormValid check passes.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class AddressButtonEnableWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    /**
     * Only the finished text matters, so the check runs here and the two earlier hooks stay empty.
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

    public AddressButtonEnableWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }
}
