package repository

import remote.ServiceRemoteDataSource

/**
 * The service calls' repository the data-source module registers.
 */
class ServiceRepository(val remote: ServiceRemoteDataSource)
