package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.checkAccount() {
    // Missing values are sent as empty strings instead of aborting the check.
    val cid = idNumber.value ?: ""
    val laserId = secondaryValue.value ?: ""
    val checkAccountReq = authenticationRepository.dataSource.api.checkAccount(cid, laserId)
    checkAccountResult.value = Resource(checkAccountReq)
}
