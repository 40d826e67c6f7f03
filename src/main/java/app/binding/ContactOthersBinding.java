/*
 * Holds two sections, each made of a radio group, a radio button and an expandable layout. The
 * constructor takes the views under their layout names and stores most of them under different
 * field names.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

/**
 * Binding for fragment_personal_info_others. The contact section opens from contact_couple and the
 * referrer section from contact_sbito_have; both pairs are kept under their listener names.
 */
public final class ContactOthersBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final RadioGroup contactRadioGroup;
    public final AppCompatRadioButton contactInfoRadioButton;
    public final ExpandableLayout contactInfoLayout;
    public final RadioGroup contactCompanyRadioGroup;
    public final AppCompatRadioButton expandRadioButton;
    public final ExpandableLayout expandableLayout;

    /**
     * The parameter order differs from the field order: button, layout, group for the first
     * section, then layout, button, group for the second. Because several parameters share a type,
     * swapping two of them still compiles.
     */
    public ContactOthersBinding(LinearLayoutCompat root, AppCompatRadioButton contactCouple, ExpandableLayout contactExpandable,
            RadioGroup contactRadioGroup, ExpandableLayout contactSbitoExpandable, AppCompatRadioButton contactSbitoHave,
            RadioGroup contactSbitoRadioGroup) {
        this.root = root;
        // contactCouple becomes contactInfoRadioButton and contactExpandable becomes
        // contactInfoLayout, while contactRadioGroup keeps its name.
        this.contactInfoRadioButton = contactCouple;
        this.contactInfoLayout = contactExpandable;
        this.contactRadioGroup = contactRadioGroup;
        // contactSbitoExpandable becomes expandableLayout, contactSbitoHave becomes
        // expandRadioButton, and contactSbitoRadioGroup becomes contactCompanyRadioGroup.
        this.expandableLayout = contactSbitoExpandable;
        this.expandRadioButton = contactSbitoHave;
        this.contactCompanyRadioGroup = contactSbitoRadioGroup;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
