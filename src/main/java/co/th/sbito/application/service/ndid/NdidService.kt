package co.th.sbito.application.service.ndid

import app.result.DataSourceResult
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.manager.api.ResponseErrorType
import co.th.sbito.application.manager.api.handleExceptionResult
import co.th.sbito.application.model.authentication.ndid.NDIDModel
import co.th.sbito.application.sharedpreference.LocalDataStorage

/**
 * The NDID status check the background worker runs: repository.remote.getStatus().
 */
class NdidService(val repository: NdidRepository)

class NdidRepository(val remote: NdidRemoteDataSource)

class NdidRemoteDataSource(
    private val api: ApiService,
    private val dataStorage: LocalDataStorage
) {
    /**
     * Asks the server for the register status of the stored register token. A 200 answer is a
     * success carrying the NDID model; any other answer or a failed call is an error result.
     */
    suspend fun getStatus(): DataSourceResult<NDIDModel> {
        val result = try {
            api.registerStatus(dataStorage.getRegisterToken())
        } catch (e: Exception) {
            e.handleExceptionResult<NDIDModel>()
        }
        return if (result.error == ResponseErrorType.NONE && result.responseCode == 200) {
            DataSourceResult.Companion.success(result.responseCode, result.data, result.responseMsg)
        } else {
            DataSourceResult.Companion.error(result.error, result.responseCode, result.responseMsg)
        }
    }
}
