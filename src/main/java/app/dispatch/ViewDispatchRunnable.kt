/*
 * Runs one deferred setup or navigation step, with kind choosing the type target is cast to and
 * the step that runs, in the same way as DispatchRunnable but over another set of screens and
 * views. Most branches read view positions, sizes or display metrics, so they depend on layout
 * having been done. The camera branch hands off to an asynchronous camera provider, and its
 * remaining work runs in a listener on the main thread. Some branches change state held on the
 * target, such as scrollThreshold or the unread count, not only listeners; any kind other than 7
 * to 14 is treated as a policy card layout.
 */
package app.dispatch

import android.content.Intent
import android.util.DisplayMetrics
import androidx.camera.core.f0_2
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.authentication.tasks.FaceCaptureFragment
import app.authentication.tasks.IdCardCaptureFragment
import app.binding.FaceCaptureBinding
import app.binding.IdCardCaptureBinding
import app.binding.FragmentMenuBinding as MenuBinding
import app.binding.OpenAccountDetailBinding
import app.binding.FragmentRewardBinding as RewardBinding
import app.dialog.ClickDispatcher
import app.menu.MenuFragment
import app.menu.ToolbarOffsetListener
import app.notification.NotificationFragment
import app.openaccount.OpenAccountDetailFragment
import app.personalinfo.DispatchingClickListener
import app.reward.ui.AppBarOffsetListener
import app.reward.ui.RewardFragment
import app.ui.listeners.PinEvenKeyClickListener
import app.ui.listeners.PinOddKeyClickListener
import co.th.sbito.application.modules.login.LoginActivity
import co.th.sbito.application.modules.splashscreen.SplashScreenActivity
import co.th.sbito.application.utility.customview.CustomNumPinView
import co.th.sbito.application.utility.customview.CustomPolicyCardView
import co.th.sbito.application.utility.customview.CustomPolicyLayout
import co.th.sbito.application.utility.extension.gone
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Runs one of several deferred view and camera actions on [target], chosen by [kind]. */
class ViewDispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            7 -> run {
                val e = target as FaceCaptureFragment
                (e.getBinding() as FaceCaptureBinding).captureButton.setOnClickListener(
                    ClickDispatcher(11, e))
                // getRealMetrics fills metrics with the full size of the display in pixels.
                val metrics = DisplayMetrics()
                (e.getBinding() as FaceCaptureBinding).previewView.getDisplay().getRealMetrics(metrics)
                val widthPixels = metrics.widthPixels
                val heightPixels = metrics.heightPixels
                // Dividing the larger side by the smaller keeps the ratio the same in either
                // orientation, e.g. 1080 by 2400 gives about 2.22 in portrait and in landscape.
                val aspectRatio = max(widthPixels, heightPixels).toDouble() / min(widthPixels, heightPixels)
                // Distances to 4:3 and 16:9; the results are not used.
                abs(aspectRatio - 4.0 / 3.0)
                abs(aspectRatio - 16.0 / 9.0)
                (e.getBinding() as FaceCaptureBinding).previewView.getDisplay().getRotation()
                // The selector requires the front-facing lens and is passed on to the listener
                // that runs once the provider is ready.
                val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build()
                val cameraProviderFuture = ProcessCameraProvider.getInstance(e.requireContext())
                // getInstance returns a future; the listener is added with the main-thread
                // executor, so its work runs on the main thread once the provider is available.
                cameraProviderFuture.addListener(
                    f0_2(cameraProviderFuture, e, cameraSelector, 2),
                    ContextCompat.getMainExecutor(e.requireActivity()))
            }
            // Same steps as kind 8 in DispatchRunnable.
            8 -> run {
                val e = target as IdCardCaptureFragment
                (e.getBinding() as IdCardCaptureBinding).btnGallnery.setOnClickListener(
                    ClickDispatcher(12, e))
                e.bindCameraUseCases()
            }
            9 -> run {
                val e = target as OpenAccountDetailFragment
                // Window coordinates of rv and of the scroll view; index 1 holds the y value.
                val loc = IntArray(2)
                (e.getBinding() as OpenAccountDetailBinding).rv.getLocationInWindow(loc)
                val loc2 = IntArray(2)
                (e.getBinding() as OpenAccountDetailBinding).scrollView12.getLocationInWindow(loc2)
                // The threshold is rv's height plus the vertical gap between the two tops, e.g. rv
                // at y 600, the scroll view at y 200 and rv 900 tall give 400 + 900 = 1300; abs
                // makes the order of the two tops irrelevant.
                val distance = abs(loc2[1] - loc[1])
                // Positions are read before the scroll view is reset to the top, so the gap
                // reflects the scroll position at the time this runs.
                e.scrollThreshold = (e.getBinding() as OpenAccountDetailBinding).rv.getHeight() + distance
                (e.getBinding() as OpenAccountDetailBinding).scrollView12.scrollTo(0, 0)
            }
            10 -> run {
                val e = target as MenuFragment
                // Unlike the other toolbar branches, the height is passed inside an IntRef, so the
                // listener gets a holder rather than a plain value.
                val toolbarHeight = Ref.IntRef()
                toolbarHeight.element = (e.getBinding() as MenuBinding).toolbarLayout.getHeight()
                val prevOffset = Ref.FloatRef()
                prevOffset.element = -1f
                (e.getBinding() as MenuBinding).appBarLayout10.addOnOffsetChangedListener(
                    ToolbarOffsetListener(prevOffset, e, toolbarHeight))
            }
            11 -> run {
                val e = target as NotificationFragment
                // The unread count is kept as a string, parsed, lowered by one and written back,
                // e.g. "3" becomes "2"; a null pagination, notification or count throws at !!, and
                // a non-numeric count throws from toInt.
                val value = e.pagination?.notification?.unreadNotifications!!.toInt() - 1
                e.pagination?.notification?.unreadNotifications = value.toString()
                val binding = e.getBinding()
                // Zero or below hides the unseen layout and leaves the badge text as it was.
                if (value > 0) binding.tvBadge.setText(value.toString())
                else binding.layoutUnseen.gone()
            }
            12 -> run {
                val e = target as RewardFragment
                // Same pattern as the menu branch, with the height passed as a plain value.
                val height = (e.getBinding() as RewardBinding).toolbarLayout.getHeight()
                val prevOffset = Ref.FloatRef()
                prevOffset.element = -1f
                (e.getBinding() as RewardBinding).appBarLayout.addOnOffsetChangedListener(
                    AppBarOffsetListener(prevOffset, e, height))
            }
            13 -> run {
                val e = target as SplashScreenActivity
                // Opens the login screen, then finishes the splash activity so Back does not
                // return to it.
                e.startActivity(Intent(e, LoginActivity::class.java))
                e.finish()
            }
            14 -> run {
                val e = target as CustomNumPinView
                // Keys pair one of two listener types with a number: num0 and num1 take the even
                // listener with 0 and 1, num3, num5, num7 and num9 take it with 2 to 5, num2,
                // num4, num6 and num8 take the odd listener with 1 to 4, and delete takes the odd
                // listener with 0.
                e.binding.num0.setOnClickListener(PinEvenKeyClickListener(e, 0))
                e.binding.num1.setOnClickListener(PinEvenKeyClickListener(e, 1))
                e.binding.num2.setOnClickListener(PinOddKeyClickListener(e, 1))
                e.binding.num3.setOnClickListener(PinEvenKeyClickListener(e, 2))
                e.binding.num4.setOnClickListener(PinOddKeyClickListener(e, 2))
                e.binding.num5.setOnClickListener(PinEvenKeyClickListener(e, 3))
                e.binding.num6.setOnClickListener(PinOddKeyClickListener(e, 3))
                e.binding.num7.setOnClickListener(PinEvenKeyClickListener(e, 4))
                e.binding.num8.setOnClickListener(PinOddKeyClickListener(e, 4))
                e.binding.num9.setOnClickListener(PinEvenKeyClickListener(e, 5))
                e.binding.btnDelete.setOnClickListener(PinOddKeyClickListener(e, 0))
            }
            else -> run {
                val e = target as CustomPolicyLayout
                // Every child must be a CustomPolicyCardView, or the cast fails; each card, from
                // the last down, gets a DispatchingClickListener holding the card and the layout.
                for (i in e.getChildCount() - 1 downTo 0) {
                    val view = e.getChildAt(i) as CustomPolicyCardView
                    view.setOnClickListener(DispatchingClickListener(3, view, e))
                }
            }
        }
    }
}
