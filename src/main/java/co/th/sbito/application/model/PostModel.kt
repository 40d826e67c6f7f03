/*
 * Holds a post's id, author id, title, optional body and default image URL.
 */
package co.th.sbito.application.model

data class PostModel (
    val id: Int,
    val userId: Int,
    val body: String = "",
    val title: String,
    val imageUrl : String = "https://i.ytimg.com/vi/AufydOsiD6M/maxresdefault.jpg"
)
