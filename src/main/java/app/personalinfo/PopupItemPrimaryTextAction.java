/*
 * Handles a pick from the document-type popup by closing the popup and showing the chosen item's
 * name in the form's primary text field. The numeric second argument is unboxed but plays no part
 * in the result.
 */
package app.personalinfo;

import android.widget.PopupWindow;

import app.binding.ResidenceAddBinding;
import app.model.DocTypeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupItemPrimaryTextAction extends Lambda implements Function2 {
    public final ResidenceAddFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocTypeSelection docTypeSelection = (DocTypeSelection) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(docTypeSelection, "model");
        PopupWindow popupWindow = this.fragment.popupWindow;
        // popupWindow must exist before any item is picked; when it is null the method ends in an
        // exception and the text is not set.
        if (popupWindow != null) {
            popupWindow.dismiss();
            ((ResidenceAddBinding) this.fragment.getBinding()).primaryText.setText(docTypeSelection.getName());
            return Unit.INSTANCE;
        }
        Intrinsics.m("popupWindow");
        throw null;
    }

    public PopupItemPrimaryTextAction(ResidenceAddFragment residenceAddFragment) {
        super(2);
        this.fragment = residenceAddFragment;
    }
}
