package co.th.sbito.application.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import co.th.sbito.application.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Base of the app's activities. A subclass sets [binding] and its content view in its own onCreate,
 * then calls initEventListener and initViewModel itself: onCreate here calls neither (the splash
 * screen's versions throw).
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    /** The screen's view model, if it has one. */
    open val viewModel: ViewModel?
        get() = null

    private var loadingDialog: Dialog? = null

    private val viewCache = HashMap<Int, View>()

    abstract fun initEventListener()

    abstract fun initViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layouts draw under a transparent status bar and keep its height free with their own
        // status-bar spacer views.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    /** Light status-bar text and icons, for dark headers. */
    fun setStatusTextColorWhite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Dark status-bar text and icons, for light headers. */
    fun setStatusTextColorBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** Shows a blocking loading animation over the screen until [hideLoading]. */
    open fun showLoading() {
        if (isFinishing) return
        val dialog = loadingDialog ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.widget_custom_loading)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadingDialog = it }
        if (!dialog.isShowing) {
            dialog.show()
            dialog.findViewById<LottieAnimationView>(R.id.homebuddy_loading)?.playAnimation()
        }
    }

    open fun hideLoading() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /** Screens with a skeleton placeholder show it in their override. */
    open fun showLoadingSkeleton() {
    }

    open fun hideLoadingSkeleton() {
    }

    open fun `_$_findCachedViewById`(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }

    open fun `_$_clearFindViewByIdCache`() {
        viewCache.clear()
    }
}
