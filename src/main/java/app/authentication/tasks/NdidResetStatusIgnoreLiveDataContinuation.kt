package app.authentication.tasks

// Same reset as ndidResetStatus, but the server's answer is not published.
suspend fun AuthenticationViewModel.ndidResetStatusIgnoreLiveData() {
    // Cleared before the request, so -1 stays even if the call throws.
    ndidStatus.value = -1
    authenticationRepository.dataSource.api.resetNdidStatus()
}
