package remote

import co.th.sbito.application.manager.api.ApiService

/**
 * The passcode data source the data-source module gives PasscodeRepository; the passcode calls
 * themselves live in ChangePasscodeRemoteDataSource, which also stores the new session.
 */
class PasscodeRemoteDataSource(val api: ApiService)
