/*
 * Inflates the personal-information general form and checks that every expected child view exists.
 * It keeps nine of those views in a PersonalInfoGeneralBinding held by the AuthenticationFragment
 * base. onCreateView must run before onActivityCreated, because onActivityCreated reads that
 * binding to attach a view-model observer, a click listener on the expiry field and checked-change
 * listeners on the three radio groups. findViewCache is emptied in onDestroyView, so nothing
 * stored in it outlives the view.
 */
package app.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.PersonalInfoGeneralBinding;
import app.dialog.ClickDispatcher2;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;
import app.util.DialogUtils;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoGeneralFragment extends AuthenticationFragment<PersonalInfoGeneralBinding> {

    /**
     * Single static instance of Companion, which has no state or methods of its own here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Raw map created per instance in the constructor and emptied by clearFindViewByIdCache;
     * nothing in this class adds entries to it.
     */
    public LinkedHashMap findViewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    public PersonalInfoGeneralFragment() {
        super();
        // The map is created eagerly, so clearFindViewByIdCache never sees a null field.
        findViewCache = new LinkedHashMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once, naming the parameter, if inflater is null; container may be null, and
        // attachToRoot false leaves attaching the view to the fragment machinery.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_personal_info_general, container, false);
        // Every required child view is looked up in layout order; the first missing one is reported.
        int id;
        // Each lookup stores its id before testing it, so a break leaves id holding the failing
        // one; for example, if birth_date exists but birth_date_title does not, the break happens
        // with id = R.id.birth_date_title and the message below names that resource.
        missingView:
        {
            id = R.id.birth_date;
            // Views looked up only to test presence are discarded but still required, so removing
            // any of them from the layout makes creation throw.
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.birth_date_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_back_num;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_back_num_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_expire;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_expire_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_num;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.card_num_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_business;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_business_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_card_no;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_card_no_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_card_type;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_card_type_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_expandable;
            // Views the binding constructor needs are kept in locals; each cast assumes the layout
            // declares that widget type, and a different type throws ClassCastException rather
            // than the missing-view error.
            ExpandableLayout coupleExpandable = (ExpandableLayout) DialogUtils.findChildViewById(view, id);
            if (coupleExpandable == null) break missingView;
            id = R.id.couple_first_name;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_first_name_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_job;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_job_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_last_name;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_last_name_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_office;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_office_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_others;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_others_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_political;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_political_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_tel;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_tel_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_title_expandable;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.couple_title_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.disabled_radio_group;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.disabled_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.disabled_type_have;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.disabled_type_none;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.email;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.email_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.expire_type_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.full_name;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.full_name_eng;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.full_name_eng_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.full_name_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.gender_female;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.gender_male;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.gender_radio;
            RadioGroup genderRadio = (RadioGroup) DialogUtils.findChildViewById(view, id);
            if (genderRadio == null) break missingView;
            id = R.id.gender_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.id_card_expire;
            CustomEditTextView idCardExpire = (CustomEditTextView) DialogUtils.findChildViewById(view, id);
            if (idCardExpire == null) break missingView;
            id = R.id.id_card_expire_expandable;
            ExpandableLayout idCardExpireExpandable = (ExpandableLayout) DialogUtils.findChildViewById(view, id);
            if (idCardExpireExpandable == null) break missingView;
            id = R.id.id_card_expire_have;
            AppCompatRadioButton idCardExpireHave = (AppCompatRadioButton) DialogUtils.findChildViewById(view, id);
            if (idCardExpireHave == null) break missingView;
            id = R.id.id_card_expire_none;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.id_card_expire_radio_group;
            RadioGroup idCardExpireRadioGroup = (RadioGroup) DialogUtils.findChildViewById(view, id);
            if (idCardExpireRadioGroup == null) break missingView;
            id = R.id.id_card_expire_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.marriage_couple;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.marriage_info_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.marriage_radio_group;
            RadioGroup marriageRadioGroup = (RadioGroup) DialogUtils.findChildViewById(view, id);
            if (marriageRadioGroup == null) break missingView;
            id = R.id.marriage_single;
            AppCompatRadioButton marriageSingle = (AppCompatRadioButton) DialogUtils.findChildViewById(view, id);
            if (marriageSingle == null) break missingView;
            id = R.id.marriage_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.nationality;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            id = R.id.nationality_title;
            if (DialogUtils.findChildViewById(view, id) == null) break missingView;
            // The root cast requires the layout's top element to be a LinearLayoutCompat; the
            // binding assigned here is what the getBinding() calls in onActivityCreated rely on.
            binding = new PersonalInfoGeneralBinding((LinearLayoutCompat) view, coupleExpandable, genderRadio,
                    idCardExpire, idCardExpireExpandable, idCardExpireHave, idCardExpireRadioGroup,
                    marriageRadioGroup, marriageSingle);
            // Returning the root through getBinding() hands the caller the same view object that
            // was just bound.
            return ((PersonalInfoGeneralBinding) getBinding()).root;
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // "package:type/entry" string for the message.
        String resourceName = view.getResources().getResourceName(id);
        // A partially bound view is never returned; any missing required id ends creation with
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first so base-class setup completes before the observer and listeners are
        // added.
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view gets a fresh observer instead of one writing to a dead binding; the
        // setters that follow replace any earlier listener, since a view holds one click listener
        // and a radio group one checked-change listener.
        getViewModel().liveData.observe(getViewLifecycleOwner(), new MultiCallback(7, this));
        ((PersonalInfoGeneralBinding) getBinding()).idCardExpire.setOnClickListener(new ClickDispatcher2(13, this));
        ((PersonalInfoGeneralBinding) getBinding()).genderRadio.setOnCheckedChangeListener(new RadioCheckListener());
        ((PersonalInfoGeneralBinding) getBinding()).idCardExpireRadioGroup.setOnCheckedChangeListener(new ExpandableRadioListener(this, 0));
        ((PersonalInfoGeneralBinding) getBinding()).marriageRadioGroup.setOnCheckedChangeListener(new ExpandableToggleListener(this, 0));
    }

    /**
     * Only empties the map; the views themselves are untouched.
     */
    public void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // super finishes its teardown first; resetting the map each time the view is destroyed
        // lets a later onCreateView start with it empty.
        super.onDestroyView();
        clearFindViewByIdCache();
    }
}
