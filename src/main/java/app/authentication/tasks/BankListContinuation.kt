package app.authentication.tasks

suspend fun AuthenticationViewModel.getBankList() {
    val bankListReq = authenticationRepository.dataSource.api.getBankList()
    // Pairs the list with the current ndid status, or -1 when unset.
    bankList.value = Pair(bankListReq, ndidStatus.value ?: -1)
}
