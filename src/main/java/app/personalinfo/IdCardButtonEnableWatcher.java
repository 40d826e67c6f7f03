/*
 * Enables the residence form's submit button after each edit to a watched field only while the
 * fragment's isFormValid returns true, and disables it otherwise.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class IdCardButtonEnableWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    /**
     * The button state depends only on the text once the edit is done, so the other two hooks are
     * left empty.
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

    public IdCardButtonEnableWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }
}
