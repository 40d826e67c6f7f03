package home

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.authentication.ApiRepository
import co.th.sbito.application.AppGlobals
import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.sharedpreference.LocalDataStorage
import co.th.sbito.application.stub.server.StubServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import repository.HomeRepository
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The stand-in backend on a free local port, with the seed's first customer (0812345678) logged in:
 * the screens' HomeViewModel (Koin) talks to it through ApiRepository as the app does.
 */
class HomeServer {
    val server = StubServer(0).apply { start() }
    val app: Application = ApplicationProvider.getApplicationContext()
    val api: ApiService = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(ApiService::class.java)
    val storage = app.getSharedPreferences("home-test", 0).let { LocalDataStorage(it, it.edit()) }

    init {
        AppGlobals.setApplicationContext(app)
        val login = runBlocking { api.login(hashMapOf("mobile_no" to "0812345678", "passcode" to "123456")) }
        storage.login(login.data!!.token, login.data!!.customerModel)
        storage.totalPoint = "12500"
        loadKoinModules(module(override = true) {
            single { storage }
            viewModel { HomeViewModel(HomeRepository(ApiRepository(api, storage))) }
        })
    }

    fun stop() = server.stop()
}
