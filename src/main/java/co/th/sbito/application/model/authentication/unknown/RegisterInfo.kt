/*
 * Registration record read from register_info, with id, ID card number, mobile number and status,
 * all non-null strings defaulting to empty.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RegisterInfo(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "idcard_no")
    val idcardNo: String = "",
    @Json(name = "mobile_no")
    val mobileNo: String = "",
    @Json(name = "status")
    val status: String = ""
)
