/*
 * Checks the SbitoApplication that Robolectric starts from the manifest. It must become
 * AppGlobals' context, initialise Firebase, register itself in Koin and track which activity is in
 * front. A second test shows that WorkManager runs the app's own worker. Koin is stopped after
 * each test because the next test's Application starts it again.
 */
package co.th.sbito.application

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.th.sbito.application.workmanager.CoroutineDeleteFileWorker
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SbitoApplicationTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startsTheAppAndFollowsTheActivityInFront() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SbitoApplication)
        assertSame(app, AppGlobals.applicationContext)
        // FirebaseApp.getInstance throws unless Firebase was initialised at start; the project id
        // shows which configuration was loaded.
        assertEquals("sbito-application", FirebaseApp.getInstance().options.projectId)
        assertSame(app, GlobalContext.get().get<android.app.Application>())

        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // currentActivity follows resume and pause: after a pause it is null, even before another
        // activity resumes.
        assertSame(first.get(), AppGlobals.currentActivity)
        first.pause()
        assertNull(AppGlobals.currentActivity)
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // the activity behind is stopped and destroyed: the one in front stays current
        first.stop().destroy()
        assertSame(second.get(), AppGlobals.currentActivity)
        // Once the front activity is paused, stopped and destroyed, no activity is current any
        // more.
        second.pause().stop().destroy()
        assertNull(AppGlobals.currentActivity)
    }

    @Test
    fun workManagerRunsTheAppsWorkers() {
        val file = File.createTempFile("capture", ".jpg")
        // The worker takes the path from "file_path"; after it succeeds, the file must be gone.
        val request = OneTimeWorkRequest.Builder(CoroutineDeleteFileWorker::class.java)
            .setInputData(workDataOf("file_path" to file.path)).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // The future from enqueue only confirms that the request was stored; the run itself still
        // has to be polled.
        workManager.enqueue(request).result.get(10, TimeUnit.SECONDS)
        var state: WorkInfo.State? = null
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper on each
        // pass, until the work reaches a finished state.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS).state
            if (state.isFinished) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertFalse(file.exists())
    }
}
