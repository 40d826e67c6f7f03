package co.th.sbito.application.model.base

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * An empty version string is returned as is; only null gets the fallback version.
 */
@Keep
data class ApplicationVersionModel(
    @Json(name = "andriod")
    private val _andriodVersion: String = ""
) {

    // The JSON parser may still leave the field null despite its declared type
    val androidVersion: String
        get() = _andriodVersion ?: "1.7.5"

}
