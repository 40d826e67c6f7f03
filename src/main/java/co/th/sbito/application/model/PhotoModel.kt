/*
 * Holds a photo's album id, own id, title, thumbnail and full URL.
 */
package co.th.sbito.application.model

data class PhotoModel (
    val albumId: Int,
    val id: Int,
    val thumbnailUrl : String,
    val title : String,
    val url: String
)
