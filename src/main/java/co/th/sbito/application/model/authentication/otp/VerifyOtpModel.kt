/*
 * Moshi wrapper exposing the nested "data" object read-only, which is null when the JSON lacks it.
 */
package co.th.sbito.application.model.authentication.otp

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class VerifyOtpModel(
    @Json(name = "data") private val _data: Data? = null
) {
    val data: Data?
        get() = _data
}
