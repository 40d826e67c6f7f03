/*
 * Reacts to LiveData updates for the residence-add screen. Depending on the kind given at
 * construction, it either turns a one-shot residence list into a drop-down under the province or
 * sub-district field, or opens the personal-info screen. Both popup builders work the same way:
 * they filter positions, give each kept position an id and a localized title, add an Others entry,
 * and show the list through a PopUpAdapter inside a PopupWindow anchored to the field. The new
 * popup layout and window are written onto the owning fragment, which is the state shared with it.
 * Checked exceptions from the builders leave onChanged through sneakyThrow.
 */
package app.personalinfo;

import android.graphics.Color;
import android.view.View;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LocationSelectAdapter;
import app.binding.ResidenceAddBinding;
import co.th.sbito.application.R;
import java.util.ArrayList;
import java.util.List;
import app.resource.Resource;
import app.popup.BasePopUpModel;
import app.residence.ResidenceModel;
import app.residence.ResidencePopupModel;
import app.ui.AuthenticationFragment;

public final class LocationListObserver implements Observer<Object> {
    /**
     * Chooses the branch in onChanged: 0 builds the province popup, 1 builds the sub-district
     * popup, and any other value opens the personal-info screen. The value handed to onChanged
     * must have the type that branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final ResidenceAddFragment owner;

    public LocationListObserver(ResidenceAddFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void showProvincePopup(Resource<List<ResidenceModel>> resource) throws Exception {
        ResidenceAddFragment residenceAddFragment = this.owner;
        // The list comes from getContentIfNotHandled; when that yields null, the method builds
        // nothing.
        List<ResidenceModel> list = resource.getContentIfNotHandled();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                ResidenceModel residenceModel = (ResidenceModel) obj;
                // A position is offered only when it differs from the fragment's residence type
                // and its entry has view_type 1. Example: for three entries, all view_type 1, and
                // residence type 2, positions 0 and 1 are kept with ids "0" and "1".
                if (index != residenceAddFragment.getResidenceType() && residenceModel.view_type == 1) {
                    String id = String.valueOf(index);
                    int titleRes = R.string.residence_registration_location;
                    // Kept positions map to fixed titles: 0 registration, 1 current, 2 office, 3
                    // document. A kept position above 3 throws, and that exception escapes
                    // onChanged unchecked.
                    if (index != 0) {
                        if (index == 1) {
                            titleRes = R.string.residence_current_location;
                        } else if (index == 2) {
                            titleRes = R.string.residence_office_location;
                        } else if (index == 3) {
                            titleRes = R.string.residence_document_location;
                        } else {
                            throw new Exception("Invalid index.");
                        }
                    }
                    String title = residenceAddFragment.getString(titleRes);
                    arrayList.add(new ResidencePopupModel(id, title));
                }
                index = nextIndex;
            }
            // The Others id is the count of kept entries, which is "2" in the example above.
            // add(0, …) puts Others at the top of this drop-down, while the sub-district list
            // appends it last.
            String othersId = String.valueOf(arrayList.size());
            String othersTitle = residenceAddFragment.getString(R.string.residence_add_location_others);
            arrayList.add(0, new ResidencePopupModel(othersId, othersTitle));
            // The inflated layout is stored on the fragment before use, replacing any earlier one,
            // so the fragment's popupLayout refers to the drop-down built most recently.
            LocationSelectAdapter popupLayout = LocationSelectAdapter.inflate(LayoutInflater.from(residenceAddFragment.requireContext()));
            residenceAddFragment.popupLayout = popupLayout;
            RecyclerView recyclerView = popupLayout.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(residenceAddFragment.requireContext()));
            recyclerView.setAdapter(new PopUpAdapter(new BasePopUpModel(0, arrayList, 1, null), 0, new PopupItemTextAction(residenceAddFragment), 2, null));
            RecyclerView root = residenceAddFragment.popupLayout.rootView;
            // The window is as wide as the province field and -2 (WRAP_CONTENT) tall. The final
            // true makes it focusable.
            PopupWindow popupWindow = new PopupWindow(root, ((ResidenceAddBinding) residenceAddFragment.getBinding()).provinceText.getWidth(), -2, true);
            residenceAddFragment.popupWindow = popupWindow;
            // A background drawable lets the outside-touch setting dismiss the window on platform
            // versions that require one. It is transparent so only the popup layout is visible.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            residenceAddFragment.popupWindow.showAsDropDown(((ResidenceAddBinding) residenceAddFragment.getBinding()).provinceText);
        }
    }

    private final void showSubDistrictPopup(Resource<List<ResidenceModel>> resource) throws Exception {
        ResidenceAddFragment residenceAddFragment = this.owner;
        List<ResidenceModel> list = resource.getContentIfNotHandled();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                ResidenceModel residenceModel = (ResidenceModel) obj;
                if (index != residenceAddFragment.getResidenceType() && residenceModel.view_type == 1) {
                    String id = String.valueOf(index);
                    String title;
                    if (index != 0) {
                        if (index == 1) {
                            title = residenceAddFragment.getString(R.string.residence_current_location);
                        } else if (index == 2) {
                            title = residenceAddFragment.getString(R.string.residence_office_location);
                        } else if (index == 3) {
                            title = residenceAddFragment.getString(R.string.residence_document_location);
                        } else {
                            throw new Exception("Invalid index.");
                        }
                    } else {
                        // Position 0 gets a fixed literal title here instead of a string resource.
                        title = "คอย API";
                    }
                    arrayList.add(new ResidencePopupModel(id, title));
                }
                index = nextIndex;
            }
            String othersId = String.valueOf(arrayList.size());
            String othersTitle = residenceAddFragment.getString(R.string.residence_add_location_others);
            // Others is appended after the kept entries, with an id equal to their count.
            arrayList.add(new ResidencePopupModel(othersId, othersTitle));
            LocationSelectAdapter popupLayout = LocationSelectAdapter.inflate(LayoutInflater.from(residenceAddFragment.requireContext()));
            residenceAddFragment.popupLayout = popupLayout;
            RecyclerView recyclerView = popupLayout.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(residenceAddFragment.requireContext()));
            BasePopUpModel basePopUpModel = new BasePopUpModel(0, arrayList, 1, null);
            // A chosen row goes to PopupItemPrimaryTextAction instead of the PopupItemTextAction
            // that the province list uses.
            recyclerView.setAdapter(new PopUpAdapter(basePopUpModel, 0, new PopupItemPrimaryTextAction(residenceAddFragment), 2, null));
            RecyclerView root = residenceAddFragment.popupLayout.rootView;
            // The window width matches the sub-district field so the drop-down lines up under it.
            PopupWindow popupWindow = new PopupWindow(root, ((ResidenceAddBinding) residenceAddFragment.getBinding()).subDistrictText.getWidth(), -2, true);
            residenceAddFragment.popupWindow = popupWindow;
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            residenceAddFragment.popupWindow.showAsDropDown(((ResidenceAddBinding) residenceAddFragment.getBinding()).subDistrictText);
        }
    }

    private final void openPersonalInfo(String value) {
        ResidenceAddFragment residenceAddFragment = this.owner;
        AuthenticationFragment.showFragmentFromTop(residenceAddFragment, PersonalInfoFragment.Companion.newInstance(2));
        // The fragment opens PersonalInfoFragment with argument 2 from the top, then resets the
        // follow-location index to -1. That is also the value OptionClickListener falls back to
        // when no index is stored.
        residenceAddFragment.getViewModel().followLocationIndex.setValue(-1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Catching Throwable lets the checked Exception from the popup builders leave this
        // Observer method, which declares none, as the original exception object.
        try {
            int kind = this.kind;
            if (kind == 0) {
                showProvincePopup((Resource<List<ResidenceModel>>) value);
            } else if (kind != 1) {
                openPersonalInfo((String) value);
            } else {
                showSubDistrictPopup((Resource<List<ResidenceModel>>) value);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
