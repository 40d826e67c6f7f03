/*
 * Reformats the divided account number field of IncomeAccountFragment while the user types and
 * sets its alert. A blank field passes the check.
 */
package app.document.upload

import android.text.Editable
import android.text.TextWatcher
import co.th.sbito.application.utility.extension.isInAccountFormat
import co.th.sbito.application.utility.extension.stringToAccountString

class DividedAccountNumberWatcher(val incomeAccountFragment: IncomeAccountFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with(incomeAccountFragment) {
            // Removed first because setText calls TextWatcher callbacks again; it is added back at
            // the end even when s is null and nothing was rewritten.
            binding.eDividedAccountNo.removeTextChangedListener(this@DividedAccountNumberWatcher)
            if (s != null) {
                binding.eDividedAccountNo.setText(s.toString().stringToAccountString())
                // Places the cursor at the end of the reformatted text; the length is read after
                // setText and falls back to 0 when text is null.
                binding.eDividedAccountNo.setSelection(binding.eDividedAccountNo.text?.length ?: 0)
                // Unlike the other account fields, empty input counts as valid here.
                if (binding.eDividedAccountNo.text.toString().let { it.isNotEmpty() && !it.isInAccountFormat() }) {
                    // show the error message
                    binding.eDividedAccountNoAlert.setIconAndText(2)
                } else {
                    binding.eDividedAccountNoAlert.setIconAndText(1)
                    // show the success message; an empty account number is accepted
                }
            }
            binding.eDividedAccountNo.addTextChangedListener(this@DividedAccountNumberWatcher)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
