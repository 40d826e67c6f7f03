/*
 * Calls SbitoFirebaseRecieveMessageService directly with a data message and with a new token. The
 * message must post exactly one notification, whose tap intent leads through
 * NotificationSelectActivity to the reward detail. The token must end up in LocalDataStorage. Koin
 * is stopped after each test through AppTest.
 */
package co.th.sbito.application.manager.fcm

import android.app.NotificationManager
import co.th.sbito.application.AppTest
import co.th.sbito.application.modules.main.notification.NotificationSelectActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity
import co.th.sbito.application.sharedpreference.LocalDataStorage
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest : AppTest() {

    /** A delivered message posts a notification whose tap opens NotificationSelectActivity, which opens the target. */
    @Test
    fun aPushMessageOpensItsTarget() {
        val service = Robolectric.buildService(SbitoFirebaseRecieveMessageService::class.java).create().get()
        val data = mapOf("title" to "ของรางวัลใหม่", "body" to "แลกเครื่องดื่ม", "content_type" to "reward", "content_id" to "R001")
        // Only the data map is set; the expected title comes from its "title" key, and
        // content_type with content_id choose the target screen.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        // "android.title" is the extras key Notification uses for its title.
        assertEquals("ของรางวัลใหม่", posted.extras.getCharSequence("android.title").toString())
        val tap = shadowOf(posted.contentIntent).savedIntents.single()
        assertEquals(NotificationSelectActivity::class.java.name, tap.component!!.className)
        val select = Robolectric.buildActivity(NotificationSelectActivity::class.java, tap).setup().get()
        // The select screen starts the target while it is created; content_id R001 arrives as the
        // detail screen's key_id extra.
        val target = shadowOf(select).nextStartedActivity
        assertEquals(RewardDetailActivity::class.java.name, target.component!!.className)
        assertEquals("R001", target.getStringExtra("key_id"))
    }

    /** A rotated token is kept for the next token registration. */
    @Test
    fun aNewTokenIsKept() {
        Robolectric.buildService(SbitoFirebaseRecieveMessageService::class.java).create().get().onNewToken("fcm-2")
        assertEquals("fcm-2", GlobalContext.get().get<LocalDataStorage>().fcmToken)
    }
}
