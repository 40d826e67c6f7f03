/*
 * Holds the general personal-information form's views: gender, ID-card expiry and marital-status
 * radio groups, an expiry date field, two expandable sections and two radio buttons. The
 * constructor takes nine views and fills fourteen fields. Five fields are second names for views
 * already held, so either name reaches the same object.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

/**
 * Binding for fragment_personal_info_general. The listeners read some views under a second name:
 * dateText is idCardExpire, expandRadioButton idCardExpireHave, expandableLayout
 * idCardExpireExpandable, collapseRadioButton marriageSingle and addrInfoLayout coupleExpandable.
 */
public final class PersonalInfoGeneralBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ExpandableLayout coupleExpandable;
    public final RadioGroup genderRadio;
    public final CustomEditTextView idCardExpire;
    public final ExpandableLayout idCardExpireExpandable;
    public final AppCompatRadioButton idCardExpireHave;
    public final RadioGroup idCardExpireRadioGroup;
    public final RadioGroup marriageRadioGroup;
    public final AppCompatRadioButton marriageSingle;
    public final CustomEditTextView dateText;
    public final AppCompatRadioButton expandRadioButton;
    public final ExpandableLayout expandableLayout;
    public final AppCompatRadioButton collapseRadioButton;
    public final ExpandableLayout addrInfoLayout;

    /**
     * All views arrive already found, and nothing is looked up or checked for null. The three
     * RadioGroup parameters share one type, so the caller's argument order must match exactly or
     * groups get swapped silently.
     */
    public PersonalInfoGeneralBinding(LinearLayoutCompat root, ExpandableLayout coupleExpandable, RadioGroup genderRadio,
            CustomEditTextView idCardExpire, ExpandableLayout idCardExpireExpandable, AppCompatRadioButton idCardExpireHave,
            RadioGroup idCardExpireRadioGroup, RadioGroup marriageRadioGroup, AppCompatRadioButton marriageSingle) {
        this.root = root;
        this.coupleExpandable = coupleExpandable;
        this.genderRadio = genderRadio;
        this.idCardExpire = idCardExpire;
        this.idCardExpireExpandable = idCardExpireExpandable;
        this.idCardExpireHave = idCardExpireHave;
        this.idCardExpireRadioGroup = idCardExpireRadioGroup;
        this.marriageRadioGroup = marriageRadioGroup;
        this.marriageSingle = marriageSingle;
        // From here on each field repeats an earlier argument; a date set through dateText changes
        // the same CustomEditTextView as idCardExpire.
        this.dateText = idCardExpire;
        this.expandRadioButton = idCardExpireHave;
        this.expandableLayout = idCardExpireExpandable;
        // collapseRadioButton holds the marriageSingle button and addrInfoLayout holds the
        // coupleExpandable layout; expanding, collapsing or checking through either name acts on
        // the one view.
        this.collapseRadioButton = marriageSingle;
        this.addrInfoLayout = coupleExpandable;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
