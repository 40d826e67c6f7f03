/*
 * Tests two steps that follow a capture. ImageFileFilter is checked for both of its constructor
 * arguments against the same names. CoroutineDeleteFileWorker is run through the real WorkManager
 * and polled to a finished state. runDelete enqueues one request per call and returns its final
 * state, or the last state seen if 100 polls pass without one.
 */
package app.authentication.tasks

import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.th.sbito.application.workmanager.CoroutineDeleteFileWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CapturedFilesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun photoFilterTakesOnlyJpegFiles() {
        // Both variants must agree: the .jpg extension matches in either case, and a name with no
        // extension or with .txt after .jpg is rejected.
        for (variant in 0..1) {
            val filter = ImageFileFilter(variant)
            assertEquals(listOf(true, true, false, false, false),
                listOf("a.jpg", "b.JPG", "c.png", "d", "e.jpg.txt").map { filter.accept(File(it)) })
        }
    }

    @Test
    fun deleteWorkerRemovesTheFileFailsWithoutAPathAndTakesAGoneFileAsDone() {
        val photo = File.createTempFile("capture", ".jpg")
        assertEquals(WorkInfo.State.SUCCEEDED, runDelete(workDataOf("file_path" to photo.path)))
        assertFalse(photo.exists())
        assertEquals(WorkInfo.State.FAILED, runDelete(Data.EMPTY))
        // The file was deleted by the first run, so this shows a missing file still ends in
        // SUCCEEDED, while no path at all ends in FAILED.
        assertEquals(WorkInfo.State.SUCCEEDED, runDelete(workDataOf("file_path" to photo.path)))
    }

    private fun runDelete(input: Data): WorkInfo.State? {
        val request = OneTimeWorkRequest.Builder(CoroutineDeleteFileWorker::class.java).setInputData(input).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // Waits up to 10 s for the enqueue to be stored before polling.
        workManager.enqueue(request).result.get(10, TimeUnit.SECONDS)
        var state: WorkInfo.State? = null
        // Up to 100 polls, 50 ms apart, with the main looper pumped each round; state is still
        // null only if no poll returns.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS).state
            if (state.isFinished) break
            Thread.sleep(50)
        }
        return state
    }
}
