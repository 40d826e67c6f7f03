package co.th.sbito.application.model.authentication.otp

import androidx.annotation.Keep
import cb.k_2

@Keep
data class Data(
    @k_2(name = "customer_id") private val _customerId: String? = "",
    @k_2(name = "reset_passcode_token") private val _resetPasswordToken: String? = null
) {
    /**
     * Never null, because a null customer_id reads as an empty string; resetPasswordToken can
     * still be null.
     */
    val customerId: String
        get() = _customerId ?: ""

    val resetPasswordToken: String?
        get() = _resetPasswordToken
}
