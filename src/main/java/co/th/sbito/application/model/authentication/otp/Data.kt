/*
 * Moshi fills the private fields from JSON, and public getters expose them.
 */
package co.th.sbito.application.model.authentication.otp

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Data(
    @Json(name = "customer_id") private val _customerId: String? = "",
    @Json(name = "reset_passcode_token") private val _resetPasswordToken: String? = null
) {
    /**
     * A JSON null customer_id still reads as "" here.
     */
    val customerId: String
        get() = _customerId ?: ""

    val resetPasswordToken: String?
        get() = _resetPasswordToken
}
