package co.th.sbito.application.modules.main.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.binding.RewardDetailBinding
import app.dispatch.MultiCallback
import app.reward.ui.RewardDetailObserver
import app.reward.ui.ViewClickListener

import co.th.sbito.application.common.base.BaseActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage

import home.HomeViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One reward (extra "key_id"): its picture, texts, counters and the redeem button, which opens the
 * redeem confirmation. The customer's profile is loaded first; each profile that arrives (re)loads
 * the reward, so the button compares against a fresh balance, also after a redeem.
 */
class RewardDetailActivity : BaseActivity<RewardDetailBinding>() {

    companion object {
        /** Java callers reach the companion under this name as well. */
        @JvmField
        val companion: Companion = this

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, RewardDetailActivity::class.java).putExtra("key_id", id))
        }
    }

    override val viewModel: HomeViewModel by viewModel()

    @JvmField
    val localDataStorage: Lazy<LocalDataStorage> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusTextColorBlack()
        binding = RewardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventListener()
        initViewModel()
        showLoading()
        viewModel.refreshAll()
    }

    override fun initEventListener() {
        binding.backBtn.setOnClickListener(ViewClickListener(0, this))
    }

    override fun initViewModel() {
        viewModel.privilegeLiveData.observe(this, RewardDetailObserver(this, 0))
        viewModel.bannerLiveData.observe(this, RewardDetailObserver(this, 1))
        viewModel.customerModelLiveData.observe(this, MultiCallback(28, this))
    }

    /**
     * The success screen (8) and the code screen (401) end with RESULT_OK after a redeem: the
     * balance and the counters are reloaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 8 || requestCode == 401) && resultCode == RESULT_OK) {
            showLoading()
            viewModel.refreshAll()
        }
    }
}
