package app.reward

import co.th.sbito.application.AppTest
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointHistoryTest : AppTest() {
    @Before
    fun logIn() = StubSession.logIn()

    @After
    fun stopServer() = StubSession.stop()

    /** J46: the point history shows the balance, the points about to expire and the transactions. */
    @Test
    fun showsBalanceExpiryAndTransactions() {
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()
        until { activity.binding.pointHistoryRecycleView.adapter!!.itemCount == 2 }
        assertEquals("12,500", activity.binding.satangPoint.text.toString())
        assertTrue(activity.binding.pointSoon.text.contains("2,000"))
    }
}
