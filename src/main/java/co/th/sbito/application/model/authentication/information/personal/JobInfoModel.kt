package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import cb.k_2

/**
 * Every value, even yearsExperience, is a string defaulting to empty, so callers must parse
 * numbers themselves.
 */
@Keep
data class JobInfoModel(
    @k_2(name = "job_position")
    val jobPosition: String = "",

    @k_2(name = "occpcode")
    val occpcode: String = "",

    @k_2(name = "occupationcode")
    val occupationcode: String = "",

    @k_2(name = "politicalflag")
    val politicalflag: String = "",

    @k_2(name = "workplace")
    val workplace: String = "",

    @k_2(name = "years_experience")
    val yearsExperience: String = "",
)
