package co.th.sbito.application.model

data class TodoModel(
    val completed: Boolean,
    val id: Int,
    val title: String,
    val userId: Int,
    val imageUrl: String = "https://dc.lnwfile.com/ehaw0l.jpg"
)
