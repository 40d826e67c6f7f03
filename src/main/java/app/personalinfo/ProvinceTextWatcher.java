/*
 * Keeps nextBtn in step with the province field: each finished edit re-runs the fragment's
 * isFormValid and sets the button from the result.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class ProvinceTextWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public ProvinceTextWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }

    /**
     * Also runs when onActivityCreated writes its fixed province text, so the button reflects that
     * value as well.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        ((ResidenceAddBinding) this.fragment.getBinding()).nextBtn.setEnabled(this.fragment.isFormValid());
    }
}
