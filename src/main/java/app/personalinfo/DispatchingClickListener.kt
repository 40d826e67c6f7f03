/*
 * Routes one click to one of five actions chosen by an integer code fixed at construction:
 * selecting a row in a pop-up choice list, selecting a bank row, sharing or opening an invite
 * link, toggling a policy card, or previewing an uploaded file. Codes 0 to 3 pick the first four
 * actions, and any other value falls through to the file preview. Each branch casts the two
 * constructor objects to the types it expects, so the caller must pair the code with matching
 * objects or the cast throws ClassCastException. Both list branches store the selected position
 * before invoking the adapter's callback, then redraw every row.
 */
package app.personalinfo

import android.content.Intent
import androidx.core.content.FileProvider
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import app.consent.BankListAdapter
import app.dialog.ImagePreviewDialog
import dashboard.InviteFriendModel
import co.th.sbito.application.R
import co.th.sbito.application.common.base.SimpleWebViewActivity
import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity
import co.th.sbito.application.utility.customview.CustomPolicyCardView
import co.th.sbito.application.utility.customview.CustomPolicyLayout
import co.th.sbito.application.utility.customview.CustomUploadImageView
import java.io.File

/**
 * Click listener shared by several views: [type] picks the action, [target] and [extra]
 * are the two objects that action works on.
 */
class DispatchingClickListener(private val type: Int, private val target: Any, private val extra: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val choiceListAdapter = target as PopUpAdapter
                val choiceViewHolder = extra as PopUpAdapter.PopUpViewHolder
                // adapterPosition is read at click time rather than captured when the listener was
                // made, so the index follows later inserts or removals; it indexes
                // popUpModel.items directly.
                val position = choiceViewHolder.adapterPosition
                choiceListAdapter.selectedPosition = position
                // The callback gets the chosen item and the selected position, which here is the
                // same index that was just stored.
                choiceListAdapter.onClickEvent.invoke(
                    choiceListAdapter.popUpModel.items[position],
                    choiceListAdapter.selectedPosition
                )
                // Redraws every row so that both the old and the new selection repaint.
                choiceListAdapter.notifyDataSetChanged()
            }
            1 -> {
                val bankListAdapter = target as BankListAdapter
                val bankViewHolder = extra as BankListAdapter.BankViewHolder
                bankListAdapter.selectedPosition = bankViewHolder.adapterPosition
                // A missing list or entry falls back to an empty string for the id, English name
                // and logo URL, so the callback always receives non-null strings; the entry is
                // looked up once per field.
                bankListAdapter.clickCallback.invoke(
                    bankViewHolder.adapterPosition,
                    bankListAdapter.bankList.lists?.get(bankViewHolder.adapterPosition)?.id
                        ?: "",
                    bankListAdapter.bankList.lists?.get(bankViewHolder.adapterPosition)?.displayNameEn
                        ?: "",
                    bankListAdapter.bankList.lists?.get(bankViewHolder.adapterPosition)?.displaylogoUrl
                        ?: ""
                )
                // A full redraw, as in the pop-up branch, so the previous bank row loses its
                // selected look.
                bankListAdapter.notifyDataSetChanged()
            }
            2 -> {
                val inviteFriendModel = target as InviteFriendModel
                val inviteFriendActivity = extra as InviteFriendActivity
                // Only the exact type "default" shares text through the system chooser; any other
                // value opens the URL in the in-app web view.
                if (inviteFriendModel.type == "default") {
                    // Example: message "Hi", name "Ann" and url "u" give "Hi", a newline, the
                    // share label, then " Ann u".
                    val msg = inviteFriendModel.message + "\n" +
                            inviteFriendActivity.getString(R.string.invite_friend_share_text_system) + " " +
                            inviteFriendModel.name + " " + inviteFriendModel.url
                    val intent2 = Intent()
                    intent2.action = "android.intent.action.SEND"
                    intent2.putExtra("android.intent.extra.TEXT", msg)
                    intent2.type = "text/plain"
                    inviteFriendActivity.startActivity(Intent.createChooser(intent2, null))
                } else {
                    val baseContext = inviteFriendActivity.baseContext
                    val intent = Intent(baseContext, SimpleWebViewActivity::class.java)
                    intent.flags = 268435456
                    intent.putExtra("path_url", inviteFriendModel.url)
                    baseContext.startActivity(intent)
                }
            }
            3 -> {
                val customPolicyCardView = target as CustomPolicyCardView
                val customPolicyLayout = extra as CustomPolicyLayout
                // The value returned by toggleChecked decides which listener callback runs below.
                val isChecked = customPolicyCardView.toggleChecked()
                // Hidden cards do not count when deciding whether every card is checked
                var isAllChecked = true
                // Every child is cast to CustomPolicyCardView, so the layout must hold only such
                // cards; an empty layout leaves isAllChecked true.
                for (i in customPolicyLayout.childCount - 1 downTo 0) {
                    val card = customPolicyLayout.getChildAt(i) as CustomPolicyCardView
                    isAllChecked =
                        isAllChecked and if (card.visibility != View.VISIBLE) true else card.state
                }
                if (isChecked) {
                    customPolicyLayout.listener?.onCardSelected(customPolicyCardView.id)
                } else {
                    customPolicyLayout.listener?.onCardClicked(customPolicyCardView.id)
                }
                // This fires on every click, whether or not the all-checked result actually
                // changed.
                customPolicyLayout.listener?.onCheckedChanged(isAllChecked)
            }
            else -> {
                // The supplied function always runs first; the preview below follows only if an
                // image path is set and the file exists.
                @Suppress("UNCHECKED_CAST")
                val function0 = target as () -> Unit
                val customUploadImageView = extra as CustomUploadImageView
                function0.invoke()
                val str = customUploadImageView.imagePath
                if (str != null) {
                    val file = File(str)
                    if (file.exists()) {
                        val mimeTypeFromExtension =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                        // A type containing "image", such as "image/png" for a png file, opens the
                        // in-app preview; an unknown extension gives null, which is treated as
                        // empty and falls through to the external viewer.
                        if ((mimeTypeFromExtension ?: "").contains("image")) {
                            val dialog = ImagePreviewDialog()
                            val bundle = Bundle()
                            bundle.putString("PATH", file.absolutePath)
                            dialog.arguments = bundle
                            // The view's context must be a FragmentActivity for both this dialog
                            // and the viewer intent below; the dialog is shown with an empty tag.
                            dialog.show(
                                (customUploadImageView.context as FragmentActivity).supportFragmentManager,
                                ""
                            )
                            // Returning here keeps the external viewer intent from also being sent
                            // for images.
                            return
                        }
                        val intent3 = Intent("android.intent.action.VIEW")
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for this app, otherwise getUriForFile throws.
                        val fromFile = FileProvider.getUriForFile(customUploadImageView.context, customUploadImageView.context.packageName + ".provider", file)
                        val mimeTypeFromExtension2 =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                        // An extension with no known MIME type is sent with an empty type string.
                        intent3.setDataAndType(fromFile, mimeTypeFromExtension2 ?: "")
                        // The viewer reads the file through the app's FileProvider, so it gets read access.
                        intent3.flags = 268435456 or 1
                        (customUploadImageView.context as FragmentActivity).startActivity(
                            intent3
                        )
                    }
                }
            }
        }
    }
}
