package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.checkAccount() {
    // Missing values are sent as empty strings instead of aborting the check.
    val cid = idNumber.value ?: ""
    val laserId = secondaryValue.value ?: ""
    val checkAccountReq = authenticationRepository.dataSource.checkAccount(cid, laserId)
    checkAccountResult.value = Resource(checkAccountReq)
}

/** The national ID and mobile number on the form are checked by the server. */
suspend fun AuthenticationViewModel.authenticate() = checkAccount()
