/*
 * Renders the home screen from LiveData emissions, and the constructor's type chooses the branch.
 * Type 0 takes a HomeModel and fills each section in turn: popup, highlights pager, card and
 * privileges, promotions, transfer points, then invite friend. Type 1 takes an ErrorModel and only
 * stops the loading and refresh indicators, and any other value takes a Unit and calls the
 * fragment's refresh. The adapters live on HomeFragment, so the first HomeModel creates them and
 * later ones swap their item lists in place. Section containers are shown or hidden from their
 * children's visibility, so those checks must follow the child updates.
 */
package home;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeBinding;
import app.dialog.PopupImageDialog;
import app.errors.ErrorModel;
import app.reward.RewardCampaignModel;
import app.reward.ui.RewardCardAdapter;
import app.ui.listeners.ItemAdapter;
import app.promotion.ui.PromotionAdapter;
import dashboard.HomeModel;
import dashboard.ImageItemModel;
import dashboard.InviteFriendModel;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import promotion.PromotionModel;
import kotlin.Unit;
import model.HighlightModel;
import sb.Intrinsics;

import java.util.List;

public final class HomeDataObserver implements Observer<Object> {
    /**
     * Each value must be paired with a LiveData of the matching type (0 with HomeModel, 1 with
     * ErrorModel, anything else with Unit), or the cast in onChanged throws ClassCastException.
     */
    public final int type;
    public final HomeFragment owner;

    public HomeDataObserver(HomeFragment homeFragment, int type) {
        this.type = type;
        this.owner = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Both flags are true when the URL is null or has zero length, and false otherwise.
        boolean popupUrlEmpty;
        boolean cardUrlEmpty;
        int type = this.type;
        HomeFragment homeFragment = this.owner;
        switch (type) {
            case 0:
                // popup is read only while isPopupShown is false, but card, transferCard,
                // inviteFriend and their image objects are dereferenced on every emission, so each
                // must be present.
                HomeModel homeModel = (HomeModel) value;
                HomeFragment.Companion companion = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                ((HomeBinding) homeFragment.getBinding()).swipeRefresh.setRefreshing(false);
                // The dialog is built only when isPopupShown is false and the popup image URL is
                // non-empty. A null or empty URL leaves popupUrlEmpty true and shows nothing. The
                // swipe spinner has already been stopped above either way.
                if (!homeFragment.getViewModel().isPopupShown) {
                    ImageItemModel imageItemModel = homeModel.popup;
                    String url = imageItemModel.image.getUrl();
                    if (url == null || url.length() == 0) {
                        popupUrlEmpty = true;
                    } else {
                        popupUrlEmpty = false;
                    }
                    if (!popupUrlEmpty) {
                        PopupImageDialog.companion.getClass();
                        PopupImageDialog popupImageDialog = new PopupImageDialog();
                        Bundle bundle = new Bundle();
                        // The image model reaches the dialog only through its arguments Bundle,
                        // stored under the dialog's own itemKey, so setArguments must run before
                        // show.
                        bundle.putParcelable(popupImageDialog.itemKey, imageItemModel);
                        popupImageDialog.setArguments(bundle);
                        EmptyAction emptyAction = EmptyAction.INSTANCE;
                        Intrinsics.f(emptyAction, "listener");
                        popupImageDialog.onCloseListener = emptyAction;
                        EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
                        Intrinsics.f(emptyCallback, "listener");
                        popupImageDialog.onConfirmListener = emptyCallback;
                        // Shown through the child fragment manager with the tag PopupImageDialog,
                        // so it is attached to this fragment rather than to the activity.
                        popupImageDialog.show(homeFragment.getChildFragmentManager(), "PopupImageDialog");
                    }
                }
                List<HighlightModel> list = homeModel.highlights;
                // An empty highlights list hides both the pager and its indicator, yet the adapter
                // below is still created or updated with that empty list.
                if (list.isEmpty()) {
                    LoopingViewPager loopingViewPager = ((HomeBinding) homeFragment.getBinding()).highlightPager;
                    Intrinsics.e(loopingViewPager, "binding.highlightPager");
                    ViewExtensionKt.gone(loopingViewPager);
                    PageIndicatorView pageIndicatorView = ((HomeBinding) homeFragment.getBinding()).highlightIndicator;
                    Intrinsics.e(pageIndicatorView, "binding.highlightIndicator");
                    ViewExtensionKt.gone(pageIndicatorView);
                } else {
                    LoopingViewPager loopingViewPager2 = ((HomeBinding) homeFragment.getBinding()).highlightPager;
                    Intrinsics.e(loopingViewPager2, "binding.highlightPager");
                    ViewExtensionKt.visible(loopingViewPager2);
                    PageIndicatorView pageIndicatorView2 = ((HomeBinding) homeFragment.getBinding()).highlightIndicator;
                    Intrinsics.e(pageIndicatorView2, "binding.highlightIndicator");
                    ViewExtensionKt.visible(pageIndicatorView2);
                }
                ItemAdapter itemAdapter = homeFragment.dataHelper;
                // First emission: the adapter is built from this list, stored in dataHelper, given
                // its click handler, and set on the pager. The indicator count is read back from
                // the pager only after setAdapter, so that order must stay.
                if (itemAdapter == null) {
                    Context context = homeFragment.requireContext();
                    ItemAdapter itemAdapter2 = new ItemAdapter(context, list, true);
                    homeFragment.dataHelper = itemAdapter2;
                    itemAdapter2.onItemClick = new PointItemClickHandler(homeFragment);
                    ((HomeBinding) homeFragment.getBinding()).highlightPager.setAdapter(homeFragment.dataHelper);
                    ((HomeBinding) homeFragment.getBinding()).highlightIndicator.setCount(((HomeBinding) homeFragment.getBinding()).highlightPager.getIndicatorCount());
                    PageIndicatorView pageIndicatorView3 = ((HomeBinding) homeFragment.getBinding()).highlightIndicator;
                    Intrinsics.e(pageIndicatorView3, "binding.highlightIndicator");
                    ViewExtensionKt.visible(pageIndicatorView3);
                    ((HomeBinding) homeFragment.getBinding()).highlightPager.setIndicatorPageChangeListener(new HighlightPageListener(homeFragment));
                } else {
                    // Later emissions reuse the adapter. The list is replaced, and isUpdating is
                    // true only while notifyDataSetChanged runs. Then the indicator count and
                    // selected dot are resynced from the pager.
                    itemAdapter.items = list;
                    itemAdapter.isUpdating = true;
                    itemAdapter.notifyDataSetChanged();
                    itemAdapter.isUpdating = false;
                    ((HomeBinding) homeFragment.getBinding()).highlightIndicator.setCount(((HomeBinding) homeFragment.getBinding()).highlightPager.getIndicatorCount());
                    ((HomeBinding) homeFragment.getBinding()).highlightIndicator.setSelected(((HomeBinding) homeFragment.getBinding()).highlightPager.getIndicatorPosition());
                }
                // The card is visible only with a non-empty image URL, but the Glide request below
                // is issued either way.
                ImageItemModel imageItemModel2 = homeModel.card;
                String url2 = imageItemModel2.image.getUrl();
                if (url2 == null || url2.length() == 0) {
                    cardUrlEmpty = true;
                } else {
                    cardUrlEmpty = false;
                }
                if (!cardUrlEmpty) {
                    CardView cardView = ((HomeBinding) homeFragment.getBinding()).cardImg;
                    Intrinsics.e(cardView, "binding.cardImg");
                    ViewExtensionKt.visible(cardView);
                } else {
                    CardView cardView2 = ((HomeBinding) homeFragment.getBinding()).cardImg;
                    Intrinsics.e(cardView2, "binding.cardImg");
                    ViewExtensionKt.gone(cardView2);
                }
                // Glide uses the same resource id as both placeholder and error image. The
                // HomeTabClickListener of type 2 attached afterwards replaces the card's previous
                // listener on every emission.
                Context cardContext = homeFragment.requireContext();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(cardContext)
                        .load(imageItemModel2.image.getUrl()).placeholder(2131231025)).error(2131231025)).centerCrop()).into(((HomeBinding) homeFragment.getBinding()).cardImageView);
                ((HomeBinding) homeFragment.getBinding()).cardImg.setOnClickListener(new HomeTabClickListener(homeFragment, 2));
                // Privileges: the recycler is hidden when the list is empty.
                List<RewardCampaignModel> list2 = homeModel.privileges;
                if (list2.isEmpty()) {
                    RecyclerView recyclerView = ((HomeBinding) homeFragment.getBinding()).privilegeRecycleView;
                    Intrinsics.e(recyclerView, "binding.privilegeRecycleView");
                    ViewExtensionKt.gone(recyclerView);
                } else {
                    RecyclerView recyclerView2 = ((HomeBinding) homeFragment.getBinding()).privilegeRecycleView;
                    Intrinsics.e(recyclerView2, "binding.privilegeRecycleView");
                    ViewExtensionKt.visible(recyclerView2);
                }
                // 8 is View.GONE. layoutPrivilege is hidden only when both the privileges recycler
                // and the card are gone, so this check must come after both updates above. For
                // example, an empty card URL with two privileges leaves the recycler visible, so
                // the section stays shown.
                if (((HomeBinding) homeFragment.getBinding()).privilegeRecycleView.getVisibility() == 8 && ((HomeBinding) homeFragment.getBinding()).cardImg.getVisibility() == 8) {
                    ConstraintLayout constraintLayout = ((HomeBinding) homeFragment.getBinding()).layoutPrivilege;
                    Intrinsics.e(constraintLayout, "binding.layoutPrivilege");
                    ViewExtensionKt.gone(constraintLayout);
                } else {
                    ConstraintLayout constraintLayout2 = ((HomeBinding) homeFragment.getBinding()).layoutPrivilege;
                    Intrinsics.e(constraintLayout2, "binding.layoutPrivilege");
                    ViewExtensionKt.visible(constraintLayout2);
                }
                RewardCardAdapter rewardCardAdapter = homeFragment.privilegeAdapter;
                // First emission builds a RewardCardAdapter from the list and the screen width in
                // pixels. If displayMetrics is still null, this branch cannot return normally: its
                // last statement, throw null, raises a NullPointerException. So the fragment must
                // set displayMetrics before home data arrives.
                if (rewardCardAdapter == null) {
                    DisplayMetrics displayMetrics = homeFragment.displayMetrics;
                    if (displayMetrics == null) {
                        Intrinsics.m("display");
                        throw null;
                    }
                    int widthPixels = displayMetrics.widthPixels;
                    RewardCardAdapter rewardCardAdapter2 = new RewardCardAdapter(list2, widthPixels);
                    homeFragment.privilegeAdapter = rewardCardAdapter2;
                    rewardCardAdapter2.onItemClick = new RewardClickHandler(homeFragment);
                } else {
                    // Later emissions swap items and notify, and the same adapter object is still
                    // passed to setAdapter again below.
                    rewardCardAdapter.items = list2;
                    rewardCardAdapter.notifyDataSetChanged();
                }
                ((HomeBinding) homeFragment.getBinding()).privilegeRecycleView.setAdapter(homeFragment.privilegeAdapter);
                // Promotions: the title and the recycler both follow the list's emptiness, and
                // this section has no container check.
                List<PromotionModel> list3 = homeModel.promotions;
                if (list3.isEmpty()) {
                    CustomTextView customTextView = ((HomeBinding) homeFragment.getBinding()).promotionTitle;
                    Intrinsics.e(customTextView, "binding.promotionTitle");
                    ViewExtensionKt.gone(customTextView);
                    RecyclerView recyclerView3 = ((HomeBinding) homeFragment.getBinding()).promotionRecycleView;
                    Intrinsics.e(recyclerView3, "binding.promotionRecycleView");
                    ViewExtensionKt.gone(recyclerView3);
                } else {
                    CustomTextView customTextView2 = ((HomeBinding) homeFragment.getBinding()).promotionTitle;
                    Intrinsics.e(customTextView2, "binding.promotionTitle");
                    ViewExtensionKt.visible(customTextView2);
                    RecyclerView recyclerView4 = ((HomeBinding) homeFragment.getBinding()).promotionRecycleView;
                    Intrinsics.e(recyclerView4, "binding.promotionRecycleView");
                    ViewExtensionKt.visible(recyclerView4);
                }
                // highlightAdapter holds the PromotionAdapter. It follows the same create-once,
                // then update pattern, using the screen width and the same null displayMetrics
                // throw.
                PromotionAdapter rewardAdapter = homeFragment.highlightAdapter;
                if (rewardAdapter == null) {
                    DisplayMetrics displayMetrics2 = homeFragment.displayMetrics;
                    if (displayMetrics2 == null) {
                        Intrinsics.m("display");
                        throw null;
                    }
                    int widthPixels = displayMetrics2.widthPixels;
                    PromotionAdapter rewardAdapter2 = new PromotionAdapter(list3, widthPixels);
                    homeFragment.highlightAdapter = rewardAdapter2;
                    rewardAdapter2.onItemClick = new PromotionClickHandler(homeFragment);
                } else {
                    rewardAdapter.items = list3;
                    rewardAdapter.notifyDataSetChanged();
                }
                ((HomeBinding) homeFragment.getBinding()).promotionRecycleView.setAdapter(homeFragment.highlightAdapter);
                // Transfer points repeat the card-and-list pattern with their own URL, list,
                // adapter and container layoutTransferPoint. The card's HomeNavClickListener of
                // type 3 falls into that listener's default branch.
                ImageItemModel imageItemModel3 = homeModel.transferCard;
                List<RewardCampaignModel> list4 = homeModel.transferList;
                String url3 = imageItemModel3.image.getUrl();
                if (url3 == null || url3.length() == 0) {
                    CardView cardView3 = ((HomeBinding) homeFragment.getBinding()).cardImgTransferPoint;
                    Intrinsics.e(cardView3, "binding.cardImgTransferPoint");
                    ViewExtensionKt.gone(cardView3);
                } else {
                    CardView cardView4 = ((HomeBinding) homeFragment.getBinding()).cardImgTransferPoint;
                    Intrinsics.e(cardView4, "binding.cardImgTransferPoint");
                    ViewExtensionKt.visible(cardView4);
                }
                Context transferContext = homeFragment.requireContext();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(transferContext)
                        .load(imageItemModel3.image.getUrl()).placeholder(2131231025)).error(2131231025)).centerCrop()).into(((HomeBinding) homeFragment.getBinding()).transferPointImage);
                ((HomeBinding) homeFragment.getBinding()).cardImgTransferPoint.setOnClickListener(new HomeNavClickListener(homeFragment, 3));
                // An empty transferList hides only the recycler, and the container decision comes
                // next.
                if (list4.isEmpty()) {
                    RecyclerView recyclerView5 = ((HomeBinding) homeFragment.getBinding()).transferPointRecycleView;
                    Intrinsics.e(recyclerView5, "binding.transferPointRecycleView");
                    ViewExtensionKt.gone(recyclerView5);
                } else {
                    RecyclerView recyclerView6 = ((HomeBinding) homeFragment.getBinding()).transferPointRecycleView;
                    Intrinsics.e(recyclerView6, "binding.transferPointRecycleView");
                    ViewExtensionKt.visible(recyclerView6);
                }
                // Like layoutPrivilege, this container is hidden only when both children are GONE
                // (8), so it must follow their updates.
                if (((HomeBinding) homeFragment.getBinding()).transferPointRecycleView.getVisibility() == 8 && ((HomeBinding) homeFragment.getBinding()).cardImgTransferPoint.getVisibility() == 8) {
                    ConstraintLayout constraintLayout3 = ((HomeBinding) homeFragment.getBinding()).layoutTransferPoint;
                    Intrinsics.e(constraintLayout3, "binding.layoutTransferPoint");
                    ViewExtensionKt.gone(constraintLayout3);
                } else {
                    ConstraintLayout constraintLayout4 = ((HomeBinding) homeFragment.getBinding()).layoutTransferPoint;
                    Intrinsics.e(constraintLayout4, "binding.layoutTransferPoint");
                    ViewExtensionKt.visible(constraintLayout4);
                }
                // If displayMetrics is null on the first emission, the same throw as above happens
                // here.
                RewardCardAdapter rewardCardAdapter3 = homeFragment.transferAdapter;
                if (rewardCardAdapter3 == null) {
                    DisplayMetrics displayMetrics3 = homeFragment.displayMetrics;
                    if (displayMetrics3 == null) {
                        Intrinsics.m("display");
                        throw null;
                    }
                    int widthPixels = displayMetrics3.widthPixels;
                    RewardCardAdapter rewardCardAdapter4 = new RewardCardAdapter(list4, widthPixels);
                    homeFragment.transferAdapter = rewardCardAdapter4;
                    // Transfer items get RewardDetailClickHandler, while privileges get
                    // RewardClickHandler, although both adapters are RewardCardAdapter.
                    rewardCardAdapter4.onItemClick = new RewardDetailClickHandler(homeFragment);
                } else {
                    rewardCardAdapter3.items = list4;
                    rewardCardAdapter3.notifyDataSetChanged();
                }
                ((HomeBinding) homeFragment.getBinding()).transferPointRecycleView.setAdapter(homeFragment.transferAdapter);
                // Invite friend: the card and its title follow the image URL. The image uses a
                // different resource id for placeholder and error than the other cards, and no
                // click listener is set here.
                InviteFriendModel inviteFriendModel = homeModel.inviteFriend;
                String url4 = inviteFriendModel.image.getUrl();
                if (url4 == null || url4.length() == 0) {
                    CardView cardView5 = ((HomeBinding) homeFragment.getBinding()).cardImgInviteFriend;
                    Intrinsics.e(cardView5, "binding.cardImgInviteFriend");
                    ViewExtensionKt.gone(cardView5);
                    CustomTextView customTextView3 = ((HomeBinding) homeFragment.getBinding()).inviteFriendTitle;
                    Intrinsics.e(customTextView3, "binding.inviteFriendTitle");
                    ViewExtensionKt.gone(customTextView3);
                } else {
                    CardView cardView6 = ((HomeBinding) homeFragment.getBinding()).cardImgInviteFriend;
                    Intrinsics.e(cardView6, "binding.cardImgInviteFriend");
                    ViewExtensionKt.visible(cardView6);
                    CustomTextView customTextView4 = ((HomeBinding) homeFragment.getBinding()).inviteFriendTitle;
                    Intrinsics.e(customTextView4, "binding.inviteFriendTitle");
                    ViewExtensionKt.visible(customTextView4);
                }
                Context inviteContext = homeFragment.requireContext();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(inviteContext)
                        .load(inviteFriendModel.image.getUrl()).placeholder(2131231026)).error(2131231026)).centerCrop()).into(((HomeBinding) homeFragment.getBinding()).inviteFriendImage);
                // The loading view is hidden only after every section has been filled, so a throw
                // in any step above leaves it on screen.
                CustomLoading customLoading = ((HomeBinding) homeFragment.getBinding()).loading;
                Intrinsics.e(customLoading, "binding.loading");
                ViewExtensionKt.gone(customLoading);
                return;
            case 1:
                // The error value is not read. Only the loading view and the swipe spinner are
                // stopped, and the previous content stays in place.
                ErrorModel errorModel = (ErrorModel) value;
                HomeFragment.Companion companion3 = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                CustomLoading customLoading2 = ((HomeBinding) homeFragment.getBinding()).loading;
                Intrinsics.e(customLoading2, "binding.loading");
                ViewExtensionKt.gone(customLoading2);
                ((HomeBinding) homeFragment.getBinding()).swipeRefresh.setRefreshing(false);
                return;
            default:
                // The emission is only a signal, so its Unit value is ignored and the fragment's
                // refresh runs.
                Unit unit = (Unit) value;
                HomeFragment.Companion companion4 = HomeFragment.Companion;
                Intrinsics.f(homeFragment, "this$0");
                homeFragment.refresh();
                return;
        }
    }
}
