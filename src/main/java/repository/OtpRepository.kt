package repository

import app.authentication.OtpRemoteDataSource

/**
 * The forgot-passcode OTP check, through its remote data source.
 */
class OtpRepository(val dataSource: OtpRemoteDataSource)
