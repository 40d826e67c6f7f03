/*
 * Moshi-mapped holder for one nullable "url" field of an agreement response.
 */
package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NdidAgreementModel(
    @Json(name = "url") val url: String? = null
)
