package co.th.sbito.application.injection

import co.th.sbito.application.sharedpreference.SecureSharedPreference
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The app's one SharedPreferences file, as SecureSharedPreference opens it on the Application.
 */
val sharedPreferenceModule = module {
    single { SecureSharedPreference(androidApplication()).getSharedPreference() }
}
