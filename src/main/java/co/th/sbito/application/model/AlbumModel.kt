/*
 * Holds an album's id, title and owner, with a default image URL.
 */
package co.th.sbito.application.model

data class AlbumModel (
    val id: Int,
    val title: String,
    val userId: Int,
    val imageUrl : String = "https://co.lnwfile.com/rfzq7a.jpg"
)
