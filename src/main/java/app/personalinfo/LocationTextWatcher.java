/*
 * Keeps nextBtn in step with the location field by re-running the fragment's isFormValid after
 * every edit and applying the result to the button.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

public final class LocationTextWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LocationTextWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }

    /**
     * The before and during callbacks are empty, so the button is set once per change, after the
     * text is final.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        ((ResidenceAddBinding) this.fragment.getBinding()).nextBtn.setEnabled(this.fragment.isFormValid());
    }
}
