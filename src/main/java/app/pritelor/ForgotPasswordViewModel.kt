package app.pritelor

import androidx.lifecycle.MutableLiveData
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.otp.VerifyOtpModel
import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel
import co.th.sbito.application.model.login.LoginModel
import app.result.DataSourceResult
import repository.FgtRepository
import repository.LoginRepositoryImpl
import repository.OtpRepository
import repository.TokenRepository
import events.EventSource
import app.resource.Resource
import app.ui.ResultViewModel

class ForgotPasswordViewModel(
    val fgtRepository: FgtRepository,
    val otpRepository: OtpRepository,
    val tokenRepository: TokenRepository,
    val loginRepositoryImpl: LoginRepositoryImpl
) : ResultViewModel() {

    val citizenId = MutableLiveData<String>()
    val mobileNo = MutableLiveData<String>()
    /**
     * Starts with a default model so a reset can read newPasscode without checking for a null
     * model.
     */
    val passcodeCompare = MutableLiveData<PasscodeCompareModel>().apply {
        value = PasscodeCompareModel()
    }

    val checkMobileResult = MutableLiveData<Resource<DataSourceResult<Any?>>>()
    val requestOtpResult =
        MutableLiveData<Resource<DataSourceResult<OtpModel>>>()
    val verifyOtpResult = MutableLiveData<Resource<DataSourceResult<VerifyOtpModel>>>()
    val checkCitizenResult =
        MutableLiveData<Resource<DataSourceResult<Any?>>>()

    val loginResult = MutableLiveData<Resource<DataSourceResult<LoginModel?>>>()
    val navigationEvent = EventSource<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * Must run on the main thread because it assigns value directly rather than calling postValue.
     */
    suspend fun requestOtp() {
        // A null citizenId is sent as an empty string instead of skipping the call.
        requestOtpResult.value = Resource(fgtRepository.dataSource.api.requestOtp(citizenId.value ?: ""))
    }
}
