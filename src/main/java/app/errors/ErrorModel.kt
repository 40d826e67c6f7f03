package app.errors

/**
 * A failed request as the screens see it: the server's response code and message, or only the
 * error's name when no response came back.
 */
data class ErrorModel(
    @JvmField val code: String? = null,
    @JvmField val errorMessage: String? = null
)
