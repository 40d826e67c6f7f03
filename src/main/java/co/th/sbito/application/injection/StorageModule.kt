package co.th.sbito.application.injection

import android.content.SharedPreferences
import co.th.sbito.application.sharedpreference.LocalDataStorage
import org.koin.dsl.module

/**
 * LocalDataStorage reads the SharedPreferences of sharedPreferenceModule and writes through an
 * editor of that same file.
 */
val storageModule = module {
    single { LocalDataStorage(get(), get<SharedPreferences>().edit()) }
}
