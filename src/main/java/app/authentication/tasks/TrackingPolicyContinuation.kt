package app.authentication.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.resource.Resource

suspend fun AuthenticationViewModel.trackingPolicy(trackingBuilder: StringBuilder) {
    // Captures the builder once; appends made after this point are not sent.
    val status =
        trackingBuilder.toString()
    val trackingPolicyReq   = authenticationRepository.dataSource.trackingNDIDPolicy(status)
    trackingPolicyResult.value = Resource(trackingPolicyReq)
}

/**
 * Sends the accepted consent with the chosen account types.
 * Java screens launch it in the view model's scope as a coroutine block.
 */
class TrackingPolicyContinuation(private val viewModel: AuthenticationViewModel, private val trackingBuilder: StringBuilder, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.trackingPolicy(trackingBuilder)
}
