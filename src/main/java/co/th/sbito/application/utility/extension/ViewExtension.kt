/*
 * Small view helpers: visibility setters, a font setter, a TypedArray attribute-type lookup, and
 * three recursive walks. Each walk visits a ViewGroup tree and validates, disables or enables
 * every CustomEditTextView at any depth.
 */
package co.th.sbito.application.utility.extension

import android.content.res.TypedArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import co.th.sbito.application.utility.customview.base.CustomEditTextView

/**
 * Copies the entry at index into a fresh TypedValue and returns only its type constant.
 */
fun <T: TypedArray> T.getAttributeType(index: Int): Int {
    val value = TypedValue()
    this.getValue(index, value)
    return value.type
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Depth-first walk that is true only when every CustomEditTextView in the subtree passes
 * isValid(). A group with no fields yields true. The non-short-circuit `and` still runs isValid()
 * on every field after one fails.
 */
fun ViewGroup.checkAllTextField() : Boolean {
    var checker: Boolean = true
    for (i in 0 until this.childCount) {
        val view = this.getChildAt(i)
        if (view is ViewGroup) {
            checker = checker and view.checkAllTextField()
        } else if (view is CustomEditTextView) {
            checker = checker and view.isValid()
        }
    }
    return checker
}

fun TextView.setFont(@FontRes id: Int) {
    typeface = ResourcesCompat.getFont(context, id)
}

fun ViewGroup.disableAllEditText() {
    for (i in 0 until this.childCount) {
        val view = this.getChildAt(i)
        if (view is ViewGroup) {
            view.disableAllEditText()
        } else if (view is CustomEditTextView) {
            view.isEnabled = false
        }
    }
}

fun ViewGroup.enabledAllEditText() {
    for (i in 0 until this.childCount) {
        val view = this.getChildAt(i)
        if (view is ViewGroup) {
            view.enabledAllEditText()
        } else if (view is CustomEditTextView) {
            view.isEnabled = true
        }
    }
}
