/*
 * Watches the name field and, after every edit, opens or collapses the expandable address section,
 * then refreshes nextBtn from the fragment's isFormValid. The same four preset title strings drive
 * both the collapse here and the early acceptance in isFormValid.
 */
package app.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;

import co.th.sbito.application.R;

import app.binding.ResidenceAddBinding;

public final class NameTextWatcher implements TextWatcher {
    public final ResidenceAddFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public NameTextWatcher(ResidenceAddFragment residenceAddFragment) {
        this.fragment = residenceAddFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is read again from the binding rather than from the Editable argument;
        // onActivityCreated attaches this watcher to that same name view.
        CharSequence text = ((ResidenceAddBinding) this.fragment.getBinding()).name.getText();
        // An empty name opens the section only for residence type 0. Any other type collapses it.
        if ((text == null || text.length() == 0 ? 1 : null) != null) {
            if (this.fragment.getResidenceType() != 0) {
                ((ResidenceAddBinding) this.fragment.getBinding()).expandable.setExpanded(false, true);
            } else {
                ((ResidenceAddBinding) this.fragment.getBinding()).expandable.setExpanded(true, true);
            }
        } else {
            Editable text2 = ((ResidenceAddBinding) this.fragment.getBinding()).name.getText();
            String obj = text2 != null ? text2.toString() : null;
            // A name equal to one of the four preset titles collapses the section, because
            // isFormValid then accepts the form without an address. Any other text opens it. For
            // example, on type 2, typing exactly the residence_office_location string collapses
            // the section and enables nextBtn.
            if (sb.i_2.a(obj, this.fragment.getString(R.string.residence_registration_location)) ||
                    sb.i_2.a(obj, this.fragment.getString(R.string.residence_current_location)) ||
                    sb.i_2.a(obj, this.fragment.getString(R.string.residence_office_location)) ||
                    sb.i_2.a(obj, this.fragment.getString(R.string.residence_document_location))) {
                ((ResidenceAddBinding) this.fragment.getBinding()).expandable.setExpanded(false, true);
            } else {
                ((ResidenceAddBinding) this.fragment.getBinding()).expandable.setExpanded(true, true);
            }
        }
        ((ResidenceAddBinding) this.fragment.getBinding()).nextBtn.setEnabled(this.fragment.isFormValid());
    }
}
