package app.pritelor

suspend fun ForgotPasswordViewModel.requestOtpSuspend() {
    // Delegates to requestOtp, so a null citizenId is also sent as an empty string.
    requestOtp()
}
