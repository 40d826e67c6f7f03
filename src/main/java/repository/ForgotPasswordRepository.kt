package repository

import app.authentication.ForgotPasswordRemoteDataSource

/**
 * The forgot-passcode calls (OTP request, citizen id check, reset), through their remote data
 * source.
 */
class ForgotPasswordRepository(val dataSource: ForgotPasswordRemoteDataSource)
