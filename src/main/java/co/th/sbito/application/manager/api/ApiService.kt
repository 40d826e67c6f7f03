/*
 * Declares the backend's endpoints for Retrofit to implement as suspend functions. Each call
 * returns a BaseResult whose data type matches the call, and a result typed Any carries only an
 * outcome. The paths have no leading slash, so Retrofit resolves them against the configured base
 * URL. The open-account calls send the register token through the same header parameter that the
 * session calls use. A thrown exception becomes a result through handleExceptionResult.
 */
package co.th.sbito.application.manager.api

import app.notification.NotificationBadgeResponse
import app.notification.NotificationListResponse
import app.notification.NotificationModel
import app.points.model.PointsHistory
import app.reward.RedeemCodeModel
import app.reward.RewardDetailModel
import app.reward.RewardFilterModel
import app.reward.RewardListModel
import co.th.sbito.application.model.WebViewModel
import co.th.sbito.application.model.authentication.ndid.NDIDModel
import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel
import co.th.sbito.application.model.authentication.ndid.NdidVerifyModel
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.otp.VerifyOtpModel
import co.th.sbito.application.model.authentication.unknown.BankListModel
import co.th.sbito.application.model.authentication.unknown.RegisterTokenModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import dashboard.HomeModel
import dashboard.InviteFriendModel
import model.BannerDetailModel
import promotion.PromotionModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val AUTHORIZATION = "Authorization"

/**
 * The app's backend. Every call answers HTTP 200 with a BaseResult body; the outcome is its
 * response_code. The session token (LocalDataStorage.serverToken) or, in the open-account flow,
 * the register token goes in the Authorization header as it is stored.
 */
@JvmSuppressWildcards
interface ApiService {

    // Login and session

    @POST("api/v1/auth/check-mobile")
    suspend fun checkMobileNumber(@Body body: Map<String, String>): BaseResult<Any>

    /**
     * The body keys are chosen by the caller; a successful login carries a LoginModel with the
     * session data.
     */
    @POST("api/v1/auth/login")
    suspend fun login(@Body body: Map<String, String>): BaseResult<LoginModel>

    /**
     * Sends only the header, so a null token reaches the server with no Authorization header.
     */
    @GET("api/v1/customer/profile")
    suspend fun getProfile(@Header(AUTHORIZATION) token: String?): BaseResult<LoginModel>

    /**
     * Typed Any: the caller learns whether the passcode matched from the response code alone.
     */
    @POST("api/v1/passcode/verify")
    suspend fun verifyPasscode(@Header(AUTHORIZATION) token: String?, @Body body: Map<String, String>): BaseResult<Any>

    /**
     * Answers with a LoginModel, the same type that login returns.
     */
    @POST("api/v1/passcode/change")
    suspend fun changePasscode(@Header(AUTHORIZATION) token: String?, @Body body: Map<String, String>): BaseResult<LoginModel>

    /**
     * The registering and removing calls share one body shape, a map of strings chosen by the
     * caller.
     */
    @POST("api/v1/device-token")
    suspend fun insertToken(@Header(AUTHORIZATION) token: String?, @Body body: Map<String, String>): BaseResult<Any>

    @POST("api/v1/device-token/remove")
    suspend fun removeToken(@Header(AUTHORIZATION) token: String?, @Body body: Map<String, String>): BaseResult<Any>

    // Forgot passcode: OTP to the mobile number, citizen id check, then a new passcode

    @POST("api/v1/forgot-passcode/request-otp")
    suspend fun requestForgotPasscodeOtp(@Body body: Map<String, String>): BaseResult<OtpModel>

    /**
     * Shared OTP check for forgot passcode; the open-account flow has its own verifyOtp with a
     * register token.
     */
    @POST("api/v1/otp/verify")
    suspend fun verify(@Body body: Map<String, String>): BaseResult<VerifyOtpModel>

    /**
     * Typed Any: only the response code says whether the citizen id matched.
     */
    @POST("api/v1/forgot-passcode/check-citizen-id")
    suspend fun checkCitizenId(@Body body: Map<String, String>): BaseResult<Any>

    /**
     * Sets the new passcode and answers with a LoginModel, like login.
     */
    @POST("api/v1/forgot-passcode/reset")
    suspend fun resetPassword(@Body body: Map<String, String>): BaseResult<LoginModel>

    // Open account (register token in the header)

    @POST("api/v1/register/token")
    suspend fun registerToken(@Body body: Map<String, String>): BaseResult<RegisterTokenModel>

    /**
     * Sent before any register token exists, so it takes no header.
     */
    @POST("api/v1/register/check-account")
    suspend fun checkAccount(@Body fields: Map<String, String>): BaseResult<RegisterTokenModel>

    /**
     * Two overloads hit the same path. Kotlin allows them because their parameter lists differ,
     * and Retrofit builds each one from its own annotations: this one with no body, the next with
     * one.
     */
    @POST("api/v1/register/otp/request")
    suspend fun requestOtp(@Header(AUTHORIZATION) registerToken: String?): BaseResult<OtpModel>

    @POST("api/v1/register/otp/request")
    suspend fun requestOtp(@Header(AUTHORIZATION) registerToken: String?, @Body body: Map<String, String>): BaseResult<OtpModel>

    @POST("api/v1/register/otp/verify")
    suspend fun verifyOtp(@Header(AUTHORIZATION) registerToken: String?, @Body body: Map<String, String>): BaseResult<Any>

    @GET("api/v1/register/banks")
    suspend fun getBankList(@Header(AUTHORIZATION) registerToken: String?): BaseResult<BankListModel>

    /**
     * The only open-account call without a header.
     */
    @GET("api/v1/register/ndid/agreement")
    suspend fun getNDIDAgreementUrl(): BaseResult<NdidAgreementModel>

    @POST("api/v1/register/ndid/verify")
    suspend fun ndidVerify(@Header(AUTHORIZATION) registerToken: String?, @Body params: Map<String, String>): BaseResult<NdidVerifyModel>

    /**
     * Polled for the NDID state with the register token.
     */
    @GET("api/v1/register/ndid/status")
    suspend fun registerStatus(@Header(AUTHORIZATION) registerToken: String?): BaseResult<NDIDModel>

    @POST("api/v1/register/ndid/reset")
    suspend fun ndidResetStatus(@Header(AUTHORIZATION) registerToken: String?): BaseResult<Any>

    /**
     * The only body here whose map values may be null.
     */
    @POST("api/v1/register/account-types")
    suspend fun updateAccountTypes(@Header(AUTHORIZATION) registerToken: String?, @Body param: Map<String, String?>): BaseResult<Any>

    // Home, menu pages and details

    @GET("api/v1/home")
    suspend fun callWithToken(@Header(AUTHORIZATION) token: String?): BaseResult<HomeModel>

    /**
     * menuCode fills the {menu_code} segment, and Retrofit URL-encodes it; the answer is a web
     * page address.
     */
    @GET("api/v1/menu/{menu_code}")
    suspend fun requestMenu(@Header(AUTHORIZATION) token: String?, @Path("menu_code") menuCode: String): BaseResult<WebViewModel>

    @GET("api/v1/banners/{id}")
    suspend fun requestBannerDetail(@Header(AUTHORIZATION) token: String?, @Path("id") bannerId: String): BaseResult<BannerDetailModel>

    @GET("api/v1/promotions/{id}")
    suspend fun getPromotionDetail(@Header(AUTHORIZATION) token: String?, @Path("id") promotionId: String): BaseResult<PromotionModel>

    @GET("api/v1/invite-friend")
    suspend fun requestInviteFriend(@Header(AUTHORIZATION) token: String?): BaseResult<InviteFriendModel>

    // Notifications

    @GET("api/v1/notifications/badge")
    suspend fun requestNotificationBadge(@Header(AUTHORIZATION) token: String?): BaseResult<NotificationBadgeResponse>

    /**
     * page and perPage go out as the query keys page and perpage.
     */
    @GET("api/v1/notifications")
    suspend fun fetchList(@Header(AUTHORIZATION) token: String?, @Query("page") page: Int, @Query("perpage") perPage: Int): BaseResult<NotificationListResponse>

    @GET("api/v1/notifications/{id}")
    suspend fun fetchNotificationDetail(@Header(AUTHORIZATION) token: String?, @Path("id") notificationId: String): BaseResult<NotificationModel>

    /**
     * Answers with a badge response, so the caller can update the unread count from the same call.
     */
    @POST("api/v1/notifications/read")
    suspend fun readNotification(@Header(AUTHORIZATION) token: String?, @Body params: Map<String, String>): BaseResult<NotificationBadgeResponse>

    // Rewards and points

    @GET("api/v1/rewards/filters")
    suspend fun requestRewardFilter(): BaseResult<List<RewardFilterModel>>

    /**
     * All three query parameters are non-null Ints, so each one is always sent.
     */
    @GET("api/v1/rewards")
    suspend fun getRewardPage(
        @Header(AUTHORIZATION) token: String?,
        @Query("page") pageNo: Int,
        @Query("perpage") pageSize: Int,
        @Query("reward_type_id") rewardTypeId: Int
    ): BaseResult<RewardListModel>

    @GET("api/v1/rewards/{id}")
    suspend fun requestRewardDetail(@Header(AUTHORIZATION) token: String?, @Path("id") rewardId: String): BaseResult<RewardDetailModel>

    /**
     * The redeem request fields go in a string map body.
     */
    @POST("api/v1/rewards/redeem")
    suspend fun redeemCode(@Header(AUTHORIZATION) token: String?, @Body body: Map<String, String>): BaseResult<RedeemCodeModel>

    /**
     * Pages the points history with the same page and perpage keys as the notification list.
     */
    @GET("api/v1/points")
    suspend fun requestPointList(@Header(AUTHORIZATION) token: String?, @Query("page") page: Int, @Query("perpage") perPage: Int): BaseResult<PointsHistory>
}
