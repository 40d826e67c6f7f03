package co.th.sbito.application.model

import android.os.Parcelable

import cb.k_2

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so instances can travel in Intent extras and Bundles. Only id is non-null.
 */
@Parcelize
data class ImageFileModel(
    @field:k_2(name = "id")var id: String = "",
    @field:k_2(name = "url")var url: String? = "",
    @field:k_2(name = "file_name")var file_name: String? = "",
    @field:k_2(name = "file_type")var file_type: String? = "",
    @field:k_2(name = "file_size")var file_size: String? = "",
) : Parcelable
