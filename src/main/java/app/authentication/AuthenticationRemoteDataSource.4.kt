package app.authentication

import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.model.authentication.ndid.NdidAgreementModel
import co.th.sbito.application.model.authentication.ndid.NdidVerifyModel
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.unknown.BankListModel
import co.th.sbito.application.model.authentication.unknown.RegisterTokenModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.sharedpreference.LocalDataStorage
import network.ApiService
import app.result.DataSourceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registration Remote Data Source
 *
 */

internal class
/**
 * Wraps ApiService calls for the registration flow and maps each BaseResult into a
 * DataSourceResult. Only authentication and checkAccount write to LocalDataStorage; the other
 * calls just pass their result through.
 */
AuthenticationRemoteDataSource(
    api: ApiService,
    dataStorage: LocalDataStorage,
) {

    private val api = api
    private val localDataStorage = dataStorage

    suspend fun authentication(
        bodyCitizen: String?,
        bodyApi: String?
    ) : DataSourceResult<RegisterTokenModel>{

        // A failed call is turned into an error result on the IO dispatcher
        val baseResult: BaseResult<RegisterTokenModel> = try {
            withContext(Dispatchers.IO) { api.authentication(bodyCitizen, bodyApi) }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { BaseResult<RegisterTokenModel>(e) }
        }

        // Success or error is decided only by the error field, not by the HTTP code. A response
        // with error NONE and a non-200 code still becomes a success result carrying that code.
        return if (baseResult.error == ResponseErrorType.NONE) {
            // The token is stored only for a 200 response. If data is null, registerToken is set
            // to null, replacing any earlier token.
            if (baseResult.responseCode == 200){
                // This is written before the result is returned, so a caller that sees success
                // with code 200 can read the new token straight away.
                localDataStorage.registerToken = baseResult.data?.token
            }

            // The response code is passed through unchanged, so callers must check it themselves
            // to tell 200 from other codes.
            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            // The error result carries the error type, code and message but no data.
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

    // Same flow as authentication, but a 200 response also stores registerRef as referenceCode.
    suspend fun checkAccount(bodyPinValidate: String?,
                             authorize: String?): DataSourceResult<RegisterTokenModel> {

        val baseResult: BaseResult<RegisterTokenModel> = try {
            withContext(Dispatchers.IO) { api.checkAccount(bodyPinValidate, authorize) }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { BaseResult<RegisterTokenModel>(e) }
        }

        return if (baseResult.error == ResponseErrorType.NONE) {
            // Both values are written together and only for a 200 response. Either can become null
            // when the matching field or data is null.
            if (baseResult.responseCode == 200) {
                localDataStorage.registerToken = baseResult.data?.token

                localDataStorage.referenceCode = baseResult.data?.registerRef
            }

            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

        // Read-only call that writes nothing to local storage. The rest of this class follows the
        // same call-then-map pattern.
        suspend fun getBankList(): DataSourceResult<BankListModel> {

            val baseResult: BaseResult<BankListModel> = try {
                withContext(Dispatchers.IO) { api.getBankList() }
            } catch (e: Exception) {
                // Exceptions from the call are not rethrown here; they are wrapped and go through
                // the same error check below.
                withContext(Dispatchers.IO) { BaseResult<BankListModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        suspend fun getNDIDAgreementUrl(): DataSourceResult<NdidAgreementModel> {

            val baseResult: BaseResult<NdidAgreementModel> = try {
                withContext(Dispatchers.IO) { api.getNDIDAgreementUrl() }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<NdidAgreementModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // The payload is untyped (Any?), so callers must know the shape of data for this call.
        suspend fun fetchAgreementUrlWithRetry(): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                withContext(Dispatchers.IO) { api.fetchAgreementUrlWithRetry() }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // Like the other Any? calls, any data returned is passed through without being inspected
        // or stored.
        suspend fun ndidResetStatus(): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                withContext(Dispatchers.IO) { api.ndidResetStatus() }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // The authorize value is handed to the API unchanged and is not checked here; null is
        // passed through as is.
        suspend fun ndidVerify(authorize: String?): DataSourceResult<NdidVerifyModel> {

            val baseResult: BaseResult<NdidVerifyModel> = try {
                withContext(Dispatchers.IO) { api.ndidVerify(authorize) }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<NdidVerifyModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

        // Nothing is stored here, so any OTP data is only in the returned result.
        suspend fun requestOtpAuth(authorize: String?): DataSourceResult<OtpModel> {

            val baseResult: BaseResult<OtpModel> = try {
                withContext(Dispatchers.IO) { api.requestOtpAuth(authorize) }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<OtpModel>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }

    suspend fun trackingNDIDPolicy(authorize: String?): DataSourceResult<Any?> {

        val baseResult: BaseResult<Any?> = try {
            withContext(Dispatchers.IO) { api.trackingNDIDPolicy(authorize) }
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
        }

        return if (baseResult.error == ResponseErrorType.NONE) {
            DataSourceResult.success(
                code = baseResult.responseCode,
                data = baseResult.data,
                message = baseResult.responseMessage
            )
        } else {
            DataSourceResult.error(
                baseResult.error,
                code = baseResult.responseCode,
                message = baseResult.responseMessage
            )
        }

    }

        suspend fun requestAccountInfo(authorize: String?): DataSourceResult<Any?> {

            val baseResult: BaseResult<Any?> = try {
                withContext(Dispatchers.IO) { api.requestAccountInfo(authorize) }
            } catch (e: Exception) {
                withContext(Dispatchers.IO) { BaseResult<Any?>(e) }
            }

            return if (baseResult.error == ResponseErrorType.NONE) {
                DataSourceResult.success(
                    code = baseResult.responseCode,
                    data = baseResult.data,
                    message = baseResult.responseMessage
                )
            } else {
                DataSourceResult.error(
                    baseResult.error,
                    code = baseResult.responseCode,
                    message = baseResult.responseMessage
                )
            }

        }
    }
