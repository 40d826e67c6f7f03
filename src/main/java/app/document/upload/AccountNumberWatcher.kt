/*
 * Formats the gateway account number field of IncomeAccountFragment as the user types and flags it
 * through the field's alert view. The watcher detaches itself while it rewrites the text and
 * reattaches afterwards.
 */
package app.document.upload

import android.text.Editable
import android.text.TextWatcher
import co.th.sbito.application.utility.extension.isInAccountFormat
import co.th.sbito.application.utility.extension.stringToAccountString

class AccountNumberWatcher(val fragment: IncomeAccountFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {

            // The setText below fires this watcher again, so it is detached first; without that,
            // the rewrite would re-enter afterTextChanged without end.
            binding.accountGatewayAccountNo.removeTextChangedListener(this@AccountNumberWatcher)

            if (s != null) {
                binding.accountGatewayAccountNo.setText(s.toString().stringToAccountString())
                // setText puts the cursor at the start; moving it to the end of the reformatted
                // text lets typing keep appending.
                binding.accountGatewayAccountNo.setSelection(binding.accountGatewayAccountNo.text?.length ?: 0)
                // alert state 1 marks a valid input, 2 an invalid one
                when {
                    binding.accountGatewayAccountNo.text.toString().isInAccountFormat() -> {
                        binding.accountGatewayAccountNoAlert.setIconAndText(1)
                    }
                    else -> {
                        binding.accountGatewayAccountNoAlert.setIconAndText(2)
                    }
                }
            }
            binding.accountGatewayAccountNo.addTextChangedListener(this@AccountNumberWatcher)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
