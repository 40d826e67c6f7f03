package app.menu

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.aboutus.AboutUsFragment
import app.binding.ActivityContactUsBinding
import app.binding.FragmentAboutUsBinding
import app.binding.FragmentMenuBinding
import app.binding.WebViewBinding
import binding.ActivityAboutUsBinding
import co.th.sbito.application.AppTest
import co.th.sbito.application.modules.main.menu.WebViewActivity
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity
import co.th.sbito.application.modules.main.menu.contactus.ContactUsActivity
import home.HomeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu tab (J40) and its pages (J41-J43), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MenuTabTest : AppTest() {
    private lateinit var home: HomeServer

    @Before
    fun setUp() {
        home = HomeServer()
    }

    @After
    fun tearDown() = home.stop()

    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** J40: points and greeting; a row opens its page. */
    @Test
    fun menuShowsPointsAndOpensPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MenuFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as FragmentMenuBinding
        assertEquals("12,500", binding.satangPoint.text.toString())
        binding.moreFaq.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("page_faq", page.getStringExtra("key_page"))
    }

    /** J41: a menu page loads the address the server's menu endpoint gives. */
    @Test
    fun webPageLoadsTheMenuUrl() {
        val intent = Intent().putExtra("key_page", "page_news")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        settle()
        val url = shadowOf((activity.binding as WebViewBinding).webView).lastLoadedUrl
        assertTrue(url, url.endsWith("pages/announcement_news"))
    }

    /** J42: next and back page through about us (S2). */
    @Test
    fun aboutUsPagesThrough() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        settle()
        val pager = (activity.binding as ActivityAboutUsBinding).viewPager
        fun page(n: Int) = (activity.supportFragmentManager.findFragmentByTag("f$n") as AboutUsFragment).binding as FragmentAboutUsBinding
        page(0).rightButton.performClick()
        settle()
        assertEquals(1, pager.currentItem)
        page(1).leftButton.performClick()
        settle()
        assertEquals(0, pager.currentItem)
    }

    /** J43: contact us dials the call centre and writes a mail. */
    @Test
    fun contactUsSendsItsIntents() {
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val binding = activity.binding as ActivityContactUsBinding
        binding.call.performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        binding.mail.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
