package app.auth

/**
 * The try-again action TelephoneNotFoundDialogFragment runs when its caller gives none: nothing,
 * the dialog then only closes.
 */
object AuthDialogKind : () -> Unit {
    override fun invoke() {}
}
