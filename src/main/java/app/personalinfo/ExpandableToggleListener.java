/*
 * Shows or hides a form section according to which radio option is checked, serving two screens
 * through kind: 0 selects the PersonalInfoGeneralFragment address section and any other value the
 * ContactOthersFragment contact info section. The two branches have opposite senses: the contact
 * branch expands when its designated button is checked, while the general branch collapses when
 * its collapse button is checked. The stored fragment must be the type that kind selects, or the
 * cast in the handler throws ClassCastException.
 */
package app.personalinfo;

import android.widget.RadioGroup;

import app.binding.ContactOthersBinding;
import app.binding.PersonalInfoGeneralBinding;
import app.ui.AuthenticationFragment;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;
import sb.Intrinsics;

public final class ExpandableToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final AuthenticationFragment fragment;
    public final int kind;

    public ExpandableToggleListener(AuthenticationFragment authenticationFragment, int i) {
        this.kind = i;
        this.fragment = authenticationFragment;
    }

    /**
     * Only the contactInfoRadioButton id opens contactInfoLayout; every other checked id,
     * including -1 from a cleared group, closes it.
     */
    private void onContactOthersChecked(RadioGroup radioGroup, int i) {
        ContactOthersFragment contactOthersFragment = (ContactOthersFragment) this.fragment;
        ContactOthersFragment.Companion companion = ContactOthersFragment.companion;
        Intrinsics.f(contactOthersFragment, "this$0");
        radioGroup.check(i);
        int id = ((ContactOthersBinding) contactOthersFragment.getBinding()).contactInfoRadioButton.getId();
        ExpandableLayout expandableLayout = ((ContactOthersBinding) contactOthersFragment.getBinding()).contactInfoLayout;
        if (i == id) {
            expandableLayout.setExpanded(true, true);
        } else {
            expandableLayout.setExpanded(false, true);
        }
    }

    // Checking the collapse option hides the address layout, any other option shows it
    private void onGeneralChecked(RadioGroup radioGroup, int i) {
        PersonalInfoGeneralFragment personalInfoGeneralFragment = (PersonalInfoGeneralFragment) this.fragment;
        PersonalInfoGeneralFragment.Companion companion = PersonalInfoGeneralFragment.Companion;
        Intrinsics.f(personalInfoGeneralFragment, "this$0");
        radioGroup.check(i);
        int id = ((PersonalInfoGeneralBinding) personalInfoGeneralFragment.getBinding()).collapseRadioButton.getId();
        ExpandableLayout expandableLayout = ((PersonalInfoGeneralBinding) personalInfoGeneralFragment.getBinding()).addrInfoLayout;
        if (i == id) {
            expandableLayout.setExpanded(false, true);
        } else {
            expandableLayout.setExpanded(true, true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // kind is fixed at construction, so each instance always handles the same screen.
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
