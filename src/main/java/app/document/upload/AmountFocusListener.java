/*
 * Rewrites the text of FinanceInfoFragment's amountField through toMoneyWithOutComma when the
 * field loses focus and holds at least one character. Gaining focus never changes the text. The
 * view is fetched from the fragment's binding on each event, so the listener acts on the
 * fragment's current binding rather than a view captured earlier.
 */
package app.document.upload;

import android.view.View;

import app.binding.FinanceInfoBinding;

import co.th.sbito.application.utility.extension.StringExtensionKt;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final FinanceInfoFragment fragment;

    public AmountFocusListener(FinanceInfoFragment financeInfoFragment) {
        this.fragment = financeInfoFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            CharSequence text = ((FinanceInfoBinding) this.fragment.getBinding()).amountField.getText();
            if (!(text == null || text.length() == 0)) {
                StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).amountField.getText()));
                return;
            }
            return;
        }
        // On focus loss, null or zero-length text is left as it is, so toMoneyWithOutComma is
        // never handed an empty string. The text is read a second time and passed through
        // String.valueOf before being formatted and written back.
        CharSequence text2 = ((FinanceInfoBinding) this.fragment.getBinding()).amountField.getText();
        if (!(text2 == null || text2.length() == 0)) {
            ((FinanceInfoBinding) this.fragment.getBinding()).amountField.setText(StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).amountField.getText())));
        }
    }
}
