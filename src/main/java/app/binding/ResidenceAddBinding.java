/*
 * Holds one field per view of the residence-add form, plus a second set of fields that are only
 * other names for those same views. Code written against either naming reaches the same objects.
 * The constructor takes the nineteen views once and assigns every alias from them; no view is
 * looked up or created here. Because an alias is the same object, text written through one name is
 * read back through the other. A click listener set through one name replaces one set through the
 * other, since a View keeps a single click listener.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

/**
 * Binding for fragment_personal_info_residence_add. The watchers, popups and observers read the
 * same views under other names; each such name is a second field on the same view.
 * residenceBuildingTitle is the label above the building input, residenceBuilding the input.
 */
public final class ResidenceAddBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView backBtn;
    public final ExpandableLayout expandable;
    public final CustomEditTextView name;
    public final CustomButtonView nextBtn;
    public final CustomEditTextView residenceBuilding;
    public final CustomTextView residenceBuildingTitle;
    public final CustomEditTextView residenceDistrict;
    public final CustomEditTextView residenceFloor;
    public final CustomEditTextView residenceLane;
    public final CustomEditTextView residenceLocation;
    public final CustomEditTextView residenceNo;
    public final CustomEditTextView residencePostal;
    public final CustomEditTextView residenceProvince;
    public final CustomEditTextView residenceRoad;
    public final CustomEditTextView residenceSubDistrict;
    public final CustomEditTextView residenceVillage;
    public final CustomEditTextView residenceVillageNo;
    public final CustomTextView title;

    /**
     * These twenty fields are filled only from constructor parameters; none of them is a view of
     * its own.
     */
    public final CustomButtonView submitButton;
    public final ExpandableLayout addressForm;
    public final CustomEditTextView locationType;
    public final CustomEditTextView followLocationText;
    public final CustomEditTextView docTypeText;
    public final CustomEditTextView provinceText;
    public final CustomEditTextView itemText;
    public final CustomEditTextView districtText;
    public final CustomEditTextView subDistrictText;
    public final CustomEditTextView primaryText;
    public final CustomEditTextView locationText;
    public final CustomEditTextView residenceNoText;
    public final CustomEditTextView villageNoText;
    public final CustomEditTextView villageText;
    public final CustomEditTextView buildingTitleText;
    public final CustomEditTextView floorText;
    public final CustomEditTextView laneText;
    public final CustomEditTextView roadText;
    public final CustomEditTextView postalCodeText;
    public final CustomEditTextView residencePostalCode;

    /**
     * No argument is checked: a null view is stored under its own name and under each of its
     * aliases alike.
     */
    public ResidenceAddBinding(ConstraintLayout root, CardView backBtn, ExpandableLayout expandable, CustomEditTextView name,
            CustomButtonView nextBtn, CustomEditTextView residenceBuilding, CustomTextView residenceBuildingTitle,
            CustomEditTextView residenceDistrict, CustomEditTextView residenceFloor, CustomEditTextView residenceLane,
            CustomEditTextView residenceLocation, CustomEditTextView residenceNo, CustomEditTextView residencePostal,
            CustomEditTextView residenceProvince, CustomEditTextView residenceRoad, CustomEditTextView residenceSubDistrict,
            CustomEditTextView residenceVillage, CustomEditTextView residenceVillageNo, CustomTextView title) {
        this.root = root;
        this.backBtn = backBtn;
        this.expandable = expandable;
        this.name = name;
        this.nextBtn = nextBtn;
        this.residenceBuilding = residenceBuilding;
        this.residenceBuildingTitle = residenceBuildingTitle;
        this.residenceDistrict = residenceDistrict;
        this.residenceFloor = residenceFloor;
        this.residenceLane = residenceLane;
        this.residenceLocation = residenceLocation;
        this.residenceNo = residenceNo;
        this.residencePostal = residencePostal;
        this.residenceProvince = residenceProvince;
        this.residenceRoad = residenceRoad;
        this.residenceSubDistrict = residenceSubDistrict;
        this.residenceVillage = residenceVillage;
        this.residenceVillageNo = residenceVillageNo;
        this.title = title;
        // From here on each field is an alias. submitButton is nextBtn and addressForm is
        // expandable, so showing or collapsing one shows or collapses the other.
        this.submitButton = nextBtn;
        this.addressForm = expandable;
        // name carries three aliases, so a watcher or observer on any of locationType,
        // followLocationText and docTypeText reacts to the same input.
        this.locationType = name;
        this.followLocationText = name;
        this.docTypeText = name;
        // Province and sub-district each get two aliases: provinceText and itemText are
        // residenceProvince, while subDistrictText and primaryText are residenceSubDistrict.
        this.provinceText = residenceProvince;
        this.itemText = residenceProvince;
        this.districtText = residenceDistrict;
        this.subDistrictText = residenceSubDistrict;
        this.primaryText = residenceSubDistrict;
        this.locationText = residenceLocation;
        this.residenceNoText = residenceNo;
        this.villageNoText = residenceVillageNo;
        this.villageText = residenceVillage;
        // buildingTitleText is the building input residenceBuilding, not the
        // residenceBuildingTitle label.
        this.buildingTitleText = residenceBuilding;
        this.floorText = residenceFloor;
        this.laneText = residenceLane;
        this.roadText = residenceRoad;
        // residencePostal is reachable under three names in all: itself, postalCodeText and
        // residencePostalCode.
        this.postalCodeText = residencePostal;
        this.residencePostalCode = residencePostal;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
