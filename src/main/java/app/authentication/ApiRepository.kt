package app.authentication

import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import co.th.sbito.application.sharedpreference.LocalDataStorage
import app.network.ApiService
import app.network.handleException
import app.notification.PageRequest
import app.points.model.PointsHistory
import app.points.model.PointsRequest
import app.reward.RewardPageRequest
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method runs one ApiService call on Dispatchers.IO and turns any thrown Exception into a
 * BaseResult through handleException, so callers always get a DataSourceResult instead of an
 * exception. Only updateTotalPoint and fetchProfile also write to dataStorage.
 */
class ApiRepository(val api: ApiService,
                    val dataStorage: LocalDataStorage) {

    suspend fun fetchConfig() = run {
        // try is used as an expression, so the call's result and the handled exception must be the
        // same BaseResult type.
        val result = try {
            withContext(Dispatchers.IO) { api.fetchConfig() }
        } catch (exception: Exception) {
            // handleException also runs on IO, matching the call it replaces.
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        // Success is decided only by error being NONE, not by responseCode. Both branches pass
        // responseCode on, so callers can still read the status when error is set.
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    suspend fun fetchSummary() = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchSummary() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchTransactions(accessToken: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchTransactions(accessToken) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun submitRequest(request: PageRequest?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.submitRequest(request) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    /**
     * Only on success is the returned currentPoint written to dataStorage.totalPoint, before the
     * result is returned. On error, the stored total stays as it was.
     */
    suspend fun updateTotalPoint(request: PointsRequest?) = run {
        // The declared type fixes what both the try and the catch branch yield, so currentPoint
        // can be read from data below.
        val result: BaseResult<PointsHistory> = try {
            withContext(Dispatchers.IO) { api.updateTotalPoint(request) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) {
            // A missing data or currentPoint stores an empty string, so the previous total is
            // overwritten rather than kept.
            val totalPoint = result.data?.currentPoint ?: ""
            dataStorage.totalPoint = totalPoint
            DataSourceResult.success(result.responseCode, result.data)
        } else {
            DataSourceResult.error(result.error, result.responseCode)
        }
    }

    suspend fun fetchProfile() = run {
        // The declared type fixes what both branches yield, so customerModel can be read from data
        // below.
        val result: BaseResult<LoginModel> = try {
            withContext(Dispatchers.IO) { api.fetchProfile() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) {
            // A missing data or customerModel stores null as the profile, replacing any earlier
            // one. On error, storage is left alone.
            val profile = result.data?.customerModel
            dataStorage.profile = profile
            DataSourceResult.success(result.responseCode, result.data)
        } else {
            DataSourceResult.error(result.error, result.responseCode)
        }
    }

    suspend fun fetchAccount(accessToken: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchAccount(accessToken) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchBanner(language: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchBanner(language) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchPage(relatedId: String?, status: Int) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchPage(relatedId, status) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchOffers(relatedType: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchOffers(relatedType) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchHistory() = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchHistory() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    suspend fun fetchDetail(newsID: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchDetail(newsID) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchNews(relatedId: String?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchNews(relatedId) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }

    suspend fun fetchNotices() = run {
        val result = try {
            withContext(Dispatchers.IO) { api.fetchNotices() }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }


    suspend fun submitForm(request: RewardPageRequest?) = run {
        val result = try {
            withContext(Dispatchers.IO) { api.submitForm(request) }
        } catch (exception: Exception) {
            withContext(Dispatchers.IO) { handleException(exception) }
        }
        if (result.error == ResponseErrorType.NONE) DataSourceResult.success(result.responseCode, result.data)
        else DataSourceResult.error(result.error, result.responseCode)
    }
}
