package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import cb.k_2

/**
 * Every field is nullable and defaults to null, so callers must handle each one being absent.
 */
@Keep
data class NDIDModel(
    @k_2(name = "ndid_status") val ndidStatus: String? = null,
    @k_2(name = "request_time") val requestTime: String? = null,
    @k_2(name = "idp_id") val idpId : String? = null,
    @k_2(name = "idp_name") val idpName : String? = null,
    @k_2(name = "idp_error_code") val idpErrorCode : String? = null,
    @k_2(name = "idp_error_message_en") val idpErrorMsgEN : String? = null,
    @k_2(name = "idp_error_message_th") val idpErrorMsgTH : String? = null
)
