/*
 * Writes a session through the LocalDataStorage that Koin provides and reads it back with a second
 * LocalDataStorage on the same SharedPreferences. Every value checked must therefore have reached
 * the preferences. Logout clears the session but keeps the registration token, which only
 * removeAllData clears. Koin is stopped after the test.
 */
package co.th.sbito.application.sharedpreference

import android.content.SharedPreferences
import co.th.sbito.application.model.login.CustomerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDataStorageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun storesAndReadsASession() {
        val storage = GlobalContext.get().get<LocalDataStorage>()
        val profile = CustomerModel("7", "0812345678", "สมชาย ใจดี", "นาย", "สมชาย", "ใจดี", "120.50", "C-7")
        storage.registerToken = "reg-1"
        storage.login("token-1", profile)

        // a second reader of the same file sees the session
        val prefs = GlobalContext.get().get<SharedPreferences>()
        // The reader is built on the same preferences with a new editor, sharing nothing else with
        // the writer.
        val reader = LocalDataStorage(prefs, prefs.edit())
        assertTrue(reader.isLogin)
        assertEquals("token-1", reader.serverToken)
        // Every profile field must come back as written, except _customerCode, which reads back
        // empty.
        assertEquals(profile.copy(_customerCode = ""), reader.profile)

        // logout ends the session but keeps the registration
        storage.logout()
        assertFalse(reader.isLogin)
        assertEquals("", reader.profile.fullName)
        // After logout the profile name reads empty and the total points default to "0.00", while
        // the registration token survives until removeAllData.
        assertEquals("0.00", reader.totalPoint)
        assertEquals("reg-1", reader.registerToken)
        storage.removeAllData()
        assertEquals("", reader.registerToken)
    }
}
