/*
 * Text watcher for the telephone field that does all its work in afterTextChanged. It rewrites the
 * text into display form and puts the caret at the end. It then sets the next button and the alert
 * state from a length check and a format check. Here this logic sits in the watcher rather than in
 * a fragment method, and both alert outcomes are set explicitly in each branch.
 */
package app.forgotpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.binding.FragmentPwdTelephoneBinding;
import app.ui.BaseFragment;

import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.extension.StringExtensionKt;

public final class TelephoneTextWatcher implements TextWatcher {

    public final PwdTelephoneFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Detach while rewriting the text so the change does not trigger this watcher again.
        this.fragment.getBinding().telephoneEdt.removeTextChangedListener(this);
        if (editable != null) {
            String obj = editable.toString();
            if (obj != null) {
                BaseFragment<FragmentPwdTelephoneBinding> baseFragment = this.fragment;
                baseFragment.getBinding().telephoneEdt.setText(StringExtensionKt.stringToTelephoneString(obj));
                EditText telephoneEdt = baseFragment.getBinding().telephoneEdt;
                CharSequence text = baseFragment.getBinding().telephoneEdt.getText();
                // For example, a formatted text of 12 characters puts the caret at 12, and a null
                // text puts it at 0.
                telephoneEdt.setSelection(text != null ? text.length() : 0);
                // The check reads back the reformatted field, so it judges what is displayed
                // rather than the raw edit.
                boolean inTelephoneFormat = StringExtensionKt.isInTelephoneFormat(
                        String.valueOf(baseFragment.getBinding().telephoneEdt.getText()), false);
                String current = String.valueOf(baseFragment.getBinding().telephoneEdt.getText());
                // The number is only judged once at least 10 digits have been entered.
                if (new ee.h_2("\\D").b(current, "").length() >= 10) {
                    // At 10 or more, the button mirrors the format check: a valid number gives an
                    // enabled button and alert 1, an invalid one gives a disabled button and alert
                    // 2.
                    baseFragment.getBinding().nextBtn.setEnabled(inTelephoneFormat);
                    if (!inTelephoneFormat) {
                        CustomAlertView alertTelephoneView = baseFragment.getBinding().alertTelephoneView;
                        alertTelephoneView.setIconAndText(2);
                    } else {
                        baseFragment.getBinding().alertTelephoneView.setIconAndText(1);
                    }
                } else {
                    // Below 10, for example 9, the button is disabled and the alert set to 1
                    // whatever the format check returned.
                    baseFragment.getBinding().nextBtn.setEnabled(false);
                    baseFragment.getBinding().alertTelephoneView.setIconAndText(1);
                }
            }
        }
        // Re-added even when editable is null, so the field stays watched for later edits.
        this.fragment.getBinding().telephoneEdt.addTextChangedListener(this);
    }

    public TelephoneTextWatcher(PwdTelephoneFragment pwdTelephoneFragment) {
        this.fragment = pwdTelephoneFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
