package app.model

import app.base.BaseDialog

/** Button action of the passcode-error (3008) DescriptionDialog: it closes the dialog. */
object ErrorDialogAction : (BaseDialog) -> Unit {
    override fun invoke(dialog: BaseDialog) = dialog.dismiss()
}
