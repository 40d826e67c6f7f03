package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * Has the same five fields as TitleCodeModel in a different order. All default to empty strings.
 */
@Keep
data class OccupationCodeModel(
    @field:k_2(name = "gender")
    val gender: String = "",
    @field:k_2(name = "id")
    val id: String = "",
    @field:k_2(name = "titlecode")
    val titlecode: String = "",
    @field:k_2(name = "titleename")
    val titleename: String = "",
    @field:k_2(name = "titletname")
    val titletname: String = ""
)
