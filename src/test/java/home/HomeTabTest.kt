/*
 * Robolectric tests of the home tab as a logged-in MainActivity shows it, with data from
 * StubSession's server. setUp logs in, builds the activity, takes its one HomeFragment, and waits
 * until the home data and the first privilege card are bound; each test ends with
 * StubSession.stop(). Tests change server data through StubSession.api and then switch tabs away
 * and back to make the home reload. They follow started screens through the activity's shadow,
 * building each with open to check what it shows.
 */
package home

import android.content.Intent
import android.view.View
import app.binding.ActivityBannerDetailBinding
import app.binding.ActivityInviteFriendBinding
import app.binding.ActivityPromotionDetailBinding
import app.binding.HomeBinding
import app.binding.WebViewBinding
import app.dialog.PopupImageDialog
import app.dispatch.TaskCallback
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.common.base.SimpleWebViewActivity
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.InstanceIdResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab as MainActivity shows it after login, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        StubSession.logIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waiting for view holder 0 means every test starts with the privilege list laid out and
        // bound.
        until { home.dataHelper != null && binding.privilegeRecycleView.findViewHolderForAdapterPosition(0) != null }
    }

    @After
    fun stopServer() = StubSession.stop()

    /**
     * This is a getter, so each use reads the fragment's binding at that moment, cast to the home
     * layout's binding.
     */
    private val binding get() = home.binding as HomeBinding
    /**
     * Setting selectedItemId on a BottomNavigationView selects the item, so its selection listener
     * runs as it would for a tap.
     */
    private fun tab(id: Int) { main.binding.bottomNavigation.selectedItemId = id }
    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next screen
     * started after the one before.
     */
    private fun next() = shadowOf(main).nextStartedActivity
    /**
     * Fails unless the intent names T, then builds T from that same intent so its extras reach the
     * new screen.
     */
    private inline fun <reified T : android.app.Activity> open(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun showsTheCustomersHomeData() {
        assertEquals(main.getString(R.string.home_say_hi_2, "สมชาย"), binding.sayHiName.text.toString())
        assertEquals("12,500", binding.satangPoint.text.toString())
        assertEquals(3, home.dataHelper.items.size)
        assertEquals(2, binding.privilegeRecycleView.adapter!!.itemCount)
        assertEquals(2, binding.promotionRecycleView.adapter!!.itemCount)
        assertEquals(1, binding.transferPointRecycleView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.cardImgInviteFriend.visibility)
        assertEquals(View.GONE, binding.loading.visibility)
    }

    @Test // Coming back to the tab reloads the profile from the server
    fun theHostsRefreshReloadsThePoints() {
        // One unit of R001 is redeemed directly on the server; the wait below expects the shown
        // points to drop from 12,500 to 12,400.
        runBlocking { StubSession.api.redeemCode(StubSession.token, hashMapOf("id" to "R001", "amount" to "1")) }
        tab(R.id.action_menu)
        tab(R.id.action_home)
        until { binding.satangPoint.text.toString() == "12,400" }
    }

    @Test
    fun thePopupShowsOncePerViewModel() {
        // The test keeps the first popup value, dismisses the dialog, refreshes and waits for a
        // new value object (!== compares identity). No dialog is expected after that, so one view
        // model shows the popup only once.
        val first = home.viewModel().popupLiveData.value
        home.childFragmentManager.findFragmentByTag("PopupImageDialog")!!.let { (it as PopupImageDialog).dismiss() }
        home.refresh()
        until { home.viewModel().popupLiveData.value !== first }
        assertNull(home.childFragmentManager.findFragmentByTag("PopupImageDialog"))
    }

    @Test
    fun theBellDotFollowsTheBadge() {
        assertEquals(View.VISIBLE, binding.notificationDot.visibility)
        assertTrue(main.binding.bottomNavigation.getBadge(R.id.action_notification)!!.isVisible)
        runBlocking {
            // Reads up to 50 notifications from page 1 and marks each one read, which should clear
            // the badge after the next reload.
            val all = StubSession.api.fetchList(StubSession.token, 1, 50).data!!.lists!!
            all.forEach { StubSession.api.readNotification(StubSession.token, mapOf("id" to it.id)) }
        }
        tab(R.id.action_menu)
        tab(R.id.action_home)
        // The dot is expected to become INVISIBLE, not GONE, and the bottom bar's badge to hide
        // along with it.
        until { binding.notificationDot.visibility == View.INVISIBLE }
        assertTrue(!main.binding.bottomNavigation.getBadge(R.id.action_notification)!!.isVisible)
    }

    @Test // Robolectric has no Play services to issue the token, so the home's listener gets a finished task
    fun theHomesTokenListenerStoresThePushToken() {
        val token = object : InstanceIdResult { override fun getId() = "iid"; override fun getToken() = "fcm-1" }
        // Tasks.forResult gives a task that has already succeeded, so onComplete can be called
        // with it directly.
        TaskCallback(4).onComplete(Tasks.forResult(token))
        // The token is read back from the LocalDataStorage that Koin's global container provides.
        assertEquals("fcm-1", GlobalContext.get().get<LocalDataStorage>().fcmToken)
    }

    @Test
    fun cardsSwitchTabsAndOpenPages() {
        binding.layoutNotification.performClick()
        assertEquals(R.id.action_notification, main.binding.bottomNavigation.selectedItemId)
        val rewards = main.supportFragmentManager.fragments.filterIsInstance<app.reward.ui.RewardFragment>().single()
        until { rewards.filterAdapter != null }
        // Returns the reward type category of the filter the rewards list has selected; each title
        // tap is expected to switch to the privilege tab and pick its filter.
        fun category() = rewards.filterAdapter!!.let { it.items[it.selectedIndex].rewardTypeCategory }
        binding.layoutTransferPointTitle.performClick()
        assertEquals(R.id.action_privilege, main.binding.bottomNavigation.selectedItemId)
        assertEquals("transfer_point", category())
        binding.layoutPrivilegeTitle.performClick()
        assertEquals("privilege", category())
        binding.layoutPoint.performClick()
        assertEquals(PointHistoryActivity::class.java.name, next().component!!.className)
        binding.cardImgInviteFriend.performClick()
        assertEquals(InviteFriendActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun cardsOpenTheirDetail() {
        // Calls the highlight click handler directly with item 0, which is expected to start a
        // screen with key_id R001.
        home.dataHelper.onItemClick!!.invoke(home.dataHelper.items[0], 0)
        assertEquals("R001", next().getStringExtra("key_id"))
        binding.privilegeRecycleView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val reward = next()
        assertEquals(RewardDetailActivity::class.java.name, reward.component!!.className)
        assertEquals("R002", reward.getStringExtra("key_id"))
    }

    @Test // The home and menu tabs; the collapsed bar is the top row's height, not the whole header's
    fun theToolbarsOpenAsTheAppBarsCollapse() {
        // Passing false for animate collapses the bar at once, so the test only has to wait for
        // the height change.
        binding.appBar.setExpanded(false, false)
        until { binding.toolbar2.layoutParams.height == binding.toolbarMock.height }
        assertTrue(binding.toolbarMock.height < binding.appBar.height)
        tab(R.id.action_menu)
        val menu = main.supportFragmentManager.fragments.filterIsInstance<app.menu.MenuFragment>().single().binding as app.binding.FragmentMenuBinding
        menu.appBar.setExpanded(false, false)
        until { menu.toolbar2.layoutParams.height == menu.toolbarMock.height }
        assertTrue(menu.toolbarMock.height < menu.appBar.height)
    }

    @Test
    fun aBannerHighlightOpensItsBanner() {
        home.dataHelper.onItemClick!!.invoke(home.dataHelper.items[2], 2)
        val banner = open<BannerDetailActivity>(next())
        // The title is compared only after it is non-empty, so the time the screen takes to load
        // its data does not matter.
        until { (banner.binding as ActivityBannerDetailBinding).title.text.isNotEmpty() }
        assertEquals("ข่าวสารการลงทุนประจำสัปดาห์", (banner.binding as ActivityBannerDetailBinding).title.text.toString())
    }

    @Test
    fun aPromotionCardOpensItsPromotion() {
        binding.promotionRecycleView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val promotion = open<PromotionDetailActivity>(next())
        until { (promotion.binding as ActivityPromotionDetailBinding).title.text.isNotEmpty() }
        assertEquals("ชวนเพื่อนรับคะแนน", (promotion.binding as ActivityPromotionDetailBinding).title.text.toString())
    }

    @Test // load, copy, share
    fun inviteShowsTheCodeAndOpensTheInvitePage() {
        binding.cardImgInviteFriend.performClick()
        val invite = open<InviteFriendActivity>(next())
        val views = invite.binding as ActivityInviteFriendBinding
        until { views.inviteCode.text.isNotEmpty() }
        assertEquals("SOMCHAI25", views.inviteCode.text.toString())
        // Copying is expected to put the bare code on the system clipboard as the first clip item.
        views.copyCode.performClick()
        val clipboard = invite.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("SOMCHAI25", clipboard.primaryClip!!.getItemAt(0).text.toString())
        views.share.performClick()
        // The start caused by the share tap is read from the application's shadow, not the
        // activity's.
        val page = open<SimpleWebViewActivity>(shadowOf(invite.application).nextStartedActivity)
        // The web page is expected to load the invite page with the member's code as its code
        // query parameter.
        assertTrue(shadowOf((page.binding as WebViewBinding).webView).lastLoadedUrl.endsWith("pages/invite?code=SOMCHAI25"))
    }

    private fun HomeFragment.viewModel() = getViewModel()
}
