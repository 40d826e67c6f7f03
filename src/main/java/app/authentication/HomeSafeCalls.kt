/*
 * Every wrapper here reads serverToken from its data storage only when the request runs inside
 * safeApiCall, so the token current at that moment is the one sent, not one captured at
 * construction. The classes hold their arguments until invoke, handle or call runs; the extension
 * functions take them directly. Whatever flag a wrapper passes, a force-update or 9999 answer
 * comes back as a result carrying only FORCE_UPDATE or FREEZE_APP, so callers check the error type
 * before reading data.
 */
package app.authentication

import app.notification.PageRequest
import app.points.model.PointsHistory
import app.reward.RewardPageRequest
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.repository.datasource.remote.HomeRemoteDataSource
import promotion.PromotionModel
import app.points.model.PageRequest as PointsPageRequest

/*
 * The inner calls of ApiRepository (HomeRemoteDataSource): one endpoint each with the session token,
 * through the one safeApiCall (SafeApiCall.kt). Their first-commit files, each an inlined copy of
 * that error UI, are left out as repeats. The Boolean each takes is the "show dialogs" flag.
 */

class ApiErrorHandler(private val request: PageRequest, private val showDialog: Boolean, private val repository: ApiRepository) {
    /**
     * The request's page and perPage go to fetchList as given; no range check happens here.
     */
    suspend operator fun invoke(): BaseResult<Any?> =
        safeApiCall(showDialog) { repository.api.fetchList(repository.dataStorage.serverToken, request.page, request.perPage) }
}

/**
 * isBackground is the show-dialogs flag itself: true shows every code's dialog, and the default
 * false shows only the force-update dialog and the freeze screen.
 */
suspend fun HomeRemoteDataSource.requestNotificationBadge(isBackground: Boolean = false): BaseResult<*> =
    safeApiCall(isBackground) { api.requestNotificationBadge(dataStorage.serverToken) }

class InviteFriendErrorHandler(private val showDialog: Boolean, private val repository: ApiRepository) {
    suspend fun handle(): BaseResult<*> =
        safeApiCall(showDialog) { repository.api.requestInviteFriend(repository.dataStorage.serverToken) }
}

class NotificationDetailCall(
    private val isShowDialog: Boolean,
    private val dataSource: HomeRemoteDataSource,
    private val notificationId: String
) {
    suspend fun call(): BaseResult<Any> =
        safeApiCall(isShowDialog) { dataSource.api.fetchNotificationDetail(dataSource.dataStorage.serverToken, notificationId) }
}

class PointListErrorHandler(private val showDialog: Boolean, private val dataSource: ApiRepository, private val pageRequest: PointsPageRequest) {
    suspend fun handle(): BaseResult<PointsHistory> = safeApiCall(showDialog) {
        dataSource.api.requestPointList(dataSource.dataStorage.serverToken, pageRequest.page, pageRequest.perPage)
    }
}

suspend fun ApiRepository.profileSafeApiCall(showDialog: Boolean): BaseResult<*> =
    safeApiCall(showDialog) { api.getProfile(dataStorage.serverToken) }

/**
 * cancelable is passed as the show-dialogs flag; it sets no cancel behaviour on any dialog here.
 */
class PromotionDetailResultHandler(private val cancelable: Boolean, private val dataSource: ApiRepository, private val promotionId: String) {
    suspend operator fun invoke(): BaseResult<PromotionModel> =
        safeApiCall(cancelable) { dataSource.api.getPromotionDetail(dataSource.dataStorage.serverToken, promotionId) }
}

/**
 * The id goes in a one-entry map under the key "id". withError defaults to false, so a caller that
 * omits it sees only the force-update and 9999 screens.
 */
suspend fun ApiRepository.readNotificationCall(withError: Boolean = false, id: String): BaseResult<*> =
    safeApiCall(withError) { api.readNotification(dataStorage.serverToken, mapOf("id" to id)) }

suspend fun ApiRepository.requestMenu(menuCode: String, showDialog: Boolean): BaseResult<Any?> =
    safeApiCall(showDialog) { api.requestMenu(dataStorage.serverToken, menuCode) }

class RequestRewardListSafeCall(
    private val showDialog: Boolean,
    private val remoteDataSource: HomeRemoteDataSource,
    private val request: RewardPageRequest
) {
    /**
     * rewardTypeId goes as the fourth argument after page and perPage, unchanged.
     */
    suspend operator fun invoke(): BaseResult<*> = safeApiCall(showDialog) {
        remoteDataSource.api.getRewardPage(remoteDataSource.dataStorage.serverToken, request.page, request.perPage, request.rewardTypeId)
    }
}

class RewardDetailErrorHandler(private val forceDialog: Boolean, private val dataSource: ApiRepository, private val rewardId: String) {
    suspend fun handle(): BaseResult<*> =
        safeApiCall(forceDialog) { dataSource.api.requestRewardDetail(dataSource.dataStorage.serverToken, rewardId) }
}

/**
 * The only call here sent without the server token.
 */
suspend fun ApiRepository.rewardFilterSafeCall(showDialog: Boolean): BaseResult<*> =
    safeApiCall(showDialog) { api.requestRewardFilter() }

/** The home call (by elimination the home page data), under the name its copy had. */
internal suspend fun ApiRepository.safeApiCall(isShowError: Boolean): BaseResult<Any?> =
    safeApiCall(isShowError) { api.callWithToken(dataStorage.serverToken) }

/**
 * Fetches the banner detail for bannerId.
 */
class SafeApiCallErrorHandler(private val isShowError: Boolean, private val dataSource: HomeRemoteDataSource, private val bannerId: String) {
    suspend operator fun invoke(): BaseResult<*> =
        safeApiCall(isShowError) { dataSource.api.requestBannerDetail(dataSource.dataStorage.serverToken, bannerId) }
}
