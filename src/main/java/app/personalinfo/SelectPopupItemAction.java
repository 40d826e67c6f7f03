/*
 * Handles a pick from the document-type popup: it closes the popup, shows the chosen name in
 * docTypeText and records the numeric second argument as the view model's selectedDocTypeIndex.
 * For example, a pick passed 2 stores 2.
 */
package app.personalinfo;

import android.widget.PopupWindow;

import app.binding.ResidenceAddBinding;
import app.model.DocTypeSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectPopupItemAction extends Lambda implements Function2 {
    public final ResidenceAddFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DocTypeSelection docTypeSelection = (DocTypeSelection) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.f(docTypeSelection, "model");
        // A null popupWindow ends in an exception before either the text or the index changes.
        PopupWindow popupWindow = this.fragment.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
            ((ResidenceAddBinding) this.fragment.getBinding()).docTypeText.setText(docTypeSelection.getName());
            this.fragment.getViewModel().selectedDocTypeIndex.setValue(intValue);
            return Unit.INSTANCE;
        }
        Intrinsics.m("popupWindow");
        throw null;
    }

    public SelectPopupItemAction(ResidenceAddFragment residenceAddFragment) {
        super(2);
        this.fragment = residenceAddFragment;
    }
}
