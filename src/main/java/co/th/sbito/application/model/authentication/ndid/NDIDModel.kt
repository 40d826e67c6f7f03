/*
 * Moshi-mapped holder for an NDID status response: status, request time, identity-provider id and
 * name, and an error code with English and Thai messages.
 */
package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NDIDModel(
    @Json(name = "ndid_status") val ndidStatus: String? = null,
    @Json(name = "request_time") val requestTime: String? = null,
    @Json(name = "idp_id") val idpId : String? = null,
    @Json(name = "idp_name") val idpName : String? = null,
    @Json(name = "idp_error_code") val idpErrorCode : String? = null,
    @Json(name = "idp_error_message_en") val idpErrorMsgEN : String? = null,
    @Json(name = "idp_error_message_th") val idpErrorMsgTH : String? = null
)
