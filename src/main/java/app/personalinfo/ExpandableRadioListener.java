/*
 * Opens or closes an ExpandableLayout according to whether the expand option is the one checked in
 * a radio group. One class serves two screens: kind 0 drives the PersonalInfoGeneralFragment
 * layout, any other kind the ContactOthersFragment layout, and onCheckedChanged dispatches on it.
 * The stored fragment is cast to the screen type that kind selects, so a mismatched pair fails
 * with ClassCastException on the first change.
 */
package app.personalinfo;

import android.widget.RadioGroup;

import app.binding.ContactOthersBinding;
import app.binding.PersonalInfoGeneralBinding;
import app.ui.AuthenticationFragment;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;
import sb.Intrinsics;

public final class ExpandableRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AuthenticationFragment fragment;
    public final int kind;

    public ExpandableRadioListener(AuthenticationFragment authenticationFragment, int i) {
        this.kind = i;
        this.fragment = authenticationFragment;
    }

    /**
     * Compares the checked id with the contact-others expand button's id: a match expands the
     * layout, and any other id, including the -1 a cleared group reports, collapses it.
     */
    private void onContactOthersChecked(RadioGroup radioGroup, int i) {
        ContactOthersFragment contactOthersFragment = (ContactOthersFragment) this.fragment;
        ContactOthersFragment.Companion companion = ContactOthersFragment.companion;
        Intrinsics.f(contactOthersFragment, "this$0");
        radioGroup.check(i);
        int id = ((ContactOthersBinding) contactOthersFragment.getBinding()).expandRadioButton.getId();
        ExpandableLayout expandableLayout = ((ContactOthersBinding) contactOthersFragment.getBinding()).expandableLayout;
        if (i == id) {
            expandableLayout.setExpanded(true, true);
        } else {
            expandableLayout.setExpanded(false, true);
        }
    }

    /**
     * Same rule, checked against the general screen's own expand button and expandable layout.
     */
    private void onGeneralChecked(RadioGroup radioGroup, int i) {
        PersonalInfoGeneralFragment personalInfoGeneralFragment = (PersonalInfoGeneralFragment) this.fragment;
        PersonalInfoGeneralFragment.Companion companion = PersonalInfoGeneralFragment.Companion;
        Intrinsics.f(personalInfoGeneralFragment, "this$0");
        radioGroup.check(i);
        int id = ((PersonalInfoGeneralBinding) personalInfoGeneralFragment.getBinding()).expandRadioButton.getId();
        ExpandableLayout expandableLayout = ((PersonalInfoGeneralBinding) personalInfoGeneralFragment.getBinding()).expandableLayout;
        if (i == id) {
            expandableLayout.setExpanded(true, true);
        } else {
            expandableLayout.setExpanded(false, true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any value other than 0 falls through to the contact-others branch.
        switch (this.kind) {
            case 0:
                onGeneralChecked(radioGroup, i);
                return;
            default:
                onContactOthersChecked(radioGroup, i);
                return;
        }
    }
}
