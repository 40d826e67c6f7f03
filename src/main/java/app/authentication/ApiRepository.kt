/*
 * Wraps a set of remote calls behind suspend methods that all follow one shape: the call runs on
 * Dispatchers.IO inside try, any caught Exception is turned by handleException into a BaseResult,
 * and that result's error field picks between DataSourceResult.success and DataSourceResult.error.
 * Several calls go through helper objects that receive this repository, which gives them access to
 * api and dataStorage. The only state kept here is dataStorage, written on success by the points
 * and profile methods.
 */
package app.authentication

import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.handleException
import app.notification.PageRequest
import app.points.model.PointsHistory
import app.points.model.PageRequest as PointsRequest
import app.reward.RewardPageRequest
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.th.sbito.application.repository.datasource.remote.requestRedeemCode

/**
 * Each method runs one ApiService call on Dispatchers.IO and turns any thrown Exception into a
 * BaseResult through handleException, so callers always get a DataSourceResult instead of an
 * exception. Only getPointHistory and getProfile also write to dataStorage.
 */
class ApiRepository(val api: ApiService,
                    val dataStorage: LocalDataStorage) {

    /**
     * run only scopes the block, so the inferred return type is the DataSourceResult of the last
     * expression. A success result carries responseCode and data; an error result carries the
     * error type and responseCode and drops data.
     */
    suspend fun getHome() = run {
        val result = try {
            withContext(Dispatchers.IO) { safeApiCall(true) }
        } catch (exception: Exception) {
            // The fallback also runs on IO, so both branches give a BaseResult that the check
            // below reads in the same way.
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        // Only ResponseErrorType.NONE counts as success. Every other value, including the one
        // handleException reports for a caught exception, becomes DataSourceResult.error.
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    suspend fun getNotificationBadge() = run {
        val result = try {
            // Only the BaseResult class is checked by this cast; the type argument is erased at
            // runtime, so the cast just makes the type match the catch branch.
            withContext(Dispatchers.IO) { requestNotificationBadge(true) as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getMenu(menuCode: String) = run {
        val result = try {
            withContext(Dispatchers.IO) { requestMenu(menuCode, true) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getNotificationList(request: PageRequest) = run {
        val result = try {
            // this@ApiRepository is needed because a bare this inside the withContext lambda
            // refers to the CoroutineScope, not the repository.
            withContext(Dispatchers.IO) { ApiErrorHandler(request, true, this@ApiRepository)() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getPointHistory(request: PointsRequest) = run {
        // The explicit BaseResult<PointsHistory> type forces the handleException branch to fit the
        // same type, which lets result.data be read as PointsHistory below.
        val result: BaseResult<PointsHistory> = try {
            withContext(Dispatchers.IO) { PointListErrorHandler(true, this@ApiRepository, request).handle() as BaseResult<PointsHistory> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) {
            // If data or currentPoint is null, an empty string is stored and overwrites the
            // previous total. For example, currentPoint "120" stores "120".
            val totalPoint = result.data?.currentPoint ?: ""
            // This write happens only on success and after withContext has returned, so it runs on
            // the caller's dispatcher rather than on IO.
            dataStorage.totalPoint = totalPoint
            DataSourceResult.success(result.responseCode, result.data)
        } else {
            DataSourceResult.error(result.error, result.responseCode)
        }
    }

    suspend fun getProfile() = run {
        val result: BaseResult<LoginModel> = try {
            withContext(Dispatchers.IO) { profileSafeApiCall(true) as BaseResult<LoginModel> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) {
            // A null data or null customerModel stores null, which replaces any profile saved
            // earlier.
            val profile = result.data?.customerModel
            dataStorage.profile = profile
            DataSourceResult.success(result.responseCode, result.data)
        } else {
            DataSourceResult.error(result.error, result.responseCode)
        }
    }

    suspend fun getBannerDetail(bannerId: String) = run {
        val result = try {
            // bannerId is passed on unchanged; no blank or format check happens here.
            withContext(Dispatchers.IO) { SafeApiCallErrorHandler(true, this@ApiRepository, bannerId)() as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getNotificationDetail(notificationId: String) = run {
        val result = try {
            // Unlike most calls here, this helper is run through call() rather than invoke or
            // handle(), and its result needs no cast.
            withContext(Dispatchers.IO) { NotificationDetailCall(true, this@ApiRepository, notificationId).call() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    /**
     * A successful redeem does not touch dataStorage, so the stored totalPoint stays the same
     * until getPointHistory runs again.
     */
    suspend fun redeemCode(redeemId: String, amount: Int) = run {
        val result = try {
            // amount is forwarded without a range check, so zero or negative values reach the
            // request as given.
            withContext(Dispatchers.IO) { requestRedeemCode(true, redeemId, amount) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getPromotionDetail(promotionId: String) = run {
        val result = try {
            withContext(Dispatchers.IO) { PromotionDetailResultHandler(true, this@ApiRepository, promotionId)() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getInviteFriend() = run {
        val result = try {
            // The helper reads what it needs through the repository it receives; only the flag and
            // this@ApiRepository are passed in.
            withContext(Dispatchers.IO) { InviteFriendErrorHandler(true, this@ApiRepository).handle() as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    /**
     * Marking a notification read does not refresh the badge count; callers that show the badge
     * must call getNotificationBadge again.
     */
    suspend fun readNotification(notificationId: String) = run {
        val result = try {
            withContext(Dispatchers.IO) { readNotificationCall(true, notificationId) as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getRewardDetail(rewardId: String) = run {
        val result = try {
            // rewardId goes only to the helper; the result is returned without being written to
            // storage.
            withContext(Dispatchers.IO) { RewardDetailErrorHandler(true, this@ApiRepository, rewardId).handle() as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun getRewardFilter() = run {
        val result = try {
            // This call takes no parameters, so every call sends the same request and callers
            // decide whether to cache the result.
            withContext(Dispatchers.IO) { rewardFilterSafeCall(true) as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    suspend fun getRewardList(request: RewardPageRequest) = run {
        val result = try {
            // The whole RewardPageRequest is handed to the helper, so any paging values are
            // applied there and not checked here.
            withContext(Dispatchers.IO) { RequestRewardListSafeCall(true, this@ApiRepository, request)() as BaseResult<Any?> }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }
}
