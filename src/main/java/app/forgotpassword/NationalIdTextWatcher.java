/*
 * Text watcher for the national ID field that hands each finished edit to
 * NationalIdFragment.onNationalIdChanged. beforeTextChanged and onTextChanged do nothing.
 */
package app.forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;

public final class NationalIdTextWatcher implements TextWatcher {

    /**
     * This fragment's binding supplies the edit text, so its view must exist whenever an edit
     * arrives.
     */
    public final NationalIdFragment fragment;

    public NationalIdTextWatcher(NationalIdFragment nationalIdFragment) {
        this.fragment = nationalIdFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Detach while rewriting the text so the change does not trigger this watcher again.
        this.fragment.getBinding().nationalEdt.removeTextChangedListener(this);
        if (editable != null) {
            String obj = editable.toString();
            if (obj != null) {
                this.fragment.onNationalIdChanged(obj);
            }
        }
        // Re-added on every path, including a null editable, so later edits are still seen.
        this.fragment.getBinding().nationalEdt.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
