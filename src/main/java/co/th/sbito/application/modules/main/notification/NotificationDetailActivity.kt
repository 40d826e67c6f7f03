/*
 * Shows one notification. onCreate sets dark status-bar text, wires back, subscribes, shows the
 * loading and asks the HomeViewModel for the notification whose id came in the intent.
 * customerLiveData goes to MultiCallback 26 and bannerLiveData only hides the loading;
 * bindNotificationDetail hides the loading and fills title, send date, HTML detail and the
 * optional image.
 */
package co.th.sbito.application.modules.main.notification

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod

import app.binding.ActivityNotificationDetailBinding
import app.dialog.ClickDispatcher
import app.dispatch.MultiCallback
import app.notification.NotificationModel

import co.th.sbito.application.R
import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.utility.extension.TimeExtensionKt
import co.th.sbito.application.utility.extension.gone
import co.th.sbito.application.utility.extension.visible

import com.bumptech.glide.Glide

import home.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One notification (extra "key_id", its id), loaded from the server: title, send date, image and
 * the HTML detail.
 */
class NotificationDetailActivity : BaseActivity<ActivityNotificationDetailBinding>() {

    companion object {
        /** Java callers reach the companion under this name as well. */
        @JvmField
        val companion: Companion = this
    }

    /**
     * Koin creates or reuses the HomeViewModel scoped to this activity on first access.
     */
    override val viewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusTextColorBlack()
        binding = ActivityNotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
        showLoading()
        viewModel.loadNotificationDetail(intent.getStringExtra("key_id") ?: "")
    }

    override fun initEventListener() {
        binding.backBtn.setOnClickListener(ClickDispatcher(28, this))
    }

    override fun initViewModel() {
        viewModel.customerLiveData.observe(this, MultiCallback(26, this))
        viewModel.bannerLiveData.observe(this) { hideLoading() }
    }

    fun bindNotificationDetail(model: NotificationModel) {
        hideLoading()
        binding.title.text = model.title
        // Parses the server time with the first pattern and prints it with the second, so the day
        // loses its leading zero, the month becomes its short name and the seconds are dropped.
        binding.date.text = TimeExtensionKt.toStringTime(model.datetimeSend, "yyyy-MM-dd HH:mm:ss", "d MMM yyyy HH:mm")
        binding.detail.text = Html.fromHtml(model.detail ?: "")
        // Without this movement method, links in the HTML would show but not respond to taps.
        binding.detail.movementMethod = LinkMovementMethod.getInstance()
        val url = model.notificationImage?.url
        // visible() is called each time, so a later model with an image shows the view again after
        // an earlier one hid it; no error drawable is set here.
        if (url != null) {
            binding.img.visible()
            Glide.with(this).load(url).placeholder(R.drawable.img_placeholder_square).centerCrop().into(binding.img)
        } else {
            binding.img.gone()
        }
    }
}
