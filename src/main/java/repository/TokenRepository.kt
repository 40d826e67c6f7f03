package repository

import app.authentication.TokenRemoteDataSource

/**
 * Registers and removes the device's push token on the server, through its remote data source.
 */
class TokenRepository(val dataSource: TokenRemoteDataSource)
