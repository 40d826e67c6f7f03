package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.requestOtpAuth() {
    // A missing ID number is sent as an empty string.
    val cid = idNumber.value ?: ""
    val referenceOtpReq = authenticationRepository.dataSource.api.requestOtp(cid)
    requestOtpResult.value = Resource(referenceOtpReq)
}
