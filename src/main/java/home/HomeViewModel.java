/*
 * Holds the home screen's LiveData and event sources, and starts its requests. Each load or submit
 * method launches a request object, given this view model, in viewModelScope and returns at once.
 * Coroutines in viewModelScope are cancelled when the view model is cleared. Repeated calls are
 * not merged, so each starts its own coroutine. injectCustomerCode only has an effect once
 * customerModelLiveData holds a customer.
 */
package home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.ResultViewModel;
import co.th.sbito.application.model.WebViewModel;
import co.th.sbito.application.model.login.CustomerModel;
import dashboard.HomeModel;
import dashboard.InviteFriendModel;
import app.errors.ErrorModel;
import events.EventSource;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import model.BannerDetailModel;
import app.notification.NotificationBadge;
import app.notification.NotificationListResponse;
import app.notification.NotificationModel;
import app.notification.PageRequest;
import app.points.model.PointsHistory;
import promotion.PromotionModel;
import repository.HomeRepository;
import app.reward.RedeemCodeModel;
import app.reward.RewardDetailModel;
import app.reward.RewardFilterModel;
import app.reward.RewardListModel;
import app.reward.RewardPageRequest;
import sb.Intrinsics;

import java.util.List;

public final class HomeViewModel extends ResultViewModel {
    public boolean isCardImgShown;
    public boolean isInviteShown;
    /**
     * When true, HomeDataObserver skips the popup dialog on every home-data emission.
     */
    public boolean isPopupShown;
    public boolean isTransferShown;
    public final MutableLiveData<BannerDetailModel> notificationLiveData;
    public final MutableLiveData<RewardListModel> pointTransferLiveData;
    /**
     * poitTransferLiveData and highlightLiveData both carry a list of RewardFilterModel, while
     * pointTransferLiveData and transferLiveData both carry RewardListModel.
     */
    public final MutableLiveData<List<RewardFilterModel>> poitTransferLiveData;
    public final MutableLiveData<RewardDetailModel> privilegeLiveData;

    public final EventSource<Unit> dialogEvent;

    public final EventSource<Unit> pointsEvent;
    public final MutableLiveData<NotificationListResponse> inviteLiveData;
    public final EventSource<Unit> menuEvent;

    public final MutableLiveData<HomeModel> popupLiveData;

    public final MutableLiveData<CustomerModel> customerModelLiveData;

    public final MutableLiveData<RedeemCodeModel> cardLiveData;

    public final MutableLiveData<WebViewModel> webViewLiveData;

    public final MutableLiveData<RewardListModel> transferLiveData;

    public final EventSource<Unit> refreshEvent;

    /**
     * Set once by the constructor. The request objects launched below are given this view model,
     * not the repository itself.
     */
    public final HomeRepository repository;

    public final MutableLiveData<ErrorModel> bannerLiveData;

    public final MutableLiveData<BannerDetailModel> privilegesLiveData;

    public final MutableLiveData<PointsHistory> transactionLiveData;

    public final MutableLiveData<List<RewardFilterModel>> highlightLiveData;
    public final MutableLiveData<NotificationModel> customerLiveData;
    /**
     * Created at declaration, which Java runs before the constructor body. All other LiveData and
     * EventSource fields are created in the constructor, so none is null once construction ends.
     */
    public final MutableLiveData<NotificationBadge> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<InviteFriendModel> dashboardLiveData = new MutableLiveData<>();
    public final MutableLiveData<PromotionModel> promotionLiveData = new MutableLiveData<>();


    public final String injectCustomerCode(String htmlText) {
        Intrinsics.f(htmlText, "htmlText");
        // Reads the value current at call time, so before a CustomerModel has been posted the text
        // comes back unchanged.
        CustomerModel customerModel = customerModelLiveData.getValue();
        String customerCode;
        if (customerModel != null) {
            customerCode = customerModel.getCustomerCode();
        } else {
            customerCode = null;
        }
        // Only a non-null customer code reaches the helper, together with the text and the
        // {$custcode} token. A null model or a null code returns htmlText itself.
        return customerCode != null ? ee.t_2.m(htmlText, "{$custcode}", customerCode) : htmlText;
    }

    /**
     * Stores the repository and creates the event sources and the remaining LiveData. No request
     * starts here, so callers must invoke a load method.
     */
    public HomeViewModel(HomeRepository homeRepositoryImpl) {
        Intrinsics.f(homeRepositoryImpl, "homeRepositoryImpl");
        this.repository = homeRepositoryImpl;
        this.refreshEvent = new EventSource<>();
        this.pointsEvent = new EventSource<>();
        this.menuEvent = new EventSource<>();
        this.dialogEvent = new EventSource<>();
        this.bannerLiveData = new MutableLiveData<>();
        this.popupLiveData = new MutableLiveData<>();
        this.privilegeLiveData = new MutableLiveData<>();
        this.transactionLiveData = new MutableLiveData<>();
        this.poitTransferLiveData = new MutableLiveData<>();
        this.transferLiveData = new MutableLiveData<>();
        this.pointTransferLiveData = new MutableLiveData<>();
        this.highlightLiveData = new MutableLiveData<>();
        this.notificationLiveData = new MutableLiveData<>();
        this.cardLiveData = new MutableLiveData<>();
        this.privilegesLiveData = new MutableLiveData<>();
        this.inviteLiveData = new MutableLiveData<>();
        this.customerLiveData = new MutableLiveData<>();
        this.customerModelLiveData = new MutableLiveData<>();
        this.webViewLiveData = new MutableLiveData<>();
    }

    public final void loadHomeData() {
        // EmptyCoroutineContext adds nothing to the scope's context, so viewModelScope's
        // main-thread dispatcher applies. CoroutineStart.DEFAULT schedules the coroutine at once,
        // and the Job that launch returns is dropped.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestHome(this, null));
    }

    public final void loadBannerDetail(String id) {
        // The id goes to RequestMenu with no check here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestMenu(this, id, null));
    }

    public final void loadPrivileges() {
        // Launches RequestNotificationBadge.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestNotificationBadge(this, null));
    }

    public final void submitTransfer(PageRequest model) {
        // The notification PageRequest goes to RequestNotificationList, and loadNotifications
        // routes here.
        Intrinsics.f(model, "model");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestNotificationList(this, model, null));
    }

    public final void selectPromotion(app.points.model.PageRequest model) {
        Intrinsics.f(model, "model");
        // Takes the points-package PageRequest, a different type from the notification one, and
        // launches RequestPointList.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPointList(this, model, null));
    }

    public final void refreshAll() {
        // Launches RequestProfile with no arguments.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestProfile(this, null));
    }

    public final void loadTransferPoints() {
        // Launches RequestRewardFilter with no arguments.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRewardFilter(this, null));
    }

    public final void selectPrivilege(RewardPageRequest model) {
        Intrinsics.f(model, "model");
        // The reward page request goes to RequestRewardList.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRewardList(this, model, null));
    }
    /** RewardDetailObserver's name for injectCustomerCode. */
    public final String formatHtml(String htmlText) {
        return injectCustomerCode(htmlText);
    }

    /** NotificationFragment's name for submitTransfer: one page of notifications. */
    public final void loadNotifications(PageRequest model) {
        submitTransfer(model);
    }

    /** Called by RewardShowCodeActivity once it holds this view model; there is nothing to load. */
    public final void initialize() {
    }

    /** Runs RequestRewardDetail: the reward detail goes to privilegeLiveData. */
    public final void loadRewardDetail(String rewardId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRewardDetail(this, rewardId, null));
    }

    /** Runs RequestBannerDetail: the banner goes to notificationLiveData. */
    public final void loadBanner(String bannerId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestBannerDetail(this, bannerId, null));
    }

    /** Runs RequestPromotionDetail: the promotion goes to promotionLiveData. */
    public final void loadPromotionDetail(String promotionId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestPromotionDetail(this, promotionId, null));
    }

    /** Runs RequestInviteFriend: the invite data goes to dashboardLiveData. */
    public final void loadInviteFriend() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestInviteFriend(this, null));
    }

    /** Runs RequestNotificationDetail: the notification goes to customerLiveData. */
    public final void loadNotificationDetail(String notificationId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestNotificationDetail(this, notificationId, null));
    }

    /** Runs RequestRedeemCode: the codes go to cardLiveData, then the profile is reloaded. */
    public final void redeemCode(String rewardId, int amount) {
        // rewardId and amount are passed through without checks, so zero or negative amounts reach
        // RequestRedeemCode as given.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRedeemCode(this, rewardId, amount, null));
    }

    /** Runs ReadNotification: marks the notification read on the server. */
    public final void readNotification(String notificationId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadNotification(this, notificationId, null));
    }
}
