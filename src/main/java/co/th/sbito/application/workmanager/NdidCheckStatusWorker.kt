/*
 * Polls the NDID status once per run through NdidService's remote repository, on Dispatchers.IO.
 * "remaining_loop" is a countdown: runs that continue output currentLoop - 1 so a caller can
 * enqueue the next poll. Every stop path outputs 0, or leaves it to reach 0. CREATED and PENDING
 * succeed with status and identity-provider details. ACCEPTED succeeds with nothing left to poll,
 * and any other status fails with the error fields.
 */
package co.th.sbito.application.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.th.sbito.application.model.authentication.ndid.NDIDModel
import co.th.sbito.application.service.ndid.NdidService
import co.th.sbito.application.utility.extension.toTimeDifferentInMilliSec
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NdidCheckStatusWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Injected through Koin; the nullable type lets doWork end with zero loops left instead of
     * proceeding without a service.
     */
    private val ndidService: NdidService? by inject<NdidService>()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // Missing input defaults to 0, which makes the run fail before any request is made.
        val currentLoop = inputData.getInt("remaining_loop", 0)

        val ndidService = ndidService ?: return@withContext Result.failure(
            workDataOf(
                "remaining_loop" to 0
            )
        )

        // A zero count stops polling without calling the service, so an exhausted countdown never
        // reaches the network.
        if (currentLoop == 0) {
            return@withContext Result.failure(
                workDataOf("remaining_loop" to 0)
            )
        }

        val result = ndidService.repository.remote.getStatus()
        if (result.isSuccess) {
            val ndidModel: NDIDModel? = result.data

            // A null model or status becomes an empty string and lands in the else branch.
            // Uppercasing with the device locale lets lowercase statuses match too.
            when (
                (ndidModel?.ndidStatus ?: "").uppercase(Locale.getDefault())
            ) {
                "CREATED" -> {
                    return@withContext Result.success(
                        workDataOf(
                            "remaining_loop" to (currentLoop - 1),
                            "status" to "CREATED",
                            "idpErrorCode" to ndidModel?.idpErrorCode,
                            "idpErrorMsgEN" to ndidModel?.idpErrorMsgEN,
                            "idpErrorMsgTH" to ndidModel?.idpErrorMsgTH
                        )
                    )
                }

                "ACCEPTED" -> {
                    return@withContext Result.success(
                        workDataOf("remaining_loop" to 0)
                    )
                }

                "PENDING" -> {
                    // The model's request time goes through toTimeDifferentInMilliSec and is
                    // passed on as "remaining_time". A missing time is passed as an empty string.
                    val timeString =
                        (ndidModel?.requestTime ?: "").toTimeDifferentInMilliSec()
                    return@withContext Result.success(
                        workDataOf(
                            "remaining_loop" to (currentLoop - 1),
                            "status" to "PENDING",
                            "idpId" to ndidModel?.idpId,
                            "idpName" to ndidModel?.idpName,
                            "remaining_time" to timeString,
                            "idpErrorCode" to ndidModel?.idpErrorCode,
                            "idpErrorMsgEN" to ndidModel?.idpErrorMsgEN,
                            "idpErrorMsgTH" to ndidModel?.idpErrorMsgTH
                        )
                    )
                }

                else -> {
                    // Received Status Error
                    return@withContext Result.failure(
                        workDataOf(
                            "remaining_loop" to 0,
                            "idpErrorCode" to ndidModel?.idpErrorCode,
                            "idpErrorMsgEN" to ndidModel?.idpErrorMsgEN,
                            "idpErrorMsgTH" to ndidModel?.idpErrorMsgTH
                        )
                    )
                }
            }
        } else {
            // A failed request only decrements the count. Starting at 3, three failing runs output
            // 2, 1 and 0, and a run started with 0 then stops early.
            return@withContext Result.failure(
                workDataOf("remaining_loop" to currentLoop - 1)
            )
        }
    }

    companion object {

    }
}
