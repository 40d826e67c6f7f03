/*
 * Maps the JSON keys gender, id, titlecode, titleename and titletname onto non-null strings that
 * default to empty; the @field: target puts each Json annotation on the backing field.
 */
package co.th.sbito.application.model.authentication.unknown

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class OccupationCodeModel(
    @field:Json(name = "gender")
    val gender: String = "",
    @field:Json(name = "id")
    val id: String = "",
    @field:Json(name = "titlecode")
    val titlecode: String = "",
    @field:Json(name = "titleename")
    val titleename: String = "",
    @field:Json(name = "titletname")
    val titletname: String = ""
)
