package repository

import app.authentication.ChangePasscodeRemoteDataSource
import app.result.DataSourceResult
import co.th.sbito.application.model.login.LoginModel
import org.koin.core.context.GlobalContext
import remote.PasscodeRemoteDataSource

/**
 * The change-passcode view model's repository. The change itself is ChangePasscodeRemoteDataSource's
 * (the one Koin holds), which also stores the new session.
 */
class PasscodeRepository(val remote: PasscodeRemoteDataSource) {

    suspend fun changePasscode(oldPasscode: String, newPasscode: String): DataSourceResult<LoginModel> =
        GlobalContext.get().get<ChangePasscodeRemoteDataSource>().changePasscode(oldPasscode, newPasscode)
}
