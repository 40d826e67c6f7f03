/*
 * Drives the ID-card and face capture screens under Robolectric with no camera. Each test mounts a
 * fragment in a newly built AuthenticationActivity and waits for its imageCapture to exist. It
 * then points the output folder at a cleared directory, writes the JPEGs itself and calls the
 * saved-image callback and then the scan listener by hand. assertScannedAndScheduled reads
 * WorkManager's database to confirm that a delayed delete job exists for that photo. The preview
 * test instead feeds an EXIF-rotated JPEG through the view model and checks that the drawn bitmap
 * is upright. Koin's global context is stopped after each test.
 */
package app.authentication.tasks

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.camera.core.ImageCapture
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.binding.AuthenticationActivityBinding
import app.binding.ImagePreviewBinding
import app.openaccount.OpenAccountStatusInfoFragment
import co.th.sbito.application.modules.authentication.AuthenticationActivity
import co.th.sbito.application.workmanager.CoroutineDeleteFileWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The device has no camera here: the test plays its part (the saved photo) and the media scanner's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraCaptureTest {
    /**
     * The Robolectric application: its filesDir holds the photo folder, and its WorkManager
     * instance is queried for delete jobs.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reassigned by every call to show, so container and top always refer to the activity built
     * last.
     */
    private lateinit var activity: AuthenticationActivity

    @After
    fun tearDown() {
        // Koin's context is global to the JVM, so it is cleared rather than left for the next
        // test.
        stopKoin()
    }

    @Test
    fun idCardPhotoIsSavedScannedScheduledForDeleteAndHandedToTheFaceScreen() {
        // The permissions are granted before the ID-card screen is shown; the face test grants
        // none.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fragment = show(IdCardCaptureFragment())
        // Waits until the fragment has set up its ImageCapture use case. idle stops quietly after
        // 100 rounds, so a capture that never becomes ready fails later, not here.
        idle { fragment.imageCapture != null }
        // Set after setup so that the photos land in a folder this test just emptied.
        fragment.outputDirectory = folder()
        val photo = takePhotos(fragment.outputDirectory)
        // Simulates a finished capture. The results carry a null saved URI, so the callback has
        // only the photo file it was given.
        IdCardImageSavedCallback(fragment, photo).onImageSaved(ImageCapture.OutputFileResults(null))
        // Then simulates the media scanner's reply, which must come after the save; the second
        // argument is 1 here and 0 for the face screen.
        ScanCompletedListener(fragment, 1).onScanCompleted(photo.path, null)
        // Runs the main-looper work posted by the two callbacks, such as the transaction to the
        // next screen, before anything is asserted.
        idle()
        assertScannedAndScheduled(photo)
        assertEquals(photo.absolutePath, fragment.getViewModel().idCardPath.value)
        assertTrue(top() is FaceCaptureFragment)
    }

    @Test
    fun facePhotoIsSavedScannedScheduledForDeleteAndPreviewed() {
        val fragment = show(FaceCaptureFragment())
        idle { fragment.imageCapture != null }
        fragment.outputDirectory = folder()
        val photo = takePhotos(fragment.outputDirectory)
        FaceImageSavedCallback(fragment, photo).onImageSaved(ImageCapture.OutputFileResults(null))
        ScanCompletedListener(fragment, 0).onScanCompleted(photo.path, null)
        idle()
        assertScannedAndScheduled(photo)
        assertEquals(photo.absolutePath, fragment.getViewModel().faceCapturePath.value)
        assertTrue(top() is ImagePreviewFragment)
    }

    @Test
    fun facePhotoIsPreviewedUprightAndNextOpensTheChecklist() {
        // Taken with the phone upright (EXIF 6): the left of the stored picture is the top.
        val photo = jpeg(File(folder(), "face.jpg"), 6)
        val fragment = show(ImagePreviewFragment())
        // Setting the path through the view model is what makes the preview load the file.
        fragment.getViewModel().setFaceCapturePath(photo.path)
        val preview = (fragment.binding as ImagePreviewBinding).imagePreview
        // The image loads asynchronously, so the looper is pumped until a bitmap drawable has been
        // set.
        idle { preview.drawable is BitmapDrawable }
        val shown = (preview.drawable as BitmapDrawable).bitmap
        // EXIF 6 turns the 40x20 landscape source into a portrait bitmap, so height must exceed
        // width.
        assertTrue(shown.height > shown.width)
        // A point a quarter of the way down the middle column is in the top half. After the turn,
        // the red left half of the source becomes the top, so red must outweigh blue there.
        val top = shown.getPixel(shown.width / 2, shown.height / 4)
        assertTrue(Color.red(top) > Color.blue(top))
        (fragment.binding as ImagePreviewBinding).nextBtn.performClick()
        idle()
        assertTrue(top() is OpenAccountStatusInfoFragment)
    }

    private fun <F : Fragment> show(fragment: F): F {
        // Every call builds a new activity and takes it through create, start and resume before
        // mounting the fragment.
        activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        // commitNow makes the fragment attached with its view created before show returns.
        activity.supportFragmentManager.beginTransaction().replace(container(), fragment).commitNow()
        return fragment
    }

    private fun container() = (activity.binding as AuthenticationActivityBinding).container.id

    private fun top() = activity.supportFragmentManager.findFragmentById(container())

    /**
     * Pumps the main looper up to 100 times, sleeping 50 ms between rounds (about 5 s at most),
     * and returns once the condition holds. The default condition returns after a single pass.
     */
    private fun idle(until: () -> Boolean = { true }) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Every call wipes and recreates the folder, so a second call in one test discards the files
     * from the first.
     */
    private fun folder() = File(app.filesDir, "photos").apply { deleteRecursively(); mkdirs() }

    /** An older photo and a note in the folder, then the new photo, which the app must pick. */
    private fun takePhotos(dir: File): File {
        // The names order by their timestamp digits. The note has the latest stamp but a .txt
        // extension, so only a JPEG-only choice leaves the second .jpg as the newest photo.
        jpeg(File(dir, "2024-01-01-10-00-00-000.jpg"), 1)
        File(dir, "2024-01-01-10-00-09-000.txt").writeText("note")
        return jpeg(File(dir, "2024-01-01-10-00-01-000.jpg"), 1)
    }

    /** A landscape JPEG, red on the left and blue on the right. */
    private fun jpeg(file: File, orientation: Int): File {
        // 40 by 20 pixels: columns 0 to 19 are red and columns 20 to 39 are blue.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, if (x < 20) Color.RED else Color.BLUE)
        // Quality 100 keeps both halves close to their pure colours after JPEG compression.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The orientation tag is written into the finished file, because Bitmap.compress writes no
        // EXIF data.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        return file
    }

    private fun assertScannedAndScheduled(photo: File) {
        // Robolectric's shadow keeps every path passed to MediaScannerConnection.scanFile.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.absolutePath))
        // WorkManager outlives a test in the sandbox, and its database is read off the main thread.
        val works = WorkManager.getInstance(app).getWorkInfosByTag(CoroutineDeleteFileWorker::class.java.name).get()
        // WorkInfo does not expose a job's input data or initial delay, so each job's spec is read
        // from WorkManager's own Room database.
        val dao = (WorkManager.getInstance(app) as WorkManagerImpl).workDatabase.workSpecDao()
        // Room refuses queries on the main thread, hence the one-off executor. single then
        // requires exactly one job whose file_path is this photo.
        val spec = Executors.newSingleThreadExecutor().submit(Callable { works.map { dao.getWorkSpec(it.id.toString())!! } }).get()
            .single { it.input.getString("file_path") == photo.absolutePath }
        // 6 hours is 21,600,000 ms before the delete may run.
        assertEquals(TimeUnit.HOURS.toMillis(6), spec.initialDelay)
        // The photo must still exist, because the job is only scheduled, not run.
        assertTrue(photo.exists())
    }
}
