/*
 * Observes residence-add events and, by the kind given at construction, does one of three things:
 * shows a drop-down under the follow-location field, shows a drop-down under the district field,
 * or fills the address form from one residence. The two popup builders take a one-shot list from a
 * Resource and keep positions that pass a filter. They title those positions from fixed strings,
 * append an Others entry, and place a PopUpAdapter in a PopupWindow anchored to the field. The
 * follow-location popup also reads a start index from the Pair that OptionClickListener posts.
 * Popup layout and window are stored on the owning fragment, and checked exceptions escape
 * onChanged through sneakyThrow.
 */
package app.personalinfo;

import android.graphics.Color;
import android.view.View;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LocationSelectAdapter;
import app.binding.ResidenceAddBinding;
import co.th.sbito.application.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import app.resource.Resource;
import app.popup.BasePopUpModel;
import app.residence.ResidenceModel;
import app.residence.ResidencePopupModel;

public final class LocationObserver implements Observer<Object> {
    /**
     * 0 shows the follow-location popup, 1 shows the district popup, and any other value binds a
     * ResidenceModel into the form. The onChanged argument must match that branch's cast, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final ResidenceAddFragment owner;

    public LocationObserver(ResidenceAddFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void showFollowLocationPopup(Resource<Pair<List<ResidenceModel>, Integer>> resource) throws Exception {
        ResidenceAddFragment residenceAddFragment = this.owner;
        // Null content leaves the screen untouched.
        Pair<List<ResidenceModel>, Integer> content = resource.getContentIfNotHandled();
        if (content != null) {
            List<ResidenceModel> list = content.getFirst();
            // The list half is null when the residences LiveData had no value at click time. In
            // that case requireNonNull throws a NullPointerException out of onChanged.
            Objects.requireNonNull(list);
            // This start index goes to the PopUpAdapter where the district popup passes 0.
            // OptionClickListener sets it to the stored follow index, to -1 when none is stored,
            // or to 0.
            int intValue = ((Number) content.getSecond()).intValue();
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                ResidenceModel residenceModel = (ResidenceModel) obj;
                // On top of the position and view_type checks, an entry is offered only if its own
                // _followType is -1. Example: with residence type 0 and follow types -1, 2, -1, -1
                // for positions 0 to 3, position 0 is skipped by type and position 1 by its follow
                // type. Positions 2 and 3 are kept with ids "2" and "3".
                if (index != residenceAddFragment.getResidenceType() && residenceModel.view_type == 1 && residenceModel._followType == -1) {
                    String id = String.valueOf(index);
                    int titleRes = R.string.residence_registration_location;
                    // Titles map 0 to registration, 1 to current, 2 to office and 3 to document.
                    // Any higher kept position throws, and the exception leaves onChanged
                    // unchecked.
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
            // The Others entry takes the number of source entries as its id, so it never matches
            // an offered entry's id. It is always appended last.
            String othersId = String.valueOf(list.size());
            // In the example above, the Others id is "4" because the source list has four entries.
            String othersTitle = residenceAddFragment.getString(R.string.residence_add_location_others);
            arrayList.add(new ResidencePopupModel(othersId, othersTitle));
            LocationSelectAdapter popupLayout = LocationSelectAdapter.inflate(LayoutInflater.from(residenceAddFragment.requireContext()));
            residenceAddFragment.popupLayout = popupLayout;
            RecyclerView recyclerView = popupLayout.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(residenceAddFragment.requireContext()));
            // SelectPopupItemAction receives the chosen row. This adapter constructor takes the
            // start index and omits the trailing 2 and null that the district popup passes.
            recyclerView.setAdapter(new PopUpAdapter(new BasePopUpModel(0, arrayList, 1, null), intValue, new SelectPopupItemAction(residenceAddFragment)));
            RecyclerView root = residenceAddFragment.popupLayout.rootView;
            // The window width matches the follow-location field, and its height wraps its content
            // (-2).
            PopupWindow popupWindow = new PopupWindow(root, ((ResidenceAddBinding) residenceAddFragment.getBinding()).followLocationText.getWidth(), -2, true);
            residenceAddFragment.popupWindow = popupWindow;
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            residenceAddFragment.popupWindow.showAsDropDown(((ResidenceAddBinding) residenceAddFragment.getBinding()).followLocationText);
        }
    }

    private final void showDistrictPopup(Resource<List<ResidenceModel>> resource) throws Exception {
        ResidenceAddFragment residenceAddFragment = this.owner;
        // When getContentIfNotHandled yields null, the district popup is not built.
        List<ResidenceModel> list = resource.getContentIfNotHandled();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            int index = 0;
            for (Object obj : list) {
                int nextIndex = index + 1;
                ResidenceModel residenceModel = (ResidenceModel) obj;
                // The district list uses the same position and view_type filter as the province
                // and sub-district lists, without the follow-type check.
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
                        // Position 0 gets a fixed literal title instead of a string resource.
                        title = "คอย API";
                    }
                    arrayList.add(new ResidencePopupModel(id, title));
                }
                index = nextIndex;
            }
            // The Others id is the size of the source list, not the count of kept entries.
            String othersId = String.valueOf(list.size());
            String othersTitle = residenceAddFragment.getString(R.string.residence_add_location_others);
            arrayList.add(new ResidencePopupModel(othersId, othersTitle));
            LocationSelectAdapter popupLayout = LocationSelectAdapter.inflate(LayoutInflater.from(residenceAddFragment.requireContext()));
            residenceAddFragment.popupLayout = popupLayout;
            RecyclerView recyclerView = popupLayout.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(residenceAddFragment.requireContext()));
            BasePopUpModel basePopUpModel = new BasePopUpModel(0, arrayList, 1, null);
            // A chosen district row is handled by DistrictSelectHandler.
            recyclerView.setAdapter(new PopUpAdapter(basePopUpModel, 0, new DistrictSelectHandler(residenceAddFragment), 2, null));
            RecyclerView root = residenceAddFragment.popupLayout.rootView;
            // The window width matches the district field, so the drop-down lines up under it.
            PopupWindow popupWindow = new PopupWindow(root, ((ResidenceAddBinding) residenceAddFragment.getBinding()).districtText.getWidth(), -2, true);
            residenceAddFragment.popupWindow = popupWindow;
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            residenceAddFragment.popupWindow.showAsDropDown(((ResidenceAddBinding) residenceAddFragment.getBinding()).districtText);
        }
    }

    private final void bindResidence(ResidenceModel residenceModel) {
        ResidenceAddFragment residenceAddFragment = this.owner;
        // The address form is open when this residence follows no other (-1) or when the
        // fragment's residence type is 0. Otherwise it is collapsed.
        if (residenceModel._followType == -1 || residenceAddFragment.getResidenceType() == 0) {
            ((ResidenceAddBinding) residenceAddFragment.getBinding()).addressForm.setExpanded(true, true);
        } else {
            ((ResidenceAddBinding) residenceAddFragment.getBinding()).addressForm.setExpanded(false, true);
        }
        TextView textView = ((ResidenceAddBinding) residenceAddFragment.getBinding()).followLocationText;
        int followType = residenceModel._followType;
        String followLabel;
        // -2 leaves the follow field blank and 0 to 3 show the matching location title. Any other
        // value, including -1, shows the Others title.
        if (followType == -2) {
            followLabel = "";
        } else if (followType == 0) {
            followLabel = residenceAddFragment.getString(R.string.residence_registration_location);
        } else if (followType == 1) {
            followLabel = residenceAddFragment.getString(R.string.residence_current_location);
        } else if (followType == 2) {
            followLabel = residenceAddFragment.getString(R.string.residence_office_location);
        } else if (followType == 3) {
            followLabel = residenceAddFragment.getString(R.string.residence_document_location);
        } else {
            followLabel = residenceAddFragment.getString(R.string.residence_add_location_others);
        }
        // After the follow label, every address text field, from location through postal code, is
        // set from the model's matching _residence value, so one call refreshes the whole form.
        textView.setText(followLabel);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).locationText.setText(residenceModel._residenceLocation);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).residenceNoText.setText(residenceModel._residenceNo);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).villageNoText.setText(residenceModel._residenceVillageNo);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).villageText.setText(residenceModel._residenceVillage);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).buildingTitleText.setText(residenceModel._residenceBuildingTitle);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).floorText.setText(residenceModel._residenceFloor);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).laneText.setText(residenceModel._residenceLane);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).roadText.setText(residenceModel._residenceRoad);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).provinceText.setText(residenceModel._residenceProvince);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).districtText.setText(residenceModel._residenceDistrict);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).subDistrictText.setText(residenceModel._residenceSubDistrict);
        ((ResidenceAddBinding) residenceAddFragment.getBinding()).postalCodeText.setText(residenceModel._residencePostalCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Catching Throwable lets the checked Exception from the popup builders leave onChanged,
        // which declares none, without being wrapped.
        try {
            int kind = this.kind;
            if (kind == 0) {
                showFollowLocationPopup((Resource<Pair<List<ResidenceModel>, Integer>>) value);
            } else if (kind != 1) {
                bindResidence((ResidenceModel) value);
            } else {
                showDistrictPopup((Resource<List<ResidenceModel>>) value);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
