/*
 * Handles a pick from a list of DocTypeSelection items. It closes the fragment's popupWindow and
 * copies the chosen item's name into residenceDistrict, whose DistrictTextWatcher then refreshes
 * nextBtn.
 */
package app.personalinfo;

import android.widget.PopupWindow;

import app.binding.ResidenceAddBinding;
import app.model.DocTypeSelection;

public final class DistrictSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ResidenceAddFragment fragment;

    public DistrictSelectHandler(ResidenceAddFragment residenceAddFragment) {
        super(2);
        this.fragment = residenceAddFragment;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        DocTypeSelection selection = (DocTypeSelection) model;
        ((Number) position).intValue();
        sb.i_2.f(selection, "model");
        PopupWindow popupWindow = this.fragment.popupWindow;
        // A null popupWindow ends the call with an exception before the district text is changed.
        if (popupWindow == null) {
            sb.i_2.m("popupWindow");
            throw null;
        }
        popupWindow.dismiss();
        ((ResidenceAddBinding) this.fragment.getBinding()).residenceDistrict.setText(selection.getName());
        // Function2 must return a value, and Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
