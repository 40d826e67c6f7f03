package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * Every field may be null, so display code must handle a missing name or logo URL.
 */
@Keep
data class BankModel(
    @field:k_2(name = "id")
    val id: String? = null,
    @field:k_2(name = "display_name_en")
    val displayNameEn: String? = null,
    @field:k_2(name = "display_name_th")
    val displayNameTh: String? = null,
    @field:k_2(name = "display_logo_url")
    val displaylogoUrl: String? = null
)
