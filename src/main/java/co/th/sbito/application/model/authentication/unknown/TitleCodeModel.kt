package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import cb.k_2

/**
 * Has the same fields as OccupationCodeModel. Because every parameter has a default, the JVM class
 * gets a no-argument constructor.
 */
@Keep
data class TitleCodeModel(
    @field:k_2(name = "id")
    val id: String = "",
    @field:k_2(name = "titlecode")
    val titleCode: String = "",
    @field:k_2(name = "titleename")
    val titleEName: String = "",
    @field:k_2(name = "titletname")
    val titleTName: String = "",
    @field:k_2(name = "gender")
    val gender: String = ""
)
