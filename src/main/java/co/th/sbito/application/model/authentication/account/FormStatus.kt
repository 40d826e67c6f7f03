/*
 * Holds one status string per form, read by Moshi from snake_case JSON keys; an absent key leaves
 * an empty string.
 */
package co.th.sbito.application.model.authentication.account

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class FormStatus(
    @field:Json(name = "personal_info")
    val personal_info: String = "",
    @field:Json(name = "financial_info")
    val financial_info: String = "",
    @field:Json(name = "fatca_form")
    val fatca_form: String = "",
    @field:Json(name = "risk_assessment_form")
    val risk_assessment_form: String = "",
    @field:Json(name = "tfex_form")
    val tfex_form: String = "",
)
