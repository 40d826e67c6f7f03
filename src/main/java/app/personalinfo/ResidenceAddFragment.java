/*
 * Builds and runs a form for adding one of four residence kinds, picked by the int TYPE argument
 * (0 to 3), on top of AuthenticationFragment and its AuthenticationViewModel. onCreateView
 * inflates the layout, checks that every required view exists and stores them in a
 * ResidenceAddBinding. onActivityCreated then attaches LiveData observers, click listeners and one
 * text watcher per field. The watchers in this package call back into isFormValid after each edit
 * to set nextBtn's enabled state, and NameTextWatcher also expands or collapses the address
 * section. Because onActivityCreated and every watcher reach the views through getBinding, they
 * rely on onCreateView having stored the binding first.
 */
package app.personalinfo;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.authentication.tasks.AuthenticationViewModel;
import app.binding.LocationSelectAdapter;
import app.binding.ResidenceAddBinding;
import app.residence.ResidenceModel;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The type argument ResidenceAddBinding matches the binding built in onCreateView. Every read
 * through getBinding casts back to it.
 */
public final class ResidenceAddFragment extends AuthenticationFragment<ResidenceAddBinding> {
    /**
     * Single shared instance of the member-less Companion below.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Shared with DistrictSelectHandler, which dismisses it after a choice and raises an exception
     * if it is still null at that moment.
     */
    public PopupWindow popupWindow;
    public LocationSelectAdapter popupLayout;
    /**
     * Emptied by clearCachedValues each time the view is destroyed, so View entries from a
     * destroyed hierarchy are dropped.
     */
    public LinkedHashMap<Integer, View> fieldCache = new LinkedHashMap<>();

    /**
     * Wraps ResidenceTypeProvider. As a kotlin.Lazy, it reads the arguments on first use and
     * returns the same Integer afterwards, so later changes to the arguments are not seen.
     */
    public final kotlin.Lazy residenceTypeLazy = gb.g_2.b(new ResidenceTypeProvider());

    /**
     * Wires the form in a fixed order: super first, then observers, listeners and watchers, and
     * only then the initial values. This order lets the setText calls at the end already reach the
     * watchers and refresh nextBtn.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The try lets the checked Exception thrown for an unknown type in the switch below leave
        // a method that declares none, by way of rethrow.
        try {
            // Fragment overrides of onActivityCreated must call through to super before doing
            // their own work.
            super.onActivityCreated(savedInstanceState);
            // Observers are bound to getViewLifecycleOwner, so LiveData drops them when the view
            // is destroyed rather than the fragment. LocationObserver and LocationListObserver
            // each receive this fragment and an index 0, 1 or 2, one index per pair of streams.
            getViewModel().locationData.observe(getViewLifecycleOwner(), new LocationObserver(this, 0));
            getViewModel().locationListData.observe(getViewLifecycleOwner(), new LocationListObserver(this, 0));
            getViewModel().addressData.observe(getViewLifecycleOwner(), new LocationObserver(this, 1));
            getViewModel().addressListData.observe(getViewLifecycleOwner(), new LocationListObserver(this, 1));
            getViewModel().selectedResidence.observe(getViewLifecycleOwner(), new LocationObserver(this, 2));
            // statusData shares LocationListObserver with the two list streams, told apart only by
            // index 2.
            getViewModel().statusData.observe(getViewLifecycleOwner(), new LocationListObserver(this, 2));
            ((ResidenceAddBinding) getBinding()).backBtn.setOnClickListener(new ResidenceClickListener(this, 0));
            ((ResidenceAddBinding) getBinding()).name.setOnClickListener(new OptionClickListener(this, 0));
            ((ResidenceAddBinding) getBinding()).nextBtn.setOnClickListener(new ResidenceClickListener(this, 1));
            ((ResidenceAddBinding) getBinding()).residenceProvince.setOnClickListener(new OptionClickListener(this, 1));
            ((ResidenceAddBinding) getBinding()).residenceDistrict.setOnClickListener(new ResidenceClickListener(this, 2));
            ((ResidenceAddBinding) getBinding()).residenceSubDistrict.setOnClickListener(new OptionClickListener(this, 2));
            // From here, each editable field gets its own watcher. Every watcher defined in this
            // package ends by setting nextBtn from isFormValid. sb.i_2.e is given each view
            // together with its binding path before the view is used.
            TextView name = ((ResidenceAddBinding) getBinding()).name;
            sb.i_2.e(name, "binding.name");
            // Besides refreshing nextBtn, NameTextWatcher expands or collapses the expandable
            // section from the name text.
            name.addTextChangedListener(new NameTextWatcher(this));
            TextView residenceLocation = ((ResidenceAddBinding) getBinding()).residenceLocation;
            sb.i_2.e(residenceLocation, "binding.residenceLocation");
            residenceLocation.addTextChangedListener(new LocationTextWatcher(this));
            TextView residenceNo = ((ResidenceAddBinding) getBinding()).residenceNo;
            sb.i_2.e(residenceNo, "binding.residenceNo");
            residenceNo.addTextChangedListener(new ResidenceNoTextWatcher(this));
            TextView residenceVillageNo = ((ResidenceAddBinding) getBinding()).residenceVillageNo;
            sb.i_2.e(residenceVillageNo, "binding.residenceVillageNo");
            residenceVillageNo.addTextChangedListener(new VillageNoTextWatcher(this));
            TextView residenceVillage = ((ResidenceAddBinding) getBinding()).residenceVillage;
            sb.i_2.e(residenceVillage, "binding.residenceVillage");
            residenceVillage.addTextChangedListener(new ButtonEnableWatcher(this));
            TextView residenceBuildingTitle = ((ResidenceAddBinding) getBinding()).residenceBuildingTitle;
            sb.i_2.e(residenceBuildingTitle, "binding.residenceBuildingTitle");
            residenceBuildingTitle.addTextChangedListener(new ProfileButtonEnableWatcher(this));
            TextView residenceFloor = ((ResidenceAddBinding) getBinding()).residenceFloor;
            sb.i_2.e(residenceFloor, "binding.residenceFloor");
            residenceFloor.addTextChangedListener(new AddressButtonEnableWatcher(this));
            TextView residenceLane = ((ResidenceAddBinding) getBinding()).residenceLane;
            sb.i_2.e(residenceLane, "binding.residenceLane");
            residenceLane.addTextChangedListener(new IdCardButtonEnableWatcher(this));
            TextView residenceRoad = ((ResidenceAddBinding) getBinding()).residenceRoad;
            sb.i_2.e(residenceRoad, "binding.residenceRoad");
            residenceRoad.addTextChangedListener(new ContactButtonEnableWatcher(this));
            TextView residenceProvince = ((ResidenceAddBinding) getBinding()).residenceProvince;
            sb.i_2.e(residenceProvince, "binding.residenceProvince");
            // The province, district and sub-district watchers must be attached before the fixed
            // setText calls at the end of this method, or those writes would not refresh nextBtn.
            residenceProvince.addTextChangedListener(new ProvinceTextWatcher(this));
            TextView residenceDistrict = ((ResidenceAddBinding) getBinding()).residenceDistrict;
            sb.i_2.e(residenceDistrict, "binding.residenceDistrict");
            residenceDistrict.addTextChangedListener(new DistrictTextWatcher(this));
            TextView residenceSubDistrict = ((ResidenceAddBinding) getBinding()).residenceSubDistrict;
            sb.i_2.e(residenceSubDistrict, "binding.residenceSubDistrict");
            residenceSubDistrict.addTextChangedListener(new SubDistrictTextWatcher(this));
            TextView residencePostal = ((ResidenceAddBinding) getBinding()).residencePostal;
            sb.i_2.e(residencePostal, "binding.residencePostal");
            residencePostal.addTextChangedListener(new PostalTextWatcher(this));
            // Read through the Lazy, so the arguments are consulted only on the first call. The
            // later getResidenceType calls reuse that value.
            int residenceType = getResidenceType();
            AuthenticationViewModel viewModel = getViewModel();
            // The observer on selectedResidence is registered above, before this value is set.
            MutableLiveData<ResidenceModel> selectedResidenceLiveData = viewModel.selectedResidence;
            List<ResidenceModel> residences = viewModel.residenceList.getValue();
            // Picks the entry at index residenceType from residenceList, or null while the list
            // holds no value. For example, TYPE 2 picks the third entry. A list shorter than the
            // index makes get throw IndexOutOfBoundsException, which the catch rethrows unchanged.
            selectedResidenceLiveData.setValue(residences != null ? residences.get(residenceType) : null);
            // Type 0 has no name: the field is hidden and the address section is opened here
            // directly. The call passes false as the second argument, where the watchers pass
            // true.
            if (getResidenceType() == 0) {
                CustomEditTextView nameView = ((ResidenceAddBinding) getBinding()).name;
                sb.i_2.e(nameView, "binding.name");
                ViewExtensionKt.gone(nameView);
                ((ResidenceAddBinding) getBinding()).expandable.setExpanded(true, false);
            }
            // Each type shows its own title. The same four strings are the preset names that
            // isFormValid accepts without an address. A TYPE outside 0 to 3 reaches the default
            // and throws Exception("Invalid index.") after all listeners are attached.
            TextView title = ((ResidenceAddBinding) getBinding()).title;
            int titleRes = R.string.residence_registration_location;
            switch (getResidenceType()) {
                case 0:
                    titleRes = R.string.residence_registration_location;
                    break;
                case 1:
                    titleRes = R.string.residence_current_location;
                    break;
                case 2:
                    titleRes = R.string.residence_office_location;
                    break;
                case 3:
                    titleRes = R.string.residence_document_location;
                    break;
                default:
                    throw new Exception("Invalid index.");
            }
            // After the title, nextBtn is set once from isFormValid. Then province, district and
            // sub-district receive the same fixed text, and each setText passes through that
            // field's watcher, so nextBtn is recomputed three more times with those values in
            // place.
            title.setText(getString(titleRes));
            ((ResidenceAddBinding) getBinding()).nextBtn.setEnabled(isFormValid());
            ((ResidenceAddBinding) getBinding()).residenceProvince.setText("\u0e04\u0e2d\u0e22 API");
            ((ResidenceAddBinding) getBinding()).residenceDistrict.setText("\u0e04\u0e2d\u0e22 API");
            ((ResidenceAddBinding) getBinding()).residenceSubDistrict.setText("\u0e04\u0e2d\u0e22 API");
        } catch (Throwable error) {
            // rethrow never returns normally; the throw keyword here only marks the end of the
            // block for Java's flow rules.
            throw rethrow(error);
        }
    }

    /**
     * Builds the binding by hand. The layout is inflated, then 32 ids are checked in a fixed
     * order, and only when none comes back null is the ResidenceAddBinding created.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sb.i_2.f(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_personal_info_residence_add, container, false);
        // missingId is set before each check, so on the first null result it names exactly that
        // id. For example, if residence_floor is absent, the exception message ends with
        // residence_floor's resource name.
        int missingId = R.id.back_btn;
        CardView backBtn = (CardView) a0.a_2.s(view, R.id.back_btn);
        if (backBtn != null) {
            missingId = R.id.card;
            // card, mockStatus, mock_view and every *_title view except residenceBuildingTitle
            // must exist but are not passed to the binding. That accounts for 14 of the 32 ids,
            // and the other 18 become binding fields.
            if ((CardView) a0.a_2.s(view, R.id.card) != null) {
                missingId = R.id.expandable;
                ExpandableLayout expandable = (ExpandableLayout) a0.a_2.s(view, R.id.expandable);
                if (expandable != null) {
                    missingId = R.id.mockStatus;
                    if ((SystemUISpaceView) a0.a_2.s(view, R.id.mockStatus) != null) {
                        missingId = R.id.mock_view;
                        if ((FrameLayout) a0.a_2.s(view, R.id.mock_view) != null) {
                            missingId = R.id.name;
                            CustomEditTextView name = (CustomEditTextView) a0.a_2.s(view, R.id.name);
                            if (name != null) {
                                missingId = R.id.next_btn;
                                CustomButtonView nextBtn = (CustomButtonView) a0.a_2.s(view, R.id.next_btn);
                                if (nextBtn != null) {
                                    missingId = R.id.residence_building;
                                    CustomEditTextView residenceBuilding = (CustomEditTextView) a0.a_2.s(view, R.id.residence_building);
                                    if (residenceBuilding != null) {
                                        missingId = R.id.residence_building_title;
                                        CustomTextView residenceBuildingTitle = (CustomTextView) a0.a_2.s(view, R.id.residence_building_title);
                                        if (residenceBuildingTitle != null) {
                                            missingId = R.id.residence_district;
                                            CustomEditTextView residenceDistrict = (CustomEditTextView) a0.a_2.s(view, R.id.residence_district);
                                            if (residenceDistrict != null) {
                                                missingId = R.id.residence_district_title;
                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_district_title) != null) {
                                                    missingId = R.id.residence_floor;
                                                    CustomEditTextView residenceFloor = (CustomEditTextView) a0.a_2.s(view, R.id.residence_floor);
                                                    if (residenceFloor != null) {
                                                        missingId = R.id.residence_floor_title;
                                                        if ((CustomTextView) a0.a_2.s(view, R.id.residence_floor_title) != null) {
                                                            missingId = R.id.residence_lane;
                                                            CustomEditTextView residenceLane = (CustomEditTextView) a0.a_2.s(view, R.id.residence_lane);
                                                            if (residenceLane != null) {
                                                                missingId = R.id.residence_lane_title;
                                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_lane_title) != null) {
                                                                    missingId = R.id.residence_location;
                                                                    CustomEditTextView residenceLocation = (CustomEditTextView) a0.a_2.s(view, R.id.residence_location);
                                                                    if (residenceLocation != null) {
                                                                        missingId = R.id.residence_location_title;
                                                                        if ((CustomTextView) a0.a_2.s(view, R.id.residence_location_title) != null) {
                                                                            missingId = R.id.residence_no;
                                                                            CustomEditTextView residenceNo = (CustomEditTextView) a0.a_2.s(view, R.id.residence_no);
                                                                            if (residenceNo != null) {
                                                                                missingId = R.id.residence_no_title;
                                                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_no_title) != null) {
                                                                                    missingId = R.id.residence_postal;
                                                                                    CustomEditTextView residencePostal = (CustomEditTextView) a0.a_2.s(view, R.id.residence_postal);
                                                                                    if (residencePostal != null) {
                                                                                        missingId = R.id.residence_postal_title;
                                                                                        if ((CustomTextView) a0.a_2.s(view, R.id.residence_postal_title) != null) {
                                                                                            missingId = R.id.residence_province;
                                                                                            CustomEditTextView residenceProvince = (CustomEditTextView) a0.a_2.s(view, R.id.residence_province);
                                                                                            if (residenceProvince != null) {
                                                                                                missingId = R.id.residence_province_title;
                                                                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_province_title) != null) {
                                                                                                    missingId = R.id.residence_road;
                                                                                                    CustomEditTextView residenceRoad = (CustomEditTextView) a0.a_2.s(view, R.id.residence_road);
                                                                                                    if (residenceRoad != null) {
                                                                                                        missingId = R.id.residence_road_title;
                                                                                                        if ((CustomTextView) a0.a_2.s(view, R.id.residence_road_title) != null) {
                                                                                                            missingId = R.id.residence_sub_district;
                                                                                                            CustomEditTextView residenceSubDistrict = (CustomEditTextView) a0.a_2.s(view, R.id.residence_sub_district);
                                                                                                            if (residenceSubDistrict != null) {
                                                                                                                missingId = R.id.residence_sub_district_title;
                                                                                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_sub_district_title) != null) {
                                                                                                                    missingId = R.id.residence_village;
                                                                                                                    CustomEditTextView residenceVillage = (CustomEditTextView) a0.a_2.s(view, R.id.residence_village);
                                                                                                                    if (residenceVillage != null) {
                                                                                                                        missingId = R.id.residence_village_no;
                                                                                                                        CustomEditTextView residenceVillageNo = (CustomEditTextView) a0.a_2.s(view, R.id.residence_village_no);
                                                                                                                        if (residenceVillageNo != null) {
                                                                                                                            missingId = R.id.residence_village_no_title;
                                                                                                                            if ((CustomTextView) a0.a_2.s(view, R.id.residence_village_no_title) != null) {
                                                                                                                                missingId = R.id.residence_village_title;
                                                                                                                                if ((CustomTextView) a0.a_2.s(view, R.id.residence_village_title) != null) {
                                                                                                                                    missingId = R.id.title;
                                                                                                                                    CustomTextView title = (CustomTextView) a0.a_2.s(view, R.id.title);
                                                                                                                                    if (title != null) {
                                                                                                                                        // Stores the binding in the inherited binding field,
                                                                                                                                        // which getBinding reads back. The root must be a
                                                                                                                                        // ConstraintLayout, or the cast throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        binding = new ResidenceAddBinding((ConstraintLayout) view, backBtn,
                                                                                                                                                expandable, name, nextBtn, residenceBuilding, residenceBuildingTitle,
                                                                                                                                                residenceDistrict, residenceFloor, residenceLane, residenceLocation,
                                                                                                                                                residenceNo, residencePostal, residenceProvince, residenceRoad,
                                                                                                                                                residenceSubDistrict, residenceVillage, residenceVillageNo, title);
                                                                                                                                        return ((ResidenceAddBinding) getBinding()).root;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. getResourceName turns missingId into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }

    /**
     * Called from onDestroyView, so fieldCache starts empty for each new view.
     */
    @Override
    public final void clearCachedValues() {
        this.fieldCache.clear();
    }

    /**
     * Decides whether nextBtn may be enabled. Every watcher in this package and onActivityCreated
     * call it, and it returns false at the first required field that is empty.
     */
    public final boolean isFormValid() {
        // For type 0 the name view is hidden but still read here. Unless its text equals a preset
        // title, the address checks below apply.
        Editable text = ((ResidenceAddBinding) getBinding()).name.getText();
        String obj = text != null ? text.toString() : null;
        // A name equal to one of the preset titles skips the address checks.
        if (sb.i_2.a(obj, getString(R.string.residence_registration_location)) ||
                sb.i_2.a(obj, getString(R.string.residence_current_location)) ||
                sb.i_2.a(obj, getString(R.string.residence_office_location)) ||
                sb.i_2.a(obj, getString(R.string.residence_document_location))) {
            return true;
        }
        // Without a preset name, residenceNo, province, district and sub-district must each be
        // non-empty, and the postal text must pass isNumber with false as its second argument.
        // Location, village, village number, building, floor, lane and road are not read. For
        // example, residenceNo "12" with an empty district returns false at the district check.
        CharSequence text2 = ((ResidenceAddBinding) getBinding()).residenceNo.getText();
        if (text2 == null || text2.length() == 0) {
            return false;
        }
        CharSequence text3 = ((ResidenceAddBinding) getBinding()).residenceProvince.getText();
        if (text3 == null || text3.length() == 0) {
            return false;
        }
        CharSequence text4 = ((ResidenceAddBinding) getBinding()).residenceDistrict.getText();
        if (text4 == null || text4.length() == 0) {
            return false;
        }
        CharSequence text5 = ((ResidenceAddBinding) getBinding()).residenceSubDistrict.getText();
        // String.valueOf on a null Editable yields the text "null", so isNumber always receives a
        // String.
        return (text5 != null && text5.length() != 0) &&
                StringExtensionKt.isNumber(String.valueOf(((ResidenceAddBinding) getBinding()).residencePostal.getText()), false);
    }

    /**
     * Shared by onActivityCreated and NameTextWatcher. The Lazy holds a boxed Integer, so the
     * value is read as a Number and unboxed.
     */
    public final int getResidenceType() {
        return ((Number) this.residenceTypeLazy.getValue()).intValue();
    }

    /** Back (the toolbar's, action 0, or the system's) returns to the residence tab as a save does, without saving. */
    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // Passing true makes the callback enabled from creation, so it takes the system back press
        // at once.
        return new OnBackPressedCallback(true) {
            public final void handleOnBackPressed() {
                showFragmentFromTop(ResidenceAddFragment.this, PersonalInfoFragment.Companion.newInstance(2));
            }
        };
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so fieldCache is emptied once the view is already torn down.
        clearCachedValues();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves exactly as it came in. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Supplies residenceTypeLazy with the residence type taken from the fragment's arguments.
     */
    private final class ResidenceTypeProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        ResidenceTypeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            BaseBundle arguments = ResidenceAddFragment.this.getArguments();
            // Missing arguments and a missing TYPE key both give 0, the type whose title is
            // residence_registration_location. A bundle with TYPE 3 yields 3.
            return Integer.valueOf(arguments != null ? arguments.getInt("TYPE", 0) : 0);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter only selects this overload. It delegates to the private
         * constructor, which is how the static companion instance is created.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
