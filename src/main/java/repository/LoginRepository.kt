package repository

import app.authentication.LoginRemoteDataSource

/**
 * The login calls (mobile number check, login), through their remote data source.
 */
class LoginRepository(val dataSource: LoginRemoteDataSource)
