/*
 * Checks the investment experience year field of FinanceInfoFragment on each edit and updates its
 * alert. Unlike the account watchers, it leaves the typed text as it is.
 */
package app.document.upload

import android.text.Editable
import android.text.TextWatcher
import co.th.sbito.application.utility.extension.isInYearFormat

class InvestmentYearWatcher(val fragment: FinanceInfoFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            // The detach and reattach match the account watchers, though no text is rewritten
            // between them.
            binding.investmentExperienceYear.removeTextChangedListener(this@InvestmentYearWatcher)
            if (s != null) {
                // alert state 1 marks a valid input, 2 an invalid one
                if (binding.investmentExperienceYear.text.toString().isInYearFormat()) {
                    binding.investmentExperienceYearAlert.setIconAndText(1)
                } else {
                    binding.investmentExperienceYearAlert.setIconAndText(2)
                }
            }
            binding.investmentExperienceYear.addTextChangedListener(this@InvestmentYearWatcher)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
