package remote

import co.th.sbito.application.manager.api.ApiService

/**
 * The service calls' data source the data-source module registers; it holds the ApiService.
 */
class ServiceRemoteDataSource(val api: ApiService)
