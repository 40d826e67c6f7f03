/*
 * Moshi-mapped holder for the NDID reference and request ids, both nullable, defaulting to null.
 */
package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NdidVerifyModel(
    @Json(name = "ndid_reference_id") val ndidReferenceId: String? = null,
    @Json(name = "ndid_request_id") val ndidRequestId: String? = null
)
