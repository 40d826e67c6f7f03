/*
 * Keeps the residence form's submit button enabled only while isFormValid holds, re-checking the
 * whole form after every edit to a watched field.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class ProfileButtonEnableWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    /**
     * The check runs once the edit has been applied, so the before and during hooks need no code.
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

    public ProfileButtonEnableWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }
}
