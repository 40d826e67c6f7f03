/*
 * Reads the same five JSON keys as OccupationCodeModel in a different order with camel-case
 * property names, using @field: Json targets and empty-string defaults for every value.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class TitleCodeModel(
    @field:Json(name = "id")
    val id: String = "",
    @field:Json(name = "titlecode")
    val titleCode: String = "",
    @field:Json(name = "titleename")
    val titleEName: String = "",
    @field:Json(name = "titletname")
    val titleTName: String = "",
    @field:Json(name = "gender")
    val gender: String = ""
)
