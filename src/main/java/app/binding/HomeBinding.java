/*
 * Holds the views of the home tab's layout. bind looks up 39 ids with findViewById, throws at the
 * first one absent, and passes 28 of them with the root to the constructor. The other 11 are only
 * required. The constructor then sets six more fields as second names for views already held, so
 * swipeRefresh and swipeRefreshLayout, for example, are one object. inflate builds the layout,
 * optionally attaches it, and hands the inflated root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

/**
 * Views of fragment_home_v2 (the home tab). HomeFragment builds it itself; the other names are the ones
 * its listeners and DispatchRunnable read the same views by.
 */
public final class HomeBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Also reachable as appBarLayout.
     */
    public final AppBarLayout appBar;
    public final CardView cardImg;
    public final CardView cardImgInviteFriend;
    public final CardView cardImgTransferPoint;
    public final PageIndicatorView highlightIndicator;
    public final LoopingViewPager highlightPager;
    /**
     * Also reachable as cardImageView; imgInviteFriend and imgTransferPoint likewise double as
     * inviteFriendImage and transferPointImage.
     */
    public final CustomImageView img;
    public final CustomImageView imgInviteFriend;
    public final CustomImageView imgTransferPoint;
    public final CustomTextView inviteFriendTitle;
    public final ConstraintLayout layoutNotification;
    public final ConstraintLayout layoutPoint;
    public final ConstraintLayout layoutPrivilege;
    public final LinearLayout layoutPrivilegeTitle;
    public final ConstraintLayout layoutTransferPoint;
    public final LinearLayout layoutTransferPointTitle;
    public final CustomLoading loading;
    public final CustomImageView notificationDot;
    public final RecyclerView privilegeRecycleView;
    public final RecyclerView promotionRecycleView;
    public final CustomTextView promotionTitle;
    public final CustomTextView satangPoint;
    public final CustomTextView sayHiName;
    /**
     * Also reachable as swipeRefresh.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ConstraintLayout toolbar2;
    public final CustomTextView toolbar2SatangPoint;
    public final LinearLayout toolbarMock;
    public final RecyclerView transferPointRecycleView;
    /**
     * The six fields from here on hold no views of their own. The constructor points swipeRefresh
     * at swipeRefreshLayout, cardImageView at img, transferPointImage at imgTransferPoint,
     * inviteFriendImage at imgInviteFriend, appBarLayout at appBar and toolbarLayout at
     * toolbarMock.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomImageView cardImageView;
    public final CustomImageView transferPointImage;
    public final CustomImageView inviteFriendImage;
    public final AppBarLayout appBarLayout;
    /**
     * Typed LinearLayout because it is the toolbarMock row. In FragmentRewardBinding,
     * toolbarLayout is instead a SystemUISpaceView spacer, so code reading toolbarLayout from both
     * bindings gets different view types.
     */
    public final LinearLayout toolbarLayout;

    /**
     * Stores each argument as given, without null checks. bind is the path that guarantees none is
     * null, and a caller using this constructor directly must give that guarantee itself.
     */
    public HomeBinding(CoordinatorLayout root, AppBarLayout appBar, CardView cardImg, CardView cardImgInviteFriend, CardView cardImgTransferPoint, PageIndicatorView highlightIndicator, LoopingViewPager highlightPager, CustomImageView img, CustomImageView imgInviteFriend, CustomImageView imgTransferPoint, CustomTextView inviteFriendTitle, ConstraintLayout layoutNotification, ConstraintLayout layoutPoint, ConstraintLayout layoutPrivilege, LinearLayout layoutPrivilegeTitle, ConstraintLayout layoutTransferPoint, LinearLayout layoutTransferPointTitle, CustomLoading loading, CustomImageView notificationDot, RecyclerView privilegeRecycleView, RecyclerView promotionRecycleView, CustomTextView promotionTitle, CustomTextView satangPoint, CustomTextView sayHiName, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout toolbar2, CustomTextView toolbar2SatangPoint, LinearLayout toolbarMock, RecyclerView transferPointRecycleView) {
        this.root = root;
        this.appBar = appBar;
        this.cardImg = cardImg;
        this.cardImgInviteFriend = cardImgInviteFriend;
        this.cardImgTransferPoint = cardImgTransferPoint;
        this.highlightIndicator = highlightIndicator;
        this.highlightPager = highlightPager;
        this.img = img;
        this.imgInviteFriend = imgInviteFriend;
        this.imgTransferPoint = imgTransferPoint;
        this.inviteFriendTitle = inviteFriendTitle;
        this.layoutNotification = layoutNotification;
        this.layoutPoint = layoutPoint;
        this.layoutPrivilege = layoutPrivilege;
        this.layoutPrivilegeTitle = layoutPrivilegeTitle;
        this.layoutTransferPoint = layoutTransferPoint;
        this.layoutTransferPointTitle = layoutTransferPointTitle;
        this.loading = loading;
        this.notificationDot = notificationDot;
        this.privilegeRecycleView = privilegeRecycleView;
        this.promotionRecycleView = promotionRecycleView;
        this.promotionTitle = promotionTitle;
        this.satangPoint = satangPoint;
        this.sayHiName = sayHiName;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar2 = toolbar2;
        this.toolbar2SatangPoint = toolbar2SatangPoint;
        this.toolbarMock = toolbarMock;
        this.transferPointRecycleView = transferPointRecycleView;
        // The aliases are copied from the parameters after the main fields. Because every field is
        // final, each pair stays the same object for the binding's whole life.
        this.swipeRefresh = swipeRefreshLayout;
        this.cardImageView = img;
        this.transferPointImage = imgTransferPoint;
        this.inviteFriendImage = imgInviteFriend;
        this.appBarLayout = appBar;
        this.toolbarLayout = toolbarMock;
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, because
     * LayoutInflater.inflate with true returns the parent while bind needs the inflated root. A
     * non-null parent still lends the root its layout params. attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_home_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView. When attaching, a layout missing a view throws only once the
        // view is already inside parent.
        return bind(view);
    }

    /**
     * With no parent, the root is inflated without a container's layout params and left detached,
     * for the caller to place.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static HomeBinding bind(View view) {
        AppBarLayout appBar = view.findViewById(R.id.appBar);
        if (appBar == null) {
            // Each check throws at once, so the message names only the first absent id in the
            // order written here. A layout lacking both loading and toolbar reports loading.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appBar)));
        }
        CardView cardImg = view.findViewById(R.id.card_img);
        if (cardImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_img)));
        }
        CardView cardImgInviteFriend = view.findViewById(R.id.card_img_invite_friend);
        if (cardImgInviteFriend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_img_invite_friend)));
        }
        CardView cardImgTransferPoint = view.findViewById(R.id.card_img_transfer_point);
        if (cardImgTransferPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_img_transfer_point)));
        }
        PageIndicatorView highlightIndicator = view.findViewById(R.id.highlight_indicator);
        if (highlightIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.highlight_indicator)));
        }
        LoopingViewPager highlightPager = view.findViewById(R.id.highlight_pager);
        if (highlightPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.highlight_pager)));
        }
        // ic_logo and ic_stang are looked up only to require them; neither reaches the
        // constructor, so neither can be reached from the binding.
        CustomImageView icLogo = view.findViewById(R.id.ic_logo);
        if (icLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_logo)));
        }
        CustomImageView icStang = view.findViewById(R.id.ic_stang);
        if (icStang == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ic_stang)));
        }
        // One lookup feeds both img and its cardImageView alias.
        CustomImageView img = view.findViewById(R.id.img);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        CustomImageView imgInviteFriend = view.findViewById(R.id.img_invite_friend);
        if (imgInviteFriend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_invite_friend)));
        }
        CustomImageView imgTransferPoint = view.findViewById(R.id.img_transfer_point);
        if (imgTransferPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_transfer_point)));
        }
        CustomTextView inviteFriendTitle = view.findViewById(R.id.invite_friend_title);
        if (inviteFriendTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.invite_friend_title)));
        }
        ConstraintLayout layoutNotification = view.findViewById(R.id.layout_notification);
        if (layoutNotification == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_notification)));
        }
        ConstraintLayout layoutPoint = view.findViewById(R.id.layout_point);
        if (layoutPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_point)));
        }
        ConstraintLayout layoutPrivilege = view.findViewById(R.id.layout_privilege);
        if (layoutPrivilege == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_privilege)));
        }
        LinearLayout layoutPrivilegeTitle = view.findViewById(R.id.layout_privilege_title);
        if (layoutPrivilegeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_privilege_title)));
        }
        ConstraintLayout layoutTransferPoint = view.findViewById(R.id.layout_transfer_point);
        if (layoutTransferPoint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_transfer_point)));
        }
        LinearLayout layoutTransferPointTitle = view.findViewById(R.id.layout_transfer_point_title);
        if (layoutTransferPointTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_transfer_point_title)));
        }
        CustomLoading loading = view.findViewById(R.id.loading);
        if (loading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading)));
        }
        // Both SystemUISpaceView spacers are required but dropped. Nothing in this binding exposes
        // them, and the toolbarLayout alias points at toolbarMock instead.
        SystemUISpaceView mockStatus = view.findViewById(R.id.mockStatus);
        if (mockStatus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mockStatus)));
        }
        SystemUISpaceView mockStatus2 = view.findViewById(R.id.mockStatus2);
        if (mockStatus2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mockStatus2)));
        }
        CustomImageView notificationDot = view.findViewById(R.id.notification_dot);
        if (notificationDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.notification_dot)));
        }
        RecyclerView privilegeRecycleView = view.findViewById(R.id.privilege_recycle_view);
        if (privilegeRecycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.privilege_recycle_view)));
        }
        // privilege_title is required but not kept; only the list beneath it is stored.
        CustomTextView privilegeTitle = view.findViewById(R.id.privilege_title);
        if (privilegeTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.privilege_title)));
        }
        RecyclerView promotionRecycleView = view.findViewById(R.id.promotion_recycle_view);
        if (promotionRecycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.promotion_recycle_view)));
        }
        CustomTextView promotionTitle = view.findViewById(R.id.promotion_title);
        if (promotionTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.promotion_title)));
        }
        // satang and say_hi are required and dropped, while their neighbours satang_point and
        // say_hi_name are kept.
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
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.swipe_refresh_layout)));
        }
        // toolbar is required but not stored. Of the second toolbar, the container and its point
        // text are kept while its two icons are checked and dropped.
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
        RecyclerView transferPointRecycleView = view.findViewById(R.id.transfer_point_recycle_view);
        if (transferPointRecycleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_point_recycle_view)));
        }
        // Last of the 39 checks; transfer_point_title is dropped like the other titles except
        // promotion_title and invite_friend_title.
        CustomTextView transferPointTitle = view.findViewById(R.id.transfer_point_title);
        if (transferPointTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.transfer_point_title)));
        }
        // The root cast runs only after every lookup passes, so a root that is not a
        // CoordinatorLayout throws ClassCastException here. The argument order must match the
        // constructor's parameter list exactly. Several neighbours share a type, such as the three
        // CardViews or the CustomTextViews, and a swap would still compile.
        return new HomeBinding((CoordinatorLayout) view, appBar, cardImg, cardImgInviteFriend, cardImgTransferPoint, highlightIndicator, highlightPager, img, imgInviteFriend, imgTransferPoint, inviteFriendTitle, layoutNotification, layoutPoint, layoutPrivilege, layoutPrivilegeTitle, layoutTransferPoint, layoutTransferPointTitle, loading, notificationDot, privilegeRecycleView, promotionRecycleView, promotionTitle, satangPoint, sayHiName, swipeRefreshLayout, toolbar2, toolbar2SatangPoint, toolbarMock, transferPointRecycleView);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
