package repository

import app.authentication.AuthenticationRemoteDataSource

/**
 * The registration and NDID calls the authentication view model makes, through their remote data
 * source.
 */
class AuthenticationRepository(val dataSource: AuthenticationRemoteDataSource)
