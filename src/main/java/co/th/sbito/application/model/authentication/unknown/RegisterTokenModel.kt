/*
 * Holds token, status and the register_token value as registerRef; each is nullable but defaults
 * to an empty string.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RegisterTokenModel(
    @Json(name = "token")
    val token: String? = "",
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "register_token")
    val registerRef: String? = ""
)
