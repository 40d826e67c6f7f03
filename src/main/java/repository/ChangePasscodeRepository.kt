package repository

import app.authentication.ChangePasscodeRemoteDataSource

/**
 * The passcode check and change, through their remote data source.
 */
class ChangePasscodeRepository(val dataSource: ChangePasscodeRemoteDataSource)
