package app.reward

import co.th.sbito.application.AppTest
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.utility.extension.toNumberComma
import co.th.sbito.application.utility.extension.toNumberCommaTwoDigit
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointHistoryTest : AppTest() {
    @Before
    fun logIn() = StubSession.logIn()

    @After
    fun stopServer() = StubSession.stop()

    /** The point history shows the balance, the points about to expire and the transactions. */
    @Test
    fun showsBalanceExpiryAndTransactions() {
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()
        until { activity.binding.pointHistoryRecycleView.adapter!!.itemCount == 2 }
        assertEquals("12,500", activity.binding.satangPoint.text.toString())
        assertTrue(activity.binding.pointSoon.text.contains("2,000"))
    }

    /** Amounts past a float's exact range keep every digit and every satang. */
    @Test
    fun largeAmountsKeepEveryDigit() {
        assertEquals("16,777,217", "16777217".toNumberComma())
        assertEquals("1,234,567.89", toNumberCommaTwoDigit("1234567.89"))
    }

    /** Once the header has scrolled away, the collapsed bar shows with its back button and balance. */
    @Test
    fun showsTheCollapsedBarOnceTheHeaderIsGone() {
        val activity = Robolectric.buildActivity(PointHistoryActivity::class.java).setup().get()
        until { activity.binding.pointHistoryRecycleView.adapter!!.itemCount == 2 }
        activity.binding.appBar.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.toolbar2.height > 0)
        assertEquals(activity.binding.toolbarMock.height, activity.binding.toolbar2.height)
    }
}
