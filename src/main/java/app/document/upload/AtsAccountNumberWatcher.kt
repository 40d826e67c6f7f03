/*
 * Runs the same reformat-and-validate pass as the gateway watcher, but on the ATS account number
 * field of IncomeAccountFragment and its alert view.
 */
package app.document.upload

import android.text.Editable
import android.text.TextWatcher
import co.th.sbito.application.utility.extension.isInAccountFormat
import co.th.sbito.application.utility.extension.stringToAccountString

class AtsAccountNumberWatcher(val fragment: IncomeAccountFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {

            // Detached because the setText below would otherwise call this watcher again,
            // recursively.
            binding.accountAtsAccountNo.removeTextChangedListener(this@AtsAccountNumberWatcher)

            if (s != null) {
                binding.accountAtsAccountNo.setText(s.toString().stringToAccountString())
                // The cursor goes to the end of the reformatted text, whose length may differ from
                // what was typed.
                binding.accountAtsAccountNo.setSelection(binding.accountAtsAccountNo.text?.length ?: 0)
                // alert state 1 marks a valid input, 2 an invalid one
                when {
                    // Validation reads the rewritten field text, not s, so it checks the formatted
                    // form.
                    binding.accountAtsAccountNo.text.toString().isInAccountFormat() -> {
                        binding.accountAtsAccountNoAlert.setIconAndText(1)
                    }
                    else -> {
                        binding.accountAtsAccountNoAlert.setIconAndText(2)
                    }
                }
            }

            binding.accountAtsAccountNo.addTextChangedListener(this@AtsAccountNumberWatcher)

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
