package co.th.sbito.application.modules.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityMainBinding
import app.dialog.ExitAppDialog
import app.menu.MenuFragment
import app.notification.NotificationFragment
import app.reward.ui.RewardFragment
import app.ui.RefreshableFragment
import co.th.sbito.application.R
import co.th.sbito.application.common.base.BaseActivity
import home.HomeFragment
import shared.SharedViewModel

/**
 * The main screen after login: the home, privilege, notification and menu tabs, chosen with the
 * bottom navigation. The tabs' fragments stay added (shown one at a time), and the tabs reach this
 * screen through SharedViewModel: the tab to show, the notification dot, and the privilege
 * category a home card opens. A tab refreshes its data when it is shown again. Back asks whether to
 * leave the app.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val sharedViewModel: SharedViewModel by lazy { ViewModelProvider(this).get(SharedViewModel::class.java) }

    /** The privilege category a home card asked for, opened once the privilege tab shows. */
    private var pendingCategory: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A tab added hidden is laid out once, invisible, so the toolbar height its first post reads
        // (the collapsing toolbars) is real; show() and hide() then take over its visibility.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f.isHidden) v.visibility = View.INVISIBLE
            }
        }, false)
        // A re-created activity gets its tabs back from the fragment manager.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            TABS.forEach { id ->
                val fragment = newTab(id)
                transaction.add(binding.container.id, fragment, tag(id))
                if (id != R.id.action_home) transaction.hide(fragment)
            }
            transaction.commitNow()
        }
        initEventListener()
        initViewModel()
    }

    override fun initEventListener() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item -> showTab(item.itemId) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dialog = ExitAppDialog()
                dialog.arguments = Bundle().apply {
                    putInt("ICON_ID", R.drawable.ic_alert_lg_logout)
                    putBoolean("DIALOG_DISSMISSABLE", true)
                }
                dialog.onConfirm = { finishAffinity() }
                dialog.show(supportFragmentManager, "")
            }
        })
    }

    override fun initViewModel() {
        sharedViewModel.navigation.observe(this) { id -> binding.bottomNavigation.selectedItemId = id }
        sharedViewModel.notificationDot.observe(this) { dot ->
            binding.bottomNavigation.getOrCreateBadge(R.id.action_notification).isVisible = dot == true
        }
        sharedViewModel.pointsEvent.observe(this) { pendingCategory = CATEGORY_PRIVILEGE }
        sharedViewModel.menuEvent.observe(this) { pendingCategory = CATEGORY_TRANSFER_POINT }
    }

    private fun showTab(id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        TABS.forEach { tabId ->
            val fragment = tab(tabId) ?: return@forEach
            if (tabId == id) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commitNow()
        val fragment = tab(id)
        (fragment as? RefreshableFragment)?.refresh()
        if (fragment is RewardFragment) {
            pendingCategory?.let { fragment.scrollToCategory(it) }
            pendingCategory = null
        }
    }

    private fun tab(id: Int): Fragment? = supportFragmentManager.findFragmentByTag(tag(id))

    private fun tag(id: Int) = "tab_$id"

    private fun newTab(id: Int): Fragment = when (id) {
        R.id.action_privilege -> RewardFragment()
        R.id.action_notification -> NotificationFragment()
        R.id.action_menu -> MenuFragment()
        else -> HomeFragment()
    }

    companion object {
        private val TABS = listOf(R.id.action_home, R.id.action_privilege, R.id.action_notification, R.id.action_menu)
        private const val CATEGORY_PRIVILEGE = "privilege"
        private const val CATEGORY_TRANSFER_POINT = "transfer_point"

        /** The main screen on a task of its own: login or the passcode screens do not stay below. */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
