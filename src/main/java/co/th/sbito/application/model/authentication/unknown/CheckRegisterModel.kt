/*
 * Pairs the register_token string, which defaults to empty, with an optional RegisterInfo read
 * from register_info.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CheckRegisterModel(
    @Json(name = "register_token")
    val token: String = "",
    @Json(name = "register_info")
    val registerInfo: RegisterInfo? = null
)
