/*
 * Moshi fills the private fields from JSON, and the getters expose non-null values: -1 for an
 * absent otp_id and "" for a null reference.
 */
package co.th.sbito.application.model.authentication.otp

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OtpModel(
    @Json(name = "otp_id") private val _otp: Int = -1,
    @Json(name = "reference") private val _reference: String? = null
) {
    val otp: Int
        get() = _otp
    val reference: String
        get() = _reference ?: ""
}
