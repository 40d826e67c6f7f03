/*
 * A single click handler serves three buttons of ResidenceAddFragment, chosen by the action code
 * given at construction. Action 0 goes back. Action 1 writes the form into the view model's
 * residence list and opens PersonalInfoFragment. Any other code publishes the current list as the
 * residence result. In action 1, the location-type text and the residence type decide whether the
 * entry gets a follow-type code or a copy of the typed address fields.
 */
package app.personalinfo;

import android.text.Editable;
import android.view.View;

import co.th.sbito.application.R;

import java.util.List;

import app.residence.ResidenceModel;
import app.authentication.tasks.AuthenticationViewModel;
import app.resource.Resource;
import app.ui.AuthenticationFragment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResidenceClickListener implements View.OnClickListener {
    
    /**
     * Read on every click: 0 goes back, 1 saves, and any other value publishes the result. It is
     * fixed for the life of the instance.
     */
    public final int action;
    
    public final ResidenceAddFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                ResidenceAddFragment fragment = this.fragment;
                // Hands off to the activity's back handling. requireActivity throws
                // IllegalStateException if the fragment is not attached.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                ResidenceAddFragment fragment = this.fragment;
                // Reset to -1 before either branch runs, so it is cleared even when the list
                // update below is skipped.
                fragment.getViewModel().selectedIndex.setValue(-1);
                Editable text = fragment.getBinding().locationType.getText();
                String location;
                // A null Editable becomes the empty string, which never equals the others label.
                if (text == null || (location = text.toString()) == null) {
                    location = "";
                }
                // The follow branch runs only when the text is not the others label and the
                // residence type is not 0. Residence type 0 always takes the field-copy branch,
                // whatever the location text.
                if (!Intrinsics.areEqual(location, fragment.getString(R.string.residence_add_location_others)) && fragment.getResidenceType() != 0) {
                    AuthenticationViewModel viewModel = fragment.getViewModel();
                    int residenceType = fragment.getResidenceType();
                    // String.valueOf gives the text "null" for a null Editable, which matches no
                    // label below and leads to the Index Error throw. For example, type 2 with
                    // empty location text ends there.
                    String selectedLocation = String.valueOf(fragment.getBinding().locationType.getText());
                    int followType;
                    // Label to code: registration 0, current 1, office 2, document 3. Any other
                    // text throws.
                    if (!Intrinsics.areEqual(selectedLocation, fragment.getString(R.string.residence_registration_location))) {
                        if (Intrinsics.areEqual(selectedLocation, fragment.getString(R.string.residence_current_location))) {
                            followType = 1;
                        } else if (Intrinsics.areEqual(selectedLocation, fragment.getString(R.string.residence_office_location))) {
                            followType = 2;
                        } else if (Intrinsics.areEqual(selectedLocation, fragment.getString(R.string.residence_document_location))) {
                            followType = 3;
                        } else {
                            // The throw keyword lets the compiler treat this branch as ending, so
                            // followType is definitely assigned below. The helper actually throws
                            // the checked Exception without wrapping it.
                            throw ResidenceClickListener.<RuntimeException>throwUnchecked(new Exception("Index Error."));
                        }
                    } else {
                        followType = 0;
                    }

                    List<ResidenceModel> residences = viewModel.residenceList.getValue();
                    if (residences != null) {
                        // The residence type doubles as the list index, so it must be below the
                        // list size or get throws IndexOutOfBoundsException.
                        ResidenceModel residence = residences.get(residenceType);
                        if (residence != null) {
                            // Only the follow type and the view type change; the entry's address
                            // fields keep their earlier values.
                            residence._followType = followType;
                            residence.view_type = 1;
                        }
                    }
                } else {
                    AuthenticationViewModel viewModel = fragment.getViewModel();
                    int residenceType = fragment.getResidenceType();
                    String residenceLocation = String.valueOf(fragment.getBinding().residenceLocation.getText());
                    String residenceNo = String.valueOf(fragment.getBinding().residenceNo.getText());
                    String residenceVillageNo = String.valueOf(fragment.getBinding().residenceVillageNo.getText());
                    String residenceVillage = String.valueOf(fragment.getBinding().residenceVillage.getText());
                    String residenceBuildingTitle = String.valueOf(fragment.getBinding().residenceBuilding.getText());
                    String residenceFloor = String.valueOf(fragment.getBinding().residenceFloor.getText());
                    String residenceLane = String.valueOf(fragment.getBinding().residenceLane.getText());
                    String residenceRoad = String.valueOf(fragment.getBinding().residenceRoad.getText());
                    String residenceProvince = String.valueOf(fragment.getBinding().residenceProvince.getText());
                    String residenceDistrict = String.valueOf(fragment.getBinding().residenceDistrict.getText());
                    String residenceSubDistrict = String.valueOf(fragment.getBinding().residenceSubDistrict.getText());
                    String residencePostalCode = String.valueOf(fragment.getBinding().residencePostalCode.getText());
                    // Only the twelve string fields of this object are read back below. It is
                    // never placed in the list itself.
                    ResidenceModel residenceData = new ResidenceModel(residenceLocation, residenceNo, residenceVillageNo, residenceVillage, residenceBuildingTitle, residenceFloor, residenceLane, residenceRoad, residenceProvince, residenceDistrict, residenceSubDistrict, residencePostalCode, 0, 0, 12288, null);
                    // For type 0, the entries at indexes 1, 2 and 3 are reset to view type 0
                    // before entry 0 is overwritten, so the list needs at least four entries.
                    if (residenceType == 0) {
                        List<ResidenceModel> residences = viewModel.residenceList.getValue();
                        ResidenceModel residence;
                        if (residences != null) {
                            residence = residences.get(1);
                        } else {
                            residence = null;
                        }

                        if (residence != null) {
                            residence.view_type = 0;
                        }

                        // The list is read again from the view model each time, and get runs only
                        // when it is non-null.
                        residences = viewModel.residenceList.getValue();
                        if (residences != null) {
                            residence = residences.get(2);
                        } else {
                            residence = null;
                        }

                        if (residence != null) {
                            residence.view_type = 0;
                        }

                        residences = viewModel.residenceList.getValue();
                        if (residences != null) {
                            residence = residences.get(3);
                        } else {
                            residence = null;
                        }

                        if (residence != null) {
                            residence.view_type = 0;
                        }
                    }

                    List<ResidenceModel> residences = viewModel.residenceList.getValue();
                    if (residences != null) {
                        ResidenceModel residence = residences.get(residenceType);
                        if (residence != null) {
                            residence._residenceLocation = residenceData._residenceLocation;
                            residence._residenceNo = residenceData._residenceNo;
                            residence._residenceVillageNo = residenceData._residenceVillageNo;
                            residence._residenceVillage = residenceData._residenceVillage;
                            residence._residenceBuildingTitle = residenceData._residenceBuildingTitle;
                            residence._residenceFloor = residenceData._residenceFloor;
                            residence._residenceLane = residenceData._residenceLane;
                            residence._residenceRoad = residenceData._residenceRoad;
                            residence._residenceProvince = residenceData._residenceProvince;
                            residence._residenceDistrict = residenceData._residenceDistrict;
                            residence._residenceSubDistrict = residenceData._residenceSubDistrict;
                            residence._residencePostalCode = residenceData._residencePostalCode;
                            // Follow type -1 differs from the 0..3 codes the follow branch
                            // assigns, while view type 1 matches that branch.
                            residence._followType = -1;
                            residence.view_type = 1;
                        }
                    }
                }

                // Both branches of action 1 end here, opening PersonalInfoFragment built with
                // argument 2. The Index Error throw skips this step.
                AuthenticationFragment.showFragmentFromTop(fragment, PersonalInfoFragment.Companion.newInstance(2));
                return;
            }
            default: {
                ResidenceAddFragment fragment = this.fragment;
                AuthenticationViewModel vm = fragment.getViewModel();
                // Wraps the current list, which may be null, together with 0 in a new Resource.
                // Each click therefore sets a new value object on residenceResult.
                vm.residenceResult.setValue(new Resource<>(new Pair<>(vm.residenceList.getValue(), 0)));
                return;
            }
        }
    }

    
    public ResidenceClickListener(ResidenceAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        // T is erased, so the cast does nothing at runtime and the original exception propagates
        // unchanged. The declared RuntimeException return value is never produced.
        throw (T) throwable;
    }
}
