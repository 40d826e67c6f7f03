/*
 * Drives the reward screens against StubServer on port 8089, with the customer that StubSession
 * logs in before each test. It covers the reward list fragment with its filter chips and paging,
 * the detail screen, the redeem confirmation dialog, the code screen and the success screen.
 * Robolectric builds each screen directly. A started intent is checked through the shadow's next
 * started activity rather than opened. Network answers arrive on other threads, so the tests poll
 * with StubSession.until, which idles the main looper between checks.
 */
package app.reward

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.reward.ui.RewardFragment
import app.ui.listeners.RewardConfirmDialog
import co.th.sbito.application.AppTest
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.modules.main.reward.RedeemSuccessfulActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity
import co.th.sbito.application.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RewardsTest : AppTest() {
    @Before
    fun logIn() = StubSession.logIn()

    @After
    fun stopServer() = StubSession.stop()

    /**
     * Opens the detail screen for a reward id through the "key_id" extra and returns only once the
     * view model's privilege data has arrived from the server, so callers can read the bound texts
     * at once.
     */
    private fun detail(id: String): RewardDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RewardDetailActivity::class.java).putExtra("key_id", id)
        val activity = Robolectric.buildActivity(RewardDetailActivity::class.java, intent).setup().get()
        until { activity.viewModel.privilegeLiveData.value != null }
        return activity
    }

    /**
     * Takes the next intent this activity started; each call consumes one, so a second call yields
     * the following intent or null.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    /** Opens the redeem confirmation of the detail screen. */
    private fun confirmation(activity: RewardDetailActivity): RewardConfirmDialog {
        // The dialog is added under the tag "tag"; waiting until it is resumed lets the test read
        // its binding and point values.
        activity.binding.redeemBtn.performClick()
        until { activity.supportFragmentManager.findFragmentByTag("tag")?.isResumed == true }
        return activity.supportFragmentManager.findFragmentByTag("tag") as RewardConfirmDialog
    }

    /** The tab lists the filters ("all" first) and the rewards open today; a chip narrows the list. */
    @Test
    fun filtersTheRewardList() {
        // A bare AppCompatActivity hosts the fragment, and commitNow attaches it synchronously
        // before the polling starts.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RewardFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Four filter items are expected: the "all" entry with id "0" first, then three more; the
        // reward list must also have loaded before a chip is chosen.
        until { fragment.filterAdapter?.itemCount == 4 && fragment.privilegeAdapter!!.itemCount > 0 }
        assertEquals("0", fragment.filterAdapter!!.items[0].id)
        fragment.filterAdapter!!.selectCategory("transfer_point")
        // Choosing the transfer_point category reloads the list; the wait ends once the list is
        // non-empty and holds only R003.
        until { fragment.privilegeAdapter!!.items.let { it.isNotEmpty() && it.all { r -> r.dealId == "R003" } } }
    }

    /** Back from a detail opened on the second page, the list reloads from the first page. */
    @Test
    fun reloadsTheFirstPageAfterADetail() {
        // Reads the server's private backend field and its rewards list by reflection, so the seed
        // data can be grown before the fragment loads.
        val backend = StubServer::class.java.getDeclaredField("backend").apply { isAccessible = true }.get(StubSession.server)
        @Suppress("UNCHECKED_CAST")
        val rewards = backend.javaClass.getDeclaredField("rewards").apply { isAccessible = true }.get(backend) as MutableList<Map<String, Any>>
        // Appends nine copies of the first reward with ids R10 to R18, giving 12 rewards: the
        // first page shows 10, and scrolling to its end loads the remaining 2.
        repeat(9) { rewards += rewards[0] + ("id" to "R1$it") }
        // The controller is kept, not only the activity, so the host can later be driven through
        // stop and restart.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = RewardFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.privilegeRecycleView
        until { fragment.privilegeAdapter!!.itemCount == 10 }
        // Scrolling to the last item of the first page triggers the next page request.
        list.scrollToPosition(9)
        until { fragment.privilegeAdapter!!.itemCount == 12 }
        list.scrollToPosition(11)
        // Idling lays out the scrolled list so that a view holder exists for position 11.
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        assertEquals(RewardDetailActivity::class.java.name, host.get().started().component!!.className)
        // Cycling the host back to resumed stands for returning from the detail; the list must
        // drop back to the first page of 10.
        host.pause().stop().restart().start().resume()
        until { fragment.privilegeAdapter!!.itemCount == 10 }
    }

    /** A reward's detail shows its texts; the button offers a transfer for a transfer-point reward. */
    @Test
    fun showsTheRewardDetail() {
        // R003 is the transfer-point reward; its button is enabled and carries the transfer label.
        val activity = detail("R003")
        assertEquals("โอนคะแนนเป็นไมล์สะสม", activity.binding.title.text.toString())
        assertTrue(activity.binding.redeemBtn.isEnabled)
        assertEquals("โอนคะแนน", activity.binding.redeemBtn.text.toString())
    }

    /**
     * The confirmation starts from the stored points; confirming takes the points on the server,
     * and the redemption joins the point history.
     */
    @Test
    fun redeemsAndTakesThePoints() {
        val activity = detail("R003")
        val dialog = confirmation(activity)
        // Worked numbers: the customer holds 12,500 points and R003 takes 100, so the balance
        // afterwards is 12,400; the dialog shows both with thousands separators, and its third
        // field reads "10".
        assertEquals(12500, dialog.point)
        assertEquals(12400, dialog.balance)
        assertEquals(listOf("12,500", "12,400", "10"), with(dialog.binding) { listOf(pointOri, pointBalanceAfter, pointResult) }.map { it.text.toString() })
        dialog.binding.rightButton.performClick()
        // The redemption goes to the server off the main thread; the wait ends when the screen
        // starts its next activity.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(RedeemSuccessfulActivity::class.java.name, activity.started().component!!.className)
        // Asks the server through the app's ApiService with arguments 1 and 10 to confirm the
        // points were taken server-side: 12,500 minus 100 leaves 12400, and a transaction with the
        // reward's title and 100 points out is listed.
        val points = runBlocking { StubSession.api.requestPointList(StubSession.token, 1, 10) }
        assertEquals("12400", points.data!!.currentPoint)
        assertTrue(points.data!!.transactions!!.any { it.rewardTitle == "โอนคะแนนเป็นไมล์สะสม" && it.pointOut == "100" })
    }

    /** A reward that shows its QR code opens the code screen with the server's codes and the reward's title. */
    @Test
    fun routesACodeRewardToTheCodeScreen() {
        // R001 is a reward that shows a code, so confirming it leads to RewardShowCodeActivity.
        val activity = detail("R001")
        confirmation(activity).binding.rightButton.performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val started = activity.started()
        assertEquals(RewardShowCodeActivity::class.java.name, started.component!!.className)
        // The code screen receives a RedeemCodeModel under "key_code"; here it must carry exactly
        // one server-issued code starting with SB, and the reward's title as extraCode.
        val codes = started.getParcelableExtra<RedeemCodeModel>("key_code")!!
        assertTrue(codes.redeemCode.single().startsWith("SB"))
        assertEquals("บัตรกำนัลเครื่องดื่ม 100 บาท", codes.extraCode)
    }

    /**
     * The code screen copies the shown code and runs a 15-minute countdown, then shows the expiry.
     * The first tick comes a frame after the start, and the label drops partial seconds.
     */
    @Test
    fun showsAndCopiesTheCodes() {
        // Two codes are built directly so the test can switch pages; the remaining arguments are
        // positional, and "Coffee" is what the title must show.
        val codes = RedeemCodeModel(arrayOf("SBAAA", "SBBBB"), "", "", "Coffee", "Coffee Corner")
        val intent = Intent(RuntimeEnvironment.getApplication(), RewardShowCodeActivity::class.java).putExtra("key_code", codes)
        val activity = Robolectric.buildActivity(RewardShowCodeActivity::class.java, intent).setup().get()
        assertEquals("Coffee", activity.binding.title.text.toString())
        // Switching to the second page makes the copy button take SBBBB, which shows it copies the
        // code on screen.
        activity.binding.viewPagerRedeemCode.setCurrentItem(1, false)
        activity.binding.copyCode.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("SBBBB", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // One idle runs the first countdown frame: slightly under 15 minutes remain, and the label
        // drops the partial second, so it reads "14 : 59".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("14 : 59", activity.binding.countdownTime.text.toString())
        // Advancing the clock by the full 15 minutes ends the countdown: the expiry text shows and
        // the submit button is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertEquals(View.VISIBLE, activity.binding.expireTime.visibility)
        assertEquals(View.GONE, activity.binding.submit.visibility)
    }

    /** "point history" closes the success screen with RESULT_OK and opens the point history. */
    @Test
    fun successScreenOpensThePointHistory() {
        // The screen is built without extras; its point history button must both finish it with
        // RESULT_OK and start PointHistoryActivity.
        val activity = Robolectric.buildActivity(RedeemSuccessfulActivity::class.java).setup().get()
        activity.binding.pointHistoryBtn.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(PointHistoryActivity::class.java.name, activity.started().component!!.className)
    }
}
