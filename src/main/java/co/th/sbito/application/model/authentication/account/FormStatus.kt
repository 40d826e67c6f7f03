package co.th.sbito.application.model.authentication.account

import androidx.annotation.Keep

import json.JsonName

@Keep
data class FormStatus(
    @field:JsonName(name = "personal_info")
    val personal_info: String = "",
    @field:JsonName(name = "financial_info")
    val financial_info: String = "",
    @field:JsonName(name = "fatca_form")
    val fatca_form: String = "",
    @field:JsonName(name = "risk_assessment_form")
    val risk_assessment_form: String = "",
    @field:JsonName(name = "tfex_form")
    val tfex_form: String = "",
)
