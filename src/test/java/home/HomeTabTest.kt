package home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.HomeBinding
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity
import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import app.binding.ActivityBannerDetailBinding
import app.binding.ActivityInviteFriendBinding
import app.binding.ActivityPromotionDetailBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.SharedViewModel

/** The home tab (J20-J27) and the screens it opens (J30, J31, J44), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : AppTest() {
    private lateinit var home: HomeServer
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: HomeFragment

    @Before
    fun setUp() {
        home = HomeServer()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
    }

    @After
    fun tearDown() = home.stop()

    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private val binding get() = fragment.binding as HomeBinding
    private val shared get() = ViewModelProvider(activity).get(SharedViewModel::class.java)
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    /** J20: greeting, points and the server's home sections. */
    @Test
    fun showsTheHomeData() {
        assertEquals("คุณสมชาย", binding.sayHiName.text.toString())
        assertEquals("12,500", binding.satangPoint.text.toString())
        assertEquals(3, fragment.dataHelper.items.size)
        assertEquals(2, binding.privilegeRecycleView.adapter!!.itemCount)
        assertEquals(2, binding.promotionRecycleView.adapter!!.itemCount)
        assertEquals(1, binding.transferPointRecycleView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.cardImgInviteFriend.visibility)
    }

    /** J21: pull-to-refresh reloads the home data and stops the spinner. */
    @Test
    fun pullToRefreshReloads() {
        binding.swipeRefreshLayout.isRefreshing = true
        HomeCallbacks(fragment, 0).onRefresh()
        settle()
        assertTrue(!binding.swipeRefreshLayout.isRefreshing)
    }

    /** J22: the popup shows on the first home data only. */
    @Test
    fun popupShowsOncePerViewModel() {
        assertTrue(fragment.childFragmentManager.findFragmentByTag("PopupImageDialog") != null)
        (fragment.childFragmentManager.findFragmentByTag("PopupImageDialog") as app.dialog.PopupImageDialog).dismissNow()
        fragment.refresh()
        settle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("PopupImageDialog") == null)
    }

    /** J23: the bell dot follows the server's unread badge and is handed to the host. */
    @Test
    fun notificationDotFollowsTheBadge() {
        assertEquals(View.VISIBLE, binding.notificationDot.visibility)
        assertEquals(true, shared.notificationDot.value)
    }

    /** J25: the cards ask the host for the notification and privilege tabs, and open history and invite. */
    @Test
    fun cardsSwitchTabsAndOpenPages() {
        binding.layoutNotification.performClick()
        assertEquals(R.id.action_notification, shared.navigation.value)
        binding.layoutPrivilegeTitle.performClick()
        assertEquals(R.id.action_privilege, shared.navigation.value)
        binding.layoutPoint.performClick()
        assertEquals(PointHistoryActivity::class.java.name, nextStarted().component!!.className)
        binding.cardImgInviteFriend.performClick()
        assertEquals(InviteFriendActivity::class.java.name, nextStarted().component!!.className)
    }

    /** J26: a highlight opens its reward, promotion or banner detail. */
    @Test
    fun highlightsOpenTheirDetail() {
        val items = fragment.dataHelper.items
        val click = PointItemClickHandler(fragment)
        click.invoke(items[0], 0)
        assertEquals(RewardDetailActivity::class.java.name, nextStarted().component!!.className)
        click.invoke(items[1], 1)
        assertEquals("P001", nextStarted().getStringExtra("key_id"))
        click.invoke(items[2], 2)
        val banner = nextStarted()
        assertEquals(BannerDetailActivity::class.java.name, banner.component!!.className)
        assertEquals("B001", banner.getStringExtra("key_id"))
    }

    /** J27: collapsing the app bar opens toolbar2 to the toolbar's height. */
    @Test
    fun collapsingToolbarFollowsTheAppBar() {
        val listener = ToolbarOffsetListener(kotlin.jvm.internal.Ref.FloatRef().apply { element = -1f }, fragment, 200)
        listener.onOffsetChanged(binding.appBar, -binding.appBar.totalScrollRange)
        assertEquals(200, binding.toolbar2.layoutParams.height)
    }

    /** J30: the banner screen shows the server's banner. */
    @Test
    fun bannerDetailShowsItsBanner() {
        val intent = Intent().putExtra("key_id", "B001")
        val banner = Robolectric.buildActivity(BannerDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("ข่าวสารการลงทุนประจำสัปดาห์", (banner.binding as ActivityBannerDetailBinding).title.text.toString())
    }

    /** J31: the promotion screen shows the server's promotion. */
    @Test
    fun promotionDetailShowsItsPromotion() {
        val intent = Intent().putExtra("key_id", "P002")
        val promotion = Robolectric.buildActivity(PromotionDetailActivity::class.java, intent).setup().get()
        settle()
        assertEquals("ชวนเพื่อนรับคะแนน", (promotion.binding as ActivityPromotionDetailBinding).title.text.toString())
    }

    /** J44: invite-a-friend shows the customer's code and shares the invite link. */
    @Test
    fun inviteFriendSharesTheCode() {
        val invite = Robolectric.buildActivity(InviteFriendActivity::class.java).setup().get()
        settle()
        val views = invite.binding as ActivityInviteFriendBinding
        assertEquals("SOMCHAI25", views.inviteCode.text.toString())
        views.share.performClick()
        assertTrue(shadowOf(home.app).nextStartedActivity.getStringExtra("path_url")!!.endsWith("code=SOMCHAI25"))
    }
}
