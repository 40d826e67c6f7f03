package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * token defaults to an empty string and is never null. registerInfo may be null.
 */
@Keep
data class CheckRegisterModel(
    @field:k_2(name = "register_token")
    val token: String = "",
    @field:k_2(name = "register_info")
    val registerInfo: RegisterInfo? = null
)
