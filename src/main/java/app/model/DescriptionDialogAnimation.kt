package app.model

import app.base.BaseDialog

/** Button action of the passcode-wrong (3406) DescriptionDialog: it closes the dialog. */
object DescriptionDialogAnimation : (BaseDialog) -> Unit {
    override fun invoke(dialog: BaseDialog) = dialog.dismiss()
}
