package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * Every field defaults to an empty string, so a missing value reads as empty.
 */
@Keep
data class RegisterInfo(
    @field:k_2(name = "id")
    val id: String = "",
    @field:k_2(name = "idcard_no")
    val idcardNo: String = "",
    @field:k_2(name = "mobile_no")
    val mobileNo: String = "",
    @field:k_2(name = "status")
    val status: String = ""
)
