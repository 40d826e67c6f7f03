package app.authentication

import co.th.sbito.application.manager.api.ApiService
import co.th.sbito.application.model.authentication.otp.Data
import co.th.sbito.application.model.authentication.otp.OtpModel
import co.th.sbito.application.model.authentication.otp.VerifyOtpModel
import co.th.sbito.application.model.base.BaseResult
import co.th.sbito.application.model.login.LoginModel
import java.lang.reflect.Proxy

/**
 * The server side of the passcode tests: one customer, answering the passcode endpoints from its
 * own state (current passcode, issued OTP and reference, reset token) with the codes the app
 * handles. Every other endpoint fails the test.
 */
class PasscodeServer(var passcode: String = "111111") {
    val mobileNo = "0812345678"
    val citizenId = "1101700230708"
    var otp = ""
    var reference = ""
    var resetToken = ""
    private var issued = 0

    @Suppress("UNCHECKED_CAST")
    val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        val body = args.orEmpty().filterIsInstance<Map<String, String>>().firstOrNull().orEmpty()
        when (method.name) {
            "verifyPasscode" -> result(if (body["passcode"] == passcode) 200 else 3008)
            "changePasscode" -> if (body["passcode_old"] != passcode) result(3008) else {
                passcode = body.getValue("passcode_new")
                result(200, LoginModel("session-$passcode"))
            }
            "checkMobileNumber" -> result(if (body["mobile_no"] == mobileNo) 200 else 3009)
            "requestForgotPasscodeOtp" -> if (body["mobile_no"] != mobileNo) result(3009) else {
                issued++
                otp = "%06d".format(123457 * issued % 1000000)
                reference = "REF$issued"
                result(200, OtpModel(issued, reference))
            }
            "verify" -> if (body["reference"] != reference || body["otp"] != otp) result(5501) else {
                resetToken = "reset-$reference"
                result(200, VerifyOtpModel(Data("c1", resetToken)))
            }
            "checkCitizenId" -> result(if (body["mobile_no"] == mobileNo && body["idcard_no"] == citizenId) 200 else 3307)
            "resetPassword" -> if (body["reset_passcode_token"] != resetToken || body["idcard_no"] != citizenId ||
                body["mobile_no"] != mobileNo) result(5501) else {
                passcode = body.getValue("passcode")
                result(200, LoginModel())
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApiService

    private fun result(code: Int, data: Any? = null) = BaseResult(code, if (code == 200) "OK" else "error", data)
}
