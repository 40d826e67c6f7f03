/*
 * Deletes the file whose path arrives under "file_path". A missing or empty path, a failed delete
 * or a SecurityException gives failure.
 */
package co.th.sbito.application.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class CoroutineDeleteFileWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(coroutineContext) {
        val file_path: String = inputData.getString("file_path") ?: ""
        if (file_path.isEmpty()) {
            Result.failure()
        } else {

            if (File(file_path).exists()) {
                // Delete the file
                val f = File(file_path)

                try {
                    if (f.delete()) Result.success() else Result.failure()
                } catch (e: SecurityException) {
                    Result.failure()
                }

            } else {
                // Nothing to delete counts as success, so a repeated run after an earlier delete
                // still succeeds.
                Result.success()
            }
        }

    }
}
