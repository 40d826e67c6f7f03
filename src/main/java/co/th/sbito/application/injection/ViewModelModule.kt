/*
 * Registers one factory per screen view model with Koin. Each get() is resolved by type from the
 * other modules the app starts with, so a changed constructor needs a matching binding there.
 */
package co.th.sbito.application.injection

import app.authentication.tasks.AuthenticationViewModel
import app.consent.NdidStatusViewModel
import app.changepasscode.PasscodeViewModel
import app.forgotpassword.ForgotPasswordViewModel
import home.HomeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodel.MenuViewModel

/**
 * The view models the screens resolve through Koin, each built from the repositories above.
 */
val viewModelModule = module {
    viewModel { HomeViewModel(get()) }
    viewModel { PasscodeViewModel(get(), get()) }
    viewModel { ForgotPasswordViewModel(get(), get(), get(), get()) }
    // These two take the Application from androidApplication() instead of resolving it by type.
    viewModel { AuthenticationViewModel(androidApplication(), get()) }
    viewModel { NdidStatusViewModel(androidApplication()) }
    // Has no dependencies, so Koin resolves nothing for it.
    viewModel { MenuViewModel() }
}
