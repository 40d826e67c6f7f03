package co.th.sbito.application.modules.freeze_app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityFreezeAppBinding
import co.th.sbito.application.common.base.BaseActivity

/**
 * The server's kill switch (response code 9999): the app's screens close and this one says the
 * service is closed; its button, like Back, leaves the app.
 */
class FreezeAppActivity : BaseActivity<ActivityFreezeAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreezeAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
    }

    override fun initEventListener() {
        binding.closeBtn.setOnClickListener { finishAffinity() }
    }

    override fun initViewModel() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, FreezeAppActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
