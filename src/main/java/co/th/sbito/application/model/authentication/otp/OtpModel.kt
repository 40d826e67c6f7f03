package co.th.sbito.application.model.authentication.otp

import androidx.annotation.Keep
import cb.k_2

/**
 * otp is -1 when not supplied, and a null reference reads as an empty string.
 */
@Keep
data class OtpModel(
    @k_2(name = "otp_id") private val _otp: Int = -1,
    @k_2(name = "reference") private val _reference: String? = null
) {
    val otp: Int
        get() = _otp
    val reference: String
        get() = _reference ?: ""
}
