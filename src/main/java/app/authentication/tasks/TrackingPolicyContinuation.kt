package app.authentication.tasks

import app.resource.Resource

suspend fun AuthenticationViewModel.trackingPolicy(trackingBuilder: StringBuilder) {
    // Captures the builder once; appends made after this point are not sent.
    val status =
        trackingBuilder.toString()
    val trackingPolicyReq   = authenticationRepository.dataSource.api.getTrackingPolicy(status)
    trackingPolicyResult.value = Resource(trackingPolicyReq)
}
