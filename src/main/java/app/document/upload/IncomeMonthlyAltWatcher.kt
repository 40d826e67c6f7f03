/*
 * Validates the alternate monthly income field on every edit, passing 1 to its alert's
 * setIconAndText when the text passes isInMoneyFormat and 2 otherwise.
 */
package app.document.upload

import android.text.Editable
import android.text.TextWatcher
import co.th.sbito.application.utility.extension.isInMoneyFormat

class IncomeMonthlyAltWatcher(private val fragment: FinanceInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The watcher is detached while it runs and reattached afterwards, so a text change made
        // during the check cannot call back into it.
        fragment.binding.incomeMonthlyAlt.removeTextChangedListener(this)
        s?.let {
            if (fragment.binding.incomeMonthlyAlt.text.toString().isInMoneyFormat())
                fragment.binding.incomeMonthlyAltAlert.setIconAndText(1)
            else
                fragment.binding.incomeMonthlyAltAlert.setIconAndText(2)
        }
        fragment.binding.incomeMonthlyAlt.addTextChangedListener(this)
    }
}
