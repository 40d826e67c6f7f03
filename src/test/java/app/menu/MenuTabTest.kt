/*
 * Checks the menu tab of MainActivity for the stub session's logged-in customer. setUp logs in,
 * builds MainActivity, selects the menu item in bottom navigation and keeps the MenuFragment
 * binding. Each row is clicked and the started Intent is read from the shadow activity; open()
 * then builds the target activity from that Intent, so the next screen can be driven too. Waits
 * use StubSession.until because the pages load from the stub server, and stopping that server
 * early is how the error path is reached.
 */
package app.menu

import android.app.Activity
import android.content.Intent
import app.aboutus.AboutUsFragment
import app.binding.ActivityContactUsBinding
import app.binding.FragmentAboutUsBinding
import app.binding.FragmentMenuBinding
import app.binding.WebViewBinding
import binding.ActivityAboutUsBinding
import co.th.sbito.application.AppTest
import co.th.sbito.application.R
import co.th.sbito.application.StubSession
import co.th.sbito.application.StubSession.until
import co.th.sbito.application.modules.main.MainActivity
import co.th.sbito.application.modules.main.menu.WebViewActivity
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity
import co.th.sbito.application.modules.main.menu.contactus.ContactUsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The menu tab as MainActivity shows it after login and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class MenuTabTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var binding: FragmentMenuBinding

    @Before
    fun setUp() {
        // Logs in before MainActivity is built so the tab can show the customer's points and name.
        StubSession.logIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.action_menu
        // single() fails the test if the menu fragment is missing or was added more than once.
        binding = main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single().binding as FragmentMenuBinding
    }

    @After
    fun stopServer() = StubSession.stop()

    /**
     * Asserts that the click started exactly the given class before building it, so a wrong row
     * fails here rather than during setup.
     */
    private fun <T : Activity> open(row: android.view.View, type: Class<T>): T {
        row.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun showsPointsAndGreetingAndOpensItsRows() {
        // The points and the first name come from the stub customer.
        assertEquals("12,500", binding.satangPoint.text.toString())
        assertEquals(main.getString(R.string.home_say_hi_2, "สมชาย"), binding.sayHiName.text.toString())
        binding.moreFaq.performClick()
        // For the FAQ row only the key_page extra is checked, not the class it starts.
        assertEquals("page_faq", shadowOf(main).nextStartedActivity.getStringExtra("key_page"))
        binding.moreAboutUs.performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWebPageLoadsTheServersMenuPage() {
        val page = open(binding.moreNews, WebViewActivity::class.java)
        val web = shadowOf((page.binding as WebViewBinding).webView)
        // The URL is loaded only after the server answers, so the test waits until the WebView
        // shadow has one.
        until { web.lastLoadedUrl != null }
        // The loaded URL is passed as the failure message, so a mismatch shows what was loaded.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.endsWith("pages/announcement_news"))
        (page.binding as WebViewBinding).toolbar.binding.back.apply { assertTrue(isShown) }.performClick()
        // Back in the toolbar finishes the web page.
        assertTrue(page.isFinishing)
    }

    @Test // Error path: no answer from the server stops the loading and loads nothing
    fun aPageTheServerCannotGiveStopsLoading() {
        // Stopping the server before the page opens leaves its request unanswered.
        StubSession.stop()
        val page = open(binding.morePrivacyPolicy, WebViewActivity::class.java)
        val views = page.binding as WebViewBinding
        // The spinner hiding marks the end of the failed request; the WebView is then checked to
        // have loaded nothing.
        until { views.loading.visibility == android.view.View.GONE }
        assertEquals(null, shadowOf(views.webView).lastLoadedUrl)
    }

    @Test
    fun aboutUsPagesThroughWithNextAndBack() {
        val about = open(binding.moreAboutUs, AboutUsActivity::class.java)
        val pager = (about.binding as ActivityAboutUsBinding).viewPager
        // Pages are looked up by the tags f0 and f1 that the pager gives its fragments.
        fun page(n: Int) = (about.supportFragmentManager.findFragmentByTag("f$n") as AboutUsFragment).binding as FragmentAboutUsBinding
        // Waits for the first page's fragment, because page(0) casts it straight away.
        until { about.supportFragmentManager.findFragmentByTag("f0") != null }
        page(0).rightButton.performClick()
        // Waits for both the page change and the second fragment, since page(1) needs that
        // fragment.
        until { pager.currentItem == 1 && about.supportFragmentManager.findFragmentByTag("f1") != null }
        page(1).leftButton.performClick()
        until { pager.currentItem == 0 }
    }

    @Test
    fun contactUsDialsMapsAndMails() {
        val contact = open(binding.contactUs, ContactUsActivity::class.java)
        val views = contact.binding as ActivityContactUsBinding
        views.call.performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(contact).nextStartedActivity.action)
        views.map.performClick()
        // Only the host of the map link is checked.
        assertEquals("maps.google.com", shadowOf(contact).nextStartedActivity.data!!.host)
        views.mail.performClick()
        val mail = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        // Mail goes through a chooser, so the mailto Intent is read from its EXTRA_INTENT.
        assertEquals("mailto", mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.scheme)
    }
}
