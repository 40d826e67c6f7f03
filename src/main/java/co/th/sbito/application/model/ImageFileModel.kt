/*
 * File metadata: Moshi maps JSON keys such as file_name onto these fields, and @Parcelize lets
 * instances pass through Intents and Bundles.
 */
package co.th.sbito.application.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageFileModel(
    @Json(name = "id")var id: String = "",
    @Json(name = "url")var url: String? = "",
    @Json(name = "file_name")var file_name: String? = "",
    @Json(name = "file_type")var file_type: String? = "",
    @Json(name = "file_size")var file_size: String? = "",
) : Parcelable
