/*
 * Focus listener shared by two money inputs of FinanceInfoFragment, chosen once by fieldIndex at
 * construction. When the chosen input loses focus and holds text, that text is replaced with the
 * result of toMoneyWithOutComma. Gaining focus never changes either field. This mirrors
 * AmountFocusListener, which does the same for amountField. Views are fetched from the fragment's
 * binding on every event rather than stored.
 */
package app.document.upload;

import android.view.View;

import app.binding.FinanceInfoBinding;

import co.th.sbito.application.utility.extension.StringExtensionKt;

public final class MoneyFocusListener implements View.OnFocusChangeListener {
    // 0 selects the expense field, any other value the second amount field
    public final int fieldIndex;
    public final FinanceInfoFragment fragment;

    public MoneyFocusListener(FinanceInfoFragment fragment, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The switch runs on a fixed index, so each instance only ever touches one field. For
        // example, new MoneyFocusListener(fragment, 0) acts on expenseField, and an index of 1, 2
        // or -1 all act on secondaryAmountField.
        switch (this.fieldIndex) {
            case 0: {
                if (hasFocus) {
                    CharSequence text = ((FinanceInfoBinding) this.fragment.getBinding()).expenseField.getText();
                    if (!(text == null || text.length() == 0)) {
                        StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).expenseField.getText()));
                        return;
                    }
                    return;
                }
                // On focus loss, null or zero-length text is skipped so the formatter never sees
                // an empty string. Otherwise the text is re-read, passed through String.valueOf
                // and formatted, and the formatted result replaces what the user typed.
                CharSequence text2 = ((FinanceInfoBinding) this.fragment.getBinding()).expenseField.getText();
                if (!(text2 == null || text2.length() == 0)) {
                    ((FinanceInfoBinding) this.fragment.getBinding()).expenseField.setText(StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).expenseField.getText())));
                }
                return;
            }
            default: {
                if (hasFocus) {
                    CharSequence text = ((FinanceInfoBinding) this.fragment.getBinding()).secondaryAmountField.getText();
                    if (!(text == null || text.length() == 0)) {
                        StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).secondaryAmountField.getText()));
                        return;
                    }
                    return;
                }
                // Same empty-text guard and rewrite as the expense branch, applied to
                // secondaryAmountField.
                CharSequence text2 = ((FinanceInfoBinding) this.fragment.getBinding()).secondaryAmountField.getText();
                if (!(text2 == null || text2.length() == 0)) {
                    ((FinanceInfoBinding) this.fragment.getBinding()).secondaryAmountField.setText(StringExtensionKt.toMoneyWithOutComma(String.valueOf(((FinanceInfoBinding) this.fragment.getBinding()).secondaryAmountField.getText())));
                }
                return;
            }
        }
    }
}
