/*
 * One bank entry from that list, with its id, displayNameEn, displayNameTh and logo URL, each
 * nullable and defaulting to null.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class BankModel(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "display_name_en")
    val displayNameEn: String? = null,
    @Json(name = "display_name_th")
    val displayNameTh: String? = null,
    @Json(name = "display_logo_url")
    val displaylogoUrl: String? = null
)
