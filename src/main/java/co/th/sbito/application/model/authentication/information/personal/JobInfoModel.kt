/*
 * Carries job details as JSON-mapped strings under snake_case or run-together keys; even
 * numeric-looking values such as years_experience stay strings and default to empty.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class JobInfoModel(
    @Json(name = "job_position")
    val jobPosition: String = "",

    @Json(name = "occpcode")
    val occpcode: String = "",

    @Json(name = "occupationcode")
    val occupationcode: String = "",

    @Json(name = "politicalflag")
    val politicalflag: String = "",

    @Json(name = "workplace")
    val workplace: String = "",

    @Json(name = "years_experience")
    val yearsExperience: String = "",
)
