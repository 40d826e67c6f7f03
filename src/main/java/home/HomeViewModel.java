package home;

import androidx.lifecycle.u_2;

import app.ui.ResultViewModel;
import co.th.sbito.application.model.WebViewModel;
import co.th.sbito.application.model.login.CustomerModel;
import dashboard.HomeModel;
import dashboard.InviteFriendModel;
import app.errors.ErrorModel;
import events.EventSource;
import gb.Unit;
import model.BannerDetailModel;
import app.notification.NotificationBadge;
import app.notification.NotificationListResponse;
import app.notification.NotificationModel;
import notification.PageRequest;
import app.points.model.PointsHistory;
import promotion.PromotionModel;
import repository.HomeRepository;
import reward.RewardCardModel;
import app.reward.RewardDetailModel;
import app.reward.RewardFilterModel;
import app.reward.RewardListModel;
import app.reward.RewardPageRequest;
import sb.Intrinsics;

import java.util.List;

/**
 * HomeDataObserver reads isPopupShown and skips the popup while it is true. Each holder's generic
 * type, not its field name, says what it carries; for example, bannerLiveData carries ErrorModel.
 */
public final class HomeViewModel extends ResultViewModel {
    public boolean isCardImgShown;
    public boolean isInviteShown;
    public boolean isPopupShown;
    public boolean isTransferShown;
    public final u_2<NotificationModel> notificationLiveData;
    public final u_2<PointsHistory> pointTransferLiveData;
    public final u_2<List<RewardFilterModel>> poitTransferLiveData;
    public final u_2<PromotionModel> privilegeLiveData;

    public final EventSource<Unit> dialogEvent;

    public final EventSource<Unit> pointsEvent;
    public final u_2<InviteFriendModel> inviteLiveData;
    public final EventSource<Unit> menuEvent;

    public final u_2<HomeModel> popupLiveData;

    public final u_2<CustomerModel> customerModelLiveData;

    public final u_2<RewardCardModel> cardLiveData;

    public final u_2<WebViewModel> webViewLiveData;

    public final u_2<RewardListModel> transferLiveData;

    public final EventSource<Unit> refreshEvent;

    public final HomeRepository repository;

    public final u_2<ErrorModel> bannerLiveData;

    public final u_2<BannerDetailModel> privilegesLiveData;

    public final u_2<RewardDetailModel> transactionLiveData;

    public final u_2<NotificationListResponse> highlightLiveData;
    public final u_2<NotificationBadge> customerLiveData;


    /**
     * When a customer model is held and its code is non-null, the text, the "{$custcode}" token
     * and the code are passed to ee.t_2.m. Otherwise the input comes back unchanged.
     */
    public final String injectCustomerCode(String htmlText) {
        Intrinsics.f(htmlText, "htmlText");
        CustomerModel customerModel = customerModelLiveData.d();
        String customerCode;
        if (customerModel != null) {
            customerCode = customerModel.getCustomerCode();
        } else {
            customerCode = null;
        }
        return customerCode != null ? ee.t_2.m(htmlText, "{$custcode}", customerCode) : htmlText;
    }

    /**
     * Every holder and event source is created here, so none of the final fields is null once
     * construction finishes.
     */
    public HomeViewModel(HomeRepository homeRepositoryImpl) {
        Intrinsics.f(homeRepositoryImpl, "homeRepositoryImpl");
        this.repository = homeRepositoryImpl;
        this.refreshEvent = new EventSource<>();
        this.pointsEvent = new EventSource<>();
        this.menuEvent = new EventSource<>();
        this.dialogEvent = new EventSource<>();
        this.bannerLiveData = new u_2<>();
        this.popupLiveData = new u_2<>();
        this.privilegeLiveData = new u_2<>();
        this.transactionLiveData = new u_2<>();
        this.poitTransferLiveData = new u_2<>();
        this.transferLiveData = new u_2<>();
        this.pointTransferLiveData = new u_2<>();
        this.highlightLiveData = new u_2<>();
        this.notificationLiveData = new u_2<>();
        this.cardLiveData = new u_2<>();
        this.privilegesLiveData = new u_2<>();
        this.inviteLiveData = new u_2<>();
        this.customerLiveData = new u_2<>();
        this.customerModelLiveData = new u_2<>();
        this.webViewLiveData = new u_2<>();
    }

    /**
     * All loaders start their request object with the same call shape. Method names and request
     * types do not line up, so go by the request type: this one runs RequestHome.
     */
    public final void loadHomeData() {
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestHome(this, null), 3);
    }

    public final void loadBannerDetail(String id) {
        // Runs RequestMenu with the given id.
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestMenu(this, id, null), 3);
    }

    /**
     * Runs RequestNotificationBadge, whatever the method name suggests.
     */
    public final void loadPrivileges() {
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestNotificationBadge(this, null), 3);
    }

    /**
     * Runs RequestNotificationList with the given page request. A null model fails the check
     * before any request starts.
     */
    public final void submitTransfer(PageRequest model) {
        Intrinsics.f(model, "model");
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestNotificationList(this, model, null), 3);
    }

    /**
     * Takes points.PageRequest, not notification.PageRequest, and runs RequestPointList.
     */
    public final void selectPromotion(points.PageRequest model) {
        Intrinsics.f(model, "model");
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestPointList(this, model, null), 3);
    }

    public final void refreshAll() {
        // Runs RequestProfile.
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestProfile(this, null), 3);
    }

    public final void loadTransferPoints() {
        // Runs RequestRewardFilter.
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestRewardFilter(this, null), 3);
    }

    /**
     * Runs RequestRewardList with the given page request.
     */
    public final void selectPrivilege(RewardPageRequest model) {
        Intrinsics.f(model, "model");
        w6.a_2.a0(a1.a_2.a0(this), null, new RequestRewardList(this, model, null), 3);
    }
}
