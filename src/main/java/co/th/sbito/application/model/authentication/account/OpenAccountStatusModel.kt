/*
 * Moshi-mapped status record whose nested form_status stays null when the JSON lacks that key.
 */
package co.th.sbito.application.model.authentication.account

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class OpenAccountStatusModel(
    @field:Json(name = "id")
    val id: String = "",
    @field:Json(name = "status")
    val status: String = "",
    @field:Json(name = "form_status")
    val form_status: FormStatus? = null,
)
