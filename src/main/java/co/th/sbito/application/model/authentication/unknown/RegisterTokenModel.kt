package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * registerRef carries the name "register_token", as CheckRegisterModel.token does. Fields are
 * nullable despite their empty defaults.
 */
@Keep
data class RegisterTokenModel(
    @field:k_2(name = "token")
    val token: String? = "",
    @field:k_2(name = "status")
    val status: String? = "",
    @field:k_2(name = "register_token")
    val registerRef: String? = ""
)
