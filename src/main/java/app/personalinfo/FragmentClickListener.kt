/*
 * Handles clicks for PersonalInfoJobFragment by index. Index 0 disables every CustomEditTextView
 * under the fragment's root layout. Any other index builds a focusable popup list just below the
 * political-job field and stores it in the fragment's popupLayout and popupWindow.
 */
package app.personalinfo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.LocationSelectAdapter

class FragmentClickListener(val fragment : PersonalInfoJobFragment, val index : Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(index){
            0 ->{
                // Running this with the companion object in scope is what lets disableEditTexts be
                // called unqualified here.
                with(PersonalInfoJobFragment){
                    disableEditTexts(fragment.binding.rootLayout)
                }
            }
            else ->{
                with(PersonalInfoJobFragment){
                    fragment.popupLayout = LocationSelectAdapter.inflate(
                        LayoutInflater.from(
                            fragment.requireContext()
                        )
                    )
                    // A new popup is built on each click, as wide as the jobPolitical field and as
                    // tall as its content; the last argument makes it focusable.
                    fragment.popupWindow = PopupWindow(
                        fragment.popupLayout.recyclerView,
                        fragment.binding.jobPolitical.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    with(fragment.popupWindow) {
                        // A non-null background, together with outside touch being enabled, lets a
                        // tap outside the popup close it.
                        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        this.isFocusable = true
                        this.isOutsideTouchable = true
                        this.showAsDropDown(fragment.binding.jobPolitical)
                    }
                }
            }
        }
    }
}
