/*
 * Sets the local NDID status to -1, asks the server to reset it, then publishes the server's
 * answer.
 */
package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.ndidResetStatus() {
    ndidStatus.value = -1
    val resetNdidStatusReq = authenticationRepository.dataSource.ndidResetStatus()
    ndidResetStatusResult.value = Resource(resetNdidStatusReq)
}
