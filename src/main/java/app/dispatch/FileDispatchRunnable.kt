package app.dispatch

import app.authentication.tasks.FaceCaptureFragment
import app.authentication.tasks.IdCardCaptureFragment
import app.authentication.tasks.ImagePreviewFragment
import app.authentication.tasks.setFaceCapturePath
import app.authentication.tasks.setIdCardPath
import app.ui.AuthenticationFragment
import java.io.File

/** Hands a captured photo [file] on, on the UI thread: kind 8 the face photo, 9 the ID card photo. */
class FileDispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val file: File) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                val fragment = target as FaceCaptureFragment
                fragment.getViewModel().setFaceCapturePath(file.absolutePath)
                AuthenticationFragment.pushFragment(fragment, ImagePreviewFragment())
            }
            else -> {
                // The ID card screen's idCardCaptureEvent observer moves on.
                (target as IdCardCaptureFragment).getViewModel().setIdCardPath(file.absolutePath)
            }
        }
    }
}
