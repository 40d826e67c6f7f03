/*
 * Re-evaluates the residence form after each text edit and enables the submit button only while
 * the fragment's isFormValid returns true.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class ButtonEnableWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    /**
     * Validity is checked against the completed text, which is why the before and during hooks do
     * nothing.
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

    public ButtonEnableWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }
}
