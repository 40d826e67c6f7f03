package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.authentication() {
        val cid =
            idNumber.value ?: ""
        val laserId =
            secondaryValue.value ?: ""

        // A missing ID number or laser ID is still sent, as an empty string.
        val registerTokenReq   = authenticationRepository.dataSource.api.registerToken(cid,laserId)
        registerStatus.value = registerTokenReq.data?.status
        registerTokenResult.value = Resource(registerTokenReq)

}
