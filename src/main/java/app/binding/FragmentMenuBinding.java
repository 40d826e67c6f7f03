/*
 * Binds the menu-tab layout. bind looks up forty views by id in a fixed order and throws on the
 * first one that is absent. It stores eighteen of them plus the root in fields; the rest are only
 * required to exist. Both inflate overloads build the layout and pass it to bind. Two more fields
 * reuse appBar and toolbarMock instead of holding views of their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of fragment_menu (the menu tab). MenuFragment builds it itself; ViewDispatchRunnable reads the
 * app bar and toolbar under the other two names.
 */
public final class FragmentMenuBinding implements ViewBinding {
    /**
     * The inflated view cast in bind; getRoot returns it as a CoordinatorLayout rather than as a
     * plain View.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final LinearLayout contactUs;
    public final ConstraintLayout layoutPoint;
    public final CustomTextView logout;
    public final CustomTextView moreAboutUs;
    public final CustomTextView moreAnalysis;
    public final CustomTextView moreChangePasscode;
    public final CustomTextView moreFaq;
    public final CustomTextView moreNews;
    public final CustomTextView moreOpenMoreAccount;
    public final CustomTextView morePrivacyPolicy;
    public final CustomTextView moreTermCondition;
    public final LinearLayout pointHistory;
    /**
     * Looked up from satang_point; toolbar2SatangPoint comes from a different id, so it is a
     * separate view, and setting text on one leaves the other unchanged.
     */
    public final CustomTextView satangPoint;
    public final CustomTextView sayHiName;
    /**
     * Taken from toolbar2. The view with id toolbar is checked in bind but is not stored, so this
     * field never refers to it.
     */
    public final ConstraintLayout toolbar2;
    public final CustomTextView toolbar2SatangPoint;
    public final LinearLayout toolbarMock;
    /**
     * Holds the same object as appBar; it is set from the same constructor argument and not looked
     * up on its own.
     */
    public final AppBarLayout appBarLayout10;
    /**
     * Holds the same object as toolbarMock, so a change made through either field acts on one
     * view.
     */
    public final LinearLayout toolbarLayout;

    /**
     * Nineteen parameters, many of them CustomTextView, so swapped arguments compile without error
     * and bind the wrong labels; call sites must keep this exact order.
     */
    public FragmentMenuBinding(CoordinatorLayout root, AppBarLayout appBar, LinearLayout contactUs, ConstraintLayout layoutPoint, CustomTextView logout, CustomTextView moreAboutUs, CustomTextView moreAnalysis, CustomTextView moreChangePasscode, CustomTextView moreFaq, CustomTextView moreNews, CustomTextView moreOpenMoreAccount, CustomTextView morePrivacyPolicy, CustomTextView moreTermCondition, LinearLayout pointHistory, CustomTextView satangPoint, CustomTextView sayHiName, ConstraintLayout toolbar2, CustomTextView toolbar2SatangPoint, LinearLayout toolbarMock) {
        this.root = root;
        this.appBar = appBar;
        this.contactUs = contactUs;
        this.layoutPoint = layoutPoint;
        this.logout = logout;
        this.moreAboutUs = moreAboutUs;
        this.moreAnalysis = moreAnalysis;
        this.moreChangePasscode = moreChangePasscode;
        this.moreFaq = moreFaq;
        this.moreNews = moreNews;
        this.moreOpenMoreAccount = moreOpenMoreAccount;
        this.morePrivacyPolicy = morePrivacyPolicy;
        this.moreTermCondition = moreTermCondition;
        this.pointHistory = pointHistory;
        this.satangPoint = satangPoint;
        this.sayHiName = sayHiName;
        this.toolbar2 = toolbar2;
        this.toolbar2SatangPoint = toolbar2SatangPoint;
        this.toolbarMock = toolbarMock;
        // The alias fields take no parameters of their own. They repeat appBar and toolbarMock, so
        // the two names cannot drift apart.
        this.appBarLayout10 = appBar;
        this.toolbarLayout = toolbarMock;
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; attaching is done by hand below instead of
        // through the inflater.
        View view = inflater.inflate(R.layout.fragment_menu, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws. bind
        // runs after the add, so if bind then throws, the view stays in parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout parameters from a parent and is left
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static FragmentMenuBinding bind(View view) {
        // findViewById searches view and its descendants. A result of the wrong class throws
        // ClassCastException on assignment, before the null check runs.
        AppBarLayout appBar = view.findViewById(R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appBar)));
        }
        // The cards, the icons, the notification layout and several labels below must exist but
        // are not stored. Their checks only make bind fail when the layout lacks them.
        CardView card1 = view.findViewById(R.id.card_1);
        if (card1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_1)));
        }
        CardView card2 = view.findViewById(R.id.card_2);
        if (card2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_2)));
        }
        LinearLayout contactUs = view.findViewById(R.id.contact_us);
        if (contactUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_us)));
        }
        CustomImageView icLogo = view.findViewById(R.id.ic_logo);
        if (icLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_logo)));
        }
        CustomImageView icMoreAboutUs = view.findViewById(R.id.ic_more_about_us);
        if (icMoreAboutUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_about_us)));
        }
        CustomTextView icMoreAnalysis = view.findViewById(R.id.ic_more_analysis);
        if (icMoreAnalysis == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_analysis)));
        }
        CustomTextView icMoreChangePasscode = view.findViewById(R.id.ic_more_change_passcode);
        if (icMoreChangePasscode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_change_passcode)));
        }
        CustomTextView icMoreFaq = view.findViewById(R.id.ic_more_faq);
        if (icMoreFaq == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_faq)));
        }
        CustomTextView icMoreNews = view.findViewById(R.id.ic_more_news);
        if (icMoreNews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_news)));
        }
        CustomTextView icMoreOpenMoreAccount = view.findViewById(R.id.ic_more_open_more_account);
        if (icMoreOpenMoreAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_open_more_account)));
        }
        CustomTextView icMorePersonalInformationManagement = view.findViewById(R.id.ic_more_personal_information_management);
        if (icMorePersonalInformationManagement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_personal_information_management)));
        }
        CustomTextView icMorePrivacyPolicyt = view.findViewById(R.id.ic_more_privacy_policyt);
        if (icMorePrivacyPolicyt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_privacy_policyt)));
        }
        CustomTextView icMoreTermCondition = view.findViewById(R.id.ic_more_term_condition);
        if (icMoreTermCondition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_more_term_condition)));
        }
        CustomImageView icStang = view.findViewById(R.id.ic_stang);
        if (icStang == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_stang)));
        }
        ConstraintLayout layoutNotification = view.findViewById(R.id.layout_notification);
        if (layoutNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_notification)));
        }
        ConstraintLayout layoutPoint = view.findViewById(R.id.layout_point);
        if (layoutPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_point)));
        }
        CustomTextView logout = view.findViewById(R.id.logout);
        if (logout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.logout)));
        }
        // Both status spacers are required but not kept; either one missing stops bind here.
        SystemUISpaceView mockStatus = view.findViewById(R.id.mockStatus);
        if (mockStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mockStatus)));
        }
        SystemUISpaceView mockStatus2 = view.findViewById(R.id.mockStatus2);
        if (mockStatus2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mockStatus2)));
        }
        CustomTextView moreAboutUs = view.findViewById(R.id.more_about_us);
        if (moreAboutUs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_about_us)));
        }
        CustomTextView moreAnalysis = view.findViewById(R.id.more_analysis);
        if (moreAnalysis == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_analysis)));
        }
        CustomTextView moreChangePasscode = view.findViewById(R.id.more_change_passcode);
        if (moreChangePasscode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_change_passcode)));
        }
        CustomTextView moreFaq = view.findViewById(R.id.more_faq);
        if (moreFaq == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_faq)));
        }
        CustomTextView moreNews = view.findViewById(R.id.more_news);
        if (moreNews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_news)));
        }
        CustomTextView moreOpenMoreAccount = view.findViewById(R.id.more_open_more_account);
        if (moreOpenMoreAccount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_open_more_account)));
        }
        // Checked for presence only; the binding has no field for this label, unlike the other
        // more_ entries.
        CustomTextView morePersonalInformationManagement = view.findViewById(R.id.more_personal_information_management);
        if (morePersonalInformationManagement == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_personal_information_management)));
        }
        CustomTextView morePrivacyPolicy = view.findViewById(R.id.more_privacy_policy);
        if (morePrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_privacy_policy)));
        }
        CustomTextView moreTermCondition = view.findViewById(R.id.more_term_condition);
        if (moreTermCondition == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.more_term_condition)));
        }
        LinearLayout pointHistory = view.findViewById(R.id.point_history);
        if (pointHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.point_history)));
        }
        CustomTextView satang = view.findViewById(R.id.satang);
        if (satang == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.satang)));
        }
        CustomTextView satangPoint = view.findViewById(R.id.satang_point);
        if (satangPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.satang_point)));
        }
        CustomTextView sayHi = view.findViewById(R.id.say_hi);
        if (sayHi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.say_hi)));
        }
        CustomTextView sayHiName = view.findViewById(R.id.say_hi_name);
        if (sayHiName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.say_hi_name)));
        }
        // Required but not stored; the kept toolbar field comes from toolbar2 below.
        ConstraintLayout toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        ConstraintLayout toolbar2 = view.findViewById(R.id.toolbar2);
        if (toolbar2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar2)));
        }
        CustomImageView toolbar2IcLogo = view.findViewById(R.id.toolbar2_ic_logo);
        if (toolbar2IcLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar2_ic_logo)));
        }
        CustomImageView toolbar2IcStang = view.findViewById(R.id.toolbar2_ic_stang);
        if (toolbar2IcStang == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar2_ic_stang)));
        }
        CustomTextView toolbar2SatangPoint = view.findViewById(R.id.toolbar2_satang_point);
        if (toolbar2SatangPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar2_satang_point)));
        }
        LinearLayout toolbarMock = view.findViewById(R.id.toolbarMock);
        if (toolbarMock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarMock)));
        }
        // Reached only when all forty lookups succeed. The cast requires the layout's top element
        // to be a CoordinatorLayout.
        return new FragmentMenuBinding((CoordinatorLayout) view, appBar, contactUs, layoutPoint, logout, moreAboutUs, moreAnalysis, moreChangePasscode, moreFaq, moreNews, moreOpenMoreAccount, morePrivacyPolicy, moreTermCondition, pointHistory, satangPoint, sayHiName, toolbar2, toolbar2SatangPoint, toolbarMock);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
