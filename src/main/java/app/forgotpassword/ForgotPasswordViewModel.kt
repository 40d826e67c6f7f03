package app.forgotpassword

import androidx.lifecycle.MutableLiveData
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.otp.VerifyOtpModel
import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel
import co.th.sbito.application.model.login.LoginModel
import app.result.DataSourceResult
import repository.ForgotPasswordRepository as FgtRepository
import repository.LoginRepository as LoginRepositoryImpl
import repository.OtpRepository
import repository.TokenRepository
import events.EventSource
import app.resource.Resource
import app.ui.ResultViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ForgotPasswordViewModel(
    val fgtRepository: FgtRepository,
    val otpRepository: OtpRepository,
    val tokenRepository: TokenRepository,
    val loginRepositoryImpl: LoginRepositoryImpl
) : ResultViewModel() {

    /** The national ID, digits only: the national-ID step shows it (formatted) when it comes back. */
    @JvmField
    val citizenId = MutableLiveData<String>()
    /** The phone number, digits only: the screens show it (formatted, or masked on the OTP step). */
    @JvmField
    val mobileNo = MutableLiveData<String>()
    /**
     * Starts with a default model so a reset can read newPasscode without checking for a null
     * model.
     */
    @JvmField
    val passcodeCompare = MutableLiveData<PasscodeCompareModel>().apply {
        value = PasscodeCompareModel()
    }

    @JvmField
    val checkMobileResult = MutableLiveData<Resource<DataSourceResult<Any>>>()
    @JvmField
    val requestOtpResult =
        MutableLiveData<Resource<DataSourceResult<OtpModel>>>()
    @JvmField
    val verifyOtpResult = MutableLiveData<Resource<DataSourceResult<VerifyOtpModel>>>()
    @JvmField
    val checkCitizenResult =
        MutableLiveData<Resource<DataSourceResult<Any?>>>()

    @JvmField
    val resetPasscodeResult = MutableLiveData<Resource<DataSourceResult<LoginModel?>>>()
    @JvmField
    val backEvent = EventSource<Boolean>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Must run on the main thread because it assigns value directly rather than calling postValue.
     */
    suspend fun requestOtp() {
        // A null mobileNo is sent as an empty string instead of skipping the call.
        requestOtpResult.value = Resource(fgtRepository.dataSource.requestOtp(mobileNo.value ?: ""))
    }

    companion object {
        /**
         * requestOtp as compiled code calls it, for RequestOtpForgotContinuation: a first call runs
         * requestOtp with [completion] as its continuation; a resumed frame (sign bit set in its
         * label) has finished it.
         */
        @JvmStatic
        fun requestOtpForgot(viewModel: ForgotPasswordViewModel, completion: Continuation<Any?>): Any? =
            if (completion is RequestOtpForgotContinuation && completion.label < 0) Unit
            else (suspend { viewModel.requestOtp() }).startCoroutineUninterceptedOrReturn(completion)
    }
}
