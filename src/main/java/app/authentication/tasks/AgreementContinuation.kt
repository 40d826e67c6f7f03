package app.authentication.tasks

// Reuses the agreement already loaded and only asks the server when none is there yet.
suspend fun AuthenticationViewModel.callAgreement() {
    agreement.value = if (agreement.value == null) {
        // Only reached while agreement is null; a loaded agreement is never refetched here.
        authenticationRepository.dataSource.api.getAgreement()
    } else {
        agreement.value
    }
}
