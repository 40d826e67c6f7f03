package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import cb.k_2

/**
 * Both identifiers default to null, and either one may be absent without the other.
 */
@Keep
data class NdidVerifyModel(
    @k_2(name = "ndid_reference_id") val ndidReferenceId: String? = null,
    @k_2(name = "ndid_request_id") val ndidRequestId: String? = null
)
