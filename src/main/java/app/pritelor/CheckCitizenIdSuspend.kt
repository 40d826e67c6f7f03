package app.pritelor

import app.resource.Resource

suspend fun ForgotPasswordViewModel.checkCitizenIdSuspend(citizenId: String) {
    mobileNo.value = citizenId.replace("\\D".toRegex(), "")
    // The qualified this reads the property citizenId, not the parameter with the same name.
    val result = fgtRepository.dataSource.api.checkCitizenId(this@checkCitizenIdSuspend.citizenId.value ?: "", mobileNo.value ?: "")
    checkCitizenResult.value = Resource(result)
}
