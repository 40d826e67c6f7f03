package co.th.sbito.application.model.authentication.account

import androidx.annotation.Keep

import json.JsonName

/**
 * form_status defaults to null, so callers must handle a missing form breakdown.
 */
@Keep
data class OpenAccountStatusModel(
    @field:JsonName(name = "id")
    val id: String = "",
    @field:JsonName(name = "status")
    val status: String = "",
    @field:JsonName(name = "form_status")
    val form_status: FormStatus? = null,
)
