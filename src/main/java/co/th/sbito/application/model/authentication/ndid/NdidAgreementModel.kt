package co.th.sbito.application.model.authentication.ndid

import androidx.annotation.Keep
import cb.k_2

/**
 * The url defaults to null and stays nullable, so callers must check it.
 */
@Keep
data class NdidAgreementModel(
    @k_2(name = "url") val url: String? = null
)
