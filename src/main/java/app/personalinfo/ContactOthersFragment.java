/*
 * Inflates a contact-details form and wires it up. onCreateView inflates the layout, checks that
 * 46 named descendant views exist, and stores the root plus six of them in a ContactOthersBinding
 * held by the base fragment. If any view is missing, creation stops with a NullPointerException
 * that names it. onActivityCreated, which the framework calls only after the view exists, reads
 * that binding to put checked-change listeners on two radio groups and to subscribe a callback to
 * the view model's pending events. A raw LinkedHashMap cache is emptied whenever the view is
 * destroyed.
 */
package app.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import app.authentication.tasks.AuthenticationViewModel;
import app.binding.ContactOthersBinding;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The type argument makes getBinding() return a ContactOthersBinding. The binding field it reads
 * is assigned only at the end of onCreateView, so every getBinding() call here depends on that
 * method having returned normally.
 */
public final class ContactOthersFragment extends AuthenticationFragment<ContactOthersBinding> {
    
    /**
     * A single instance is created when the class loads. Companion declares no fields or methods,
     * so it holds no state and shares nothing between fragments.
     */
    public static final ContactOthersFragment.Companion companion = new ContactOthersFragment.Companion(null);
    /**
     * A raw map with no type arguments. Nothing in this class adds entries; clearCachedValues
     * empties it, and onDestroyView calls that, so it is empty after each view teardown.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        AuthenticationViewModel vm = this.getViewModel();
        // Observing with the view's lifecycle owner rather than the fragment ends the subscription
        // when the view is destroyed. A recreated view therefore does not leave an earlier
        // observer attached to the same view model.
        LifecycleOwner lc = this.getViewLifecycleOwner();
        vm.pendingEvents.observe(lc, new MultiCallback(9, this));
        ContactOthersBinding binding = this.getBinding();
        binding.contactRadioGroup.setOnCheckedChangeListener(new ExpandableToggleListener(this, 1));
        // getBinding() returns the same field as before, so both listeners attach to views of one
        // inflated layout instance.
        binding = this.getBinding();
        binding.contactCompanyRadioGroup.setOnCheckedChangeListener(new ExpandableRadioListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing container still lets inflation build layout parameters for the root.
        View view = inflater.inflate(co.th.sbito.application.R.layout.fragment_personal_info_others, container, false);
        // Every view of the layout must be present; the first missing one is reported by its resource name
        int id = R.id.contact_couple;
        // findChildViewById searches the descendants of view, not view itself. This radio button
        // is the first of 46 lookups and one of the six children kept in the binding. A null here
        // skips every nested block and falls through to the throw at the end.
        AppCompatRadioButton spouse = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
        // Each if is entered only when its view was found, and id already holds the ID just
        // searched, so whichever test fails leaves id naming the missing view. Lookups run in
        // alphabetical order of ID name: with both contact_others and phone missing,
        // contact_others is the one reported.
        if (spouse != null) {
            id = R.id.contact_expandable;
            // The first of six ExpandableLayout lookups. Only this one and
            // contact_sbito_expandable reach the binding; the other four are presence checks.
            ExpandableLayout spouseExpandable = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
            if (spouseExpandable != null) {
                id = R.id.contact_others;
                // This radio button is checked for presence only. Like 40 of the 46 lookups, its
                // reference is dropped once the chain completes, because only six children are
                // passed to the binding.
                AppCompatRadioButton others = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                if (others != null) {
                    id = R.id.contact_radio_group;
                    // The cast is checked only at runtime. An ID that exists but belongs to
                    // another view class throws ClassCastException here instead of the
                    // missing-view message. This group is passed to the binding, which
                    // onActivityCreated reads to attach listeners.
                    RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id);
                    if (radioGroup != null) {
                        id = R.id.contact_sbito_expandable;
                        // Kept as the fifth binding constructor argument, counting the root as the
                        // first.
                        ExpandableLayout otherExpandable = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
                        if (otherExpandable != null) {
                            id = R.id.contact_sbito_first_name;
                            // No CustomEditTextView or CustomTextView found in this chain is
                            // stored in the binding. Each of them can only abort creation when
                            // absent or of the wrong class.
                            CustomEditTextView othersName = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                            if (othersName != null) {
                                id = R.id.contact_sbito_first_name_title;
                                CustomTextView othersNameTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                if (othersNameTitle != null) {
                                    id = R.id.contact_sbito_have;
                                    // The third of four radio-button lookups. This one is stored
                                    // in the binding, while contact_sbito_not_have below is only
                                    // checked.
                                    AppCompatRadioButton knowCompanyTrue = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                    if (knowCompanyTrue != null) {
                                        id = R.id.contact_sbito_last_name;
                                        CustomEditTextView othersLastName = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                        if (othersLastName != null) {
                                            id = R.id.contact_sbito_last_name_title;
                                            CustomTextView othersLastNameTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                            if (othersLastNameTitle != null) {
                                                id = R.id.contact_sbito_not_have;
                                                // Presence check only. It must still be an
                                                // AppCompatRadioButton (or a subclass), or the cast
                                                // fails.
                                                AppCompatRadioButton knowCompanyFalse = (AppCompatRadioButton)ViewBindings.findChildViewById(view, id);
                                                if (knowCompanyFalse != null) {
                                                    id = R.id.contact_sbito_radio_group;
                                                    // The second RadioGroup and the last view stored in
                                                    // the binding. Every lookup after it serves only as
                                                    // a presence and type check that can still abort
                                                    // creation.
                                                    RadioGroup knowCompanyRadioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id);
                                                    if (knowCompanyRadioGroup != null) {
                                                        id = R.id.contact_sbito_relationship;
                                                        CustomEditTextView companyContactRelationship = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                        if (companyContactRelationship != null) {
                                                            id = R.id.contact_sbito_relationship_other_expandable;
                                                            // A third ExpandableLayout, not kept in the binding,
                                                            // so its absence still fails the whole inflation.
                                                            ExpandableLayout otherRelationshipExpandable = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
                                                            if (otherRelationshipExpandable != null) {
                                                                id = R.id.contact_sbito_relationship_others;
                                                                CustomEditTextView otherRelationship = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                if (otherRelationship != null) {
                                                                    id = R.id.contact_sbito_relationship_others_title;
                                                                    CustomTextView companyContactRelationshipOthersTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                    if (companyContactRelationshipOthersTitle != null) {
                                                                        id = R.id.contact_sbito_relationship_title;
                                                                        CustomTextView companyContactRelationshipTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                        if (companyContactRelationshipTitle != null) {
                                                                            id = R.id.contact_sbito_title;
                                                                            CustomTextView companyContactTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                            if (companyContactTitle != null) {
                                                                                id = R.id.contact_title;
                                                                                // contact_title sorts after all contact_sbito_ IDs,
                                                                                // so it is reported only when every contact_sbito_
                                                                                // view is present.
                                                                                CustomTextView contactTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                if (contactTitle != null) {
                                                                                    id = R.id.first_name;
                                                                                    // The first_name, last_name, phone and relationship
                                                                                    // text fields each have a matching _title text view
                                                                                    // later in the chain, and both halves of each pair
                                                                                    // are required.
                                                                                    CustomEditTextView firstName = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (firstName != null) {
                                                                                        id = R.id.first_name_title;
                                                                                        CustomTextView firstNameTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                        if (firstNameTitle != null) {
                                                                                            id = R.id.know_sbito_choice;
                                                                                            CustomEditTextView knowCompanyChoice = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (knowCompanyChoice != null) {
                                                                                                id = R.id.know_sbito_choice_alert;
                                                                                                // The only CustomAlertView lookup. If the layout
                                                                                                // declares know_sbito_choice_alert as another class,
                                                                                                // the cast throws ClassCastException rather than
                                                                                                // reporting a missing view.
                                                                                                CustomAlertView knowCompanyChoiceAlert = (CustomAlertView)ViewBindings.findChildViewById(view, id);
                                                                                                if (knowCompanyChoiceAlert != null) {
                                                                                                    id = R.id.know_sbito_choice_others;
                                                                                                    CustomEditTextView knowCompanyChoiceOthers = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                    if (knowCompanyChoiceOthers != null) {
                                                                                                        id = R.id.know_sbito_choice_others_title;
                                                                                                        CustomTextView knowCompanyChoiceOthersTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                        if (knowCompanyChoiceOthersTitle != null) {
                                                                                                            id = R.id.know_sbito_choice_title;
                                                                                                            CustomTextView othersTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                            if (othersTitle != null) {
                                                                                                                id = R.id.know_sbito_code;
                                                                                                                CustomEditTextView referCode = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                if (referCode != null) {
                                                                                                                    id = R.id.know_sbito_code_title;
                                                                                                                    CustomTextView referCodeTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                    if (referCodeTitle != null) {
                                                                                                                        id = R.id.know_sbito_expandable;
                                                                                                                        // A fourth ExpandableLayout, checked but not stored.
                                                                                                                        ExpandableLayout knowCompanyExpandable = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                        if (knowCompanyExpandable != null) {
                                                                                                                            id = R.id.know_sbito_title;
                                                                                                                            CustomTextView knowCompanyTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                            if (knowCompanyTitle != null) {
                                                                                                                                id = R.id.last_name;
                                                                                                                                CustomEditTextView lastName = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                if (lastName != null) {
                                                                                                                                    id = R.id.last_name_title;
                                                                                                                                    CustomTextView lastNameTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (lastNameTitle != null) {
                                                                                                                                        id = R.id.name_position;
                                                                                                                                        // The three name_position_other IDs sort between
                                                                                                                                        // name_position and name_position_title. That fixes
                                                                                                                                        // which of them is reported first when several are
                                                                                                                                        // absent.
                                                                                                                                        CustomEditTextView namePosition = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (namePosition != null) {
                                                                                                                                            id = R.id.name_position_other;
                                                                                                                                            CustomEditTextView namePositionOther = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (namePositionOther != null) {
                                                                                                                                                id = R.id.name_position_other_expandable;
                                                                                                                                                ExpandableLayout otherNamePosition = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (otherNamePosition != null) {
                                                                                                                                                    id = R.id.name_position_other_title;
                                                                                                                                                    CustomTextView namePositionOtherTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (namePositionOtherTitle != null) {
                                                                                                                                                        id = R.id.name_position_title;
                                                                                                                                                        CustomTextView namePositionTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (namePositionTitle != null) {
                                                                                                                                                            id = R.id.phone;
                                                                                                                                                            // phone and phone_others are separate required
                                                                                                                                                            // fields, each with its own title view.
                                                                                                                                                            CustomEditTextView phone = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (phone != null) {
                                                                                                                                                                id = R.id.phone_others;
                                                                                                                                                                CustomEditTextView phoneOthers = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (phoneOthers != null) {
                                                                                                                                                                    id = R.id.phone_others_title;
                                                                                                                                                                    CustomTextView phoneOthersTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (phoneOthersTitle != null) {
                                                                                                                                                                        id = R.id.phone_title;
                                                                                                                                                                        CustomTextView phoneTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (phoneTitle != null) {
                                                                                                                                                                            id = R.id.relationship;
                                                                                                                                                                            CustomEditTextView relationship = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (relationship != null) {
                                                                                                                                                                                id = R.id.relationship_other_expandable;
                                                                                                                                                                                // The last of the six ExpandableLayout lookups.
                                                                                                                                                                                ExpandableLayout relationshipExpandable = (ExpandableLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (relationshipExpandable != null) {
                                                                                                                                                                                    id = R.id.relationship_others;
                                                                                                                                                                                    CustomEditTextView othersRelationship = (CustomEditTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (othersRelationship != null) {
                                                                                                                                                                                        id = R.id.relationship_others_title;
                                                                                                                                                                                        CustomTextView othersRelationshipTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (othersRelationshipTitle != null) {
                                                                                                                                                                                            id = R.id.relationship_title;
                                                                                                                                                                                            // The last of the 46 lookups. relationship_title
                                                                                                                                                                                            // sorts last, so its absence is reported only when
                                                                                                                                                                                            // every other view exists.
                                                                                                                                                                                            CustomTextView relationshipTitle = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (relationshipTitle != null) {
                                                                                                                                                                                                // The root must be a LinearLayoutCompat or this cast
                                                                                                                                                                                                // throws. binding is the field that getBinding()
                                                                                                                                                                                                // returns, and it is not reassigned when an earlier
                                                                                                                                                                                                // lookup failed and the method threw instead.
                                                                                                                                                                                                this.binding = new ContactOthersBinding((LinearLayoutCompat)view, spouse, spouseExpandable, radioGroup, otherExpandable, knowCompanyTrue, knowCompanyRadioGroup);
                                                                                                                                                                                                // getBinding().root is the object cast from view
                                                                                                                                                                                                // just above. Returning it hands the whole inflated
                                                                                                                                                                                                // tree to the framework.
                                                                                                                                                                                                return this.getBinding().root;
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

        // Reached only when some lookup returned null, and id then holds that lookup's ID.
        // getResourceName returns the package:type/entry form, so a missing phone_title produces a
        // message ending in :id/phone_title.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing with a message names the missing view at once, rather than leaving a null to
        // fail later without saying which view it was. onCreateView returns no view in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onViewCreated(View view) {
    }

    /**
     * Empties only the map; the binding and the view model are left as they are.
     */
    @Override
    public final void clearCachedValues() {
        this.cache.clear();
    }

    @Override
    public final void onDestroyView() {
        // The superclass teardown runs first, then the cache is cleared. After this nothing in
        // this class reads the cache until a new view is created.
        super.onDestroyView();
        this.clearCachedValues();
    }
    
   /**
    * Has no members, and its constructor ignores its argument, which the companion field passes as
    * null.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
