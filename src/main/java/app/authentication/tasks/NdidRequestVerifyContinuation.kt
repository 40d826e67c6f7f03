package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.ndidRequestVerify() {
    // With no bank selected, an empty member id is still sent.
    val bankMemberId = selectedBank.value?.id ?: ""
    val requestReq = authenticationRepository.dataSource.api.ndidRequestVerify(bankMemberId)
    ndidRequestVerifyResult.value = Resource(requestReq)
}
