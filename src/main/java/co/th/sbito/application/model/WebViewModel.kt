package co.th.sbito.application.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * The address of a menu's web page.
 */
@Keep
data class WebViewModel(
    @Json(name = "url")
    val url: String? = null
)
