package co.th.sbito.application.modules.main.reward

import android.os.Bundle

import app.binding.ActivityRedeemSuccessfulBinding
import app.dialog.ClickDispatcher
import app.reward.ui.RedeemSuccessfulClickListener

import co.th.sbito.application.common.base.BaseActivity

/**
 * Shown after a transfer-point redeem (request 8 of RewardDetailActivity). "Point history" and
 * "done" close it with RESULT_OK, the first also opening the point history; back closes it.
 */
class RedeemSuccessfulActivity : BaseActivity<ActivityRedeemSuccessfulBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusTextColorBlack()
        binding = ActivityRedeemSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
    }

    override fun initEventListener() {
        binding.pointHistoryBtn.setOnClickListener(RedeemSuccessfulClickListener(this, 0))
        binding.doneBtn.setOnClickListener(RedeemSuccessfulClickListener(this, 1))
        // ClickDispatcher's last branch finishes this screen.
        binding.backBtn.setOnClickListener(ClickDispatcher(29, this))
    }

    override fun initViewModel() {
    }
}
