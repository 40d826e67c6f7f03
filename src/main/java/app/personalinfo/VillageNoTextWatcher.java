package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResidenceAddBinding;

/**
 * Recomputes the next button after each village number edit. isFormValid never reads this field,
 * so its own content changes nothing.
 */
public final class VillageNoTextWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public VillageNoTextWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ((ResidenceAddBinding) this.fragment.getBinding()).nextBtn.setEnabled(this.fragment.isFormValid());
    }
}
