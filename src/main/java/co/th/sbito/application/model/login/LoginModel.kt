/*
 * Login reply payload: a token string plus the customer profile, which is null when no customer
 * object arrives.
 */
package co.th.sbito.application.model.login

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class LoginModel(
    @Json(name = "token")
    private val _token : String = "",
    @Json(name = "customer")
    private val _customer : CustomerModel? = null
) {
    val token : String
        get() =  this._token

    val customerModel : CustomerModel?
        get() =  this._customer
}
