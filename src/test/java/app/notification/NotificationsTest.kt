/*
 * Checks the notification list, its paging, reading and detail screen for the stub server's
 * logged-in customer. tab() hosts a NotificationFragment in a bare AppCompatActivity and waits for
 * its first page of 10 items; tests then click or scroll its RecyclerView and read the started
 * Intent. unread() asks the stub API for the badge count directly, so a read is confirmed on the
 * server rather than in the view. Two tests write into the fragment's state to reach the branches
 * for a null count and a null list.
 */
package app.notification

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.notification.NotificationBadge
import app.notification.NotificationListResponse
import co.th.sbito.application.model.PaginationModel
import co.th.sbito.application.AppTest
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.modules.main.notification.NotificationDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    @Before
    fun logIn() = StubSession.logIn()

    @After
    fun stopServer() = StubSession.stop()

    private fun tab(): Pair<AppCompatActivity, NotificationFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NotificationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for the first page of 10, so the customer's eleventh notification is not loaded
        // yet.
        until { fragment.adapter!!.itemCount == 10 }
        return host to fragment
    }

    /**
     * Blocks on the API call; the badge count comes back as a string, hence the comparisons with
     * "10" and "11".
     */
    private fun unread() = runBlocking { StubSession.api.requestNotificationBadge(StubSession.token) }.data!!.notification.unreadNotifications

    /** The tab shows the first page (10 of the customer's 11) and the unread count; the end of the list loads the rest. */
    @Test
    fun pagesTheNotifications() {
        val (_, fragment) = tab()
        assertEquals("11", fragment.binding.unseen.text.toString())
        // Scrolling to the last loaded position, 9, loads the next page and brings the count to
        // 11.
        fragment.binding.notificationRecycleView.scrollToPosition(9)
        until { fragment.adapter!!.itemCount == 11 }
    }

    /** Opening an unread notification marks it read on the server and opens its detail. */
    @Test
    fun openingANotificationReadsIt() {
        val (host, fragment) = tab()
        // Taken before the click so that the started Intent's key_id can be compared with its id.
        val first = fragment.adapter!!.items[0]
        fragment.binding.notificationRecycleView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The server's unread count falls from 11 to 10 once the first item has been read.
        until { unread() == "10" }
        val started = shadowOf(host).nextStartedActivity
        assertEquals(NotificationDetailActivity::class.java.name, started.component!!.className)
        assertEquals(first.id, started.getStringExtra("key_id"))
    }

    /** The detail screen shows the notification it is given. */
    @Test
    fun showsTheDetail() {
        // Builds the detail Intent by hand with the id N001, so the screen loads that notification
        // without going through the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationDetailActivity::class.java).putExtra("key_id", "N001")
        val activity = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().get()
        until { activity.binding.title.text.isNotEmpty() }
        assertEquals("ยินดีต้อนรับ", activity.binding.title.text.toString())
    }

    /** A tap on an unread item when the server gave no unread count still opens it. */
    @Test
    fun opensAnItemWithoutAnUnreadCount() {
        val (host, fragment) = tab()
        // Nulls the stored unread count so the tap runs with no count.
        fragment.pagination!!.notification.unreadNotifications = null
        fragment.binding.notificationRecycleView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(NotificationDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /** A first page with no list shows the empty view. */
    @Test
    fun showsEmptyForAPageWithoutAList() {
        val fragment = tab().second
        // Posts a response with a null list straight into the LiveData the fragment observes.
        fragment.getViewModel().inviteLiveData.value = NotificationListResponse(PaginationModel(1, 10, 0, 0), null, NotificationBadge())
        assertEquals(View.VISIBLE, fragment.binding.empty.visibility)
    }
}
