package auth

/**
 * The try-again action NotFoundTelephoneLoginDialog runs when its caller gives none: nothing, the
 * dialog then only closes.
 */
object AuthDialogType : () -> Unit {
    override fun invoke() {}
}
