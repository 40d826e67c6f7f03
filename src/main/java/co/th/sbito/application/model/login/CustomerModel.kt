/*
 * Customer profile decoded from the customer object of the login reply, mapping snake-case JSON
 * keys onto private fields exposed through read-only getters. Every field is a String with an
 * empty default.
 */
package co.th.sbito.application.model.login

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class CustomerModel(
    @Json(name = "id")
    private val _id : String = "",
    @Json(name = "mobile_no")
    private val _mobileNo : String = "",
    @Json(name = "full_name")
    private val _fullName : String = "",
    @Json(name = "title")
    private val _title : String = "",
    @Json(name = "firstname")
    private val _firstName : String = "",
    @Json(name = "lastname")
    private val _lastName : String = "",
    @Json(name = "total_point")
    private val _totalPoint : String = "",
    @Json(name = "customer_code")
    private val _customerCode : String = ""
) {
    val id : String
        get() =  this._id

    val mobileNo : String
        get() =  this._mobileNo

    /**
     * fullName is its own JSON field; it is not built here from title, firstName and lastName.
     */
    val fullName : String
        get() =  this._fullName

    val title : String
        get() =  this._title

    val firstName : String
        get() =  this._firstName

    val lastName : String
        get() =  this._lastName

    /**
     * Kept as a String; callers needing a number must parse it themselves.
     */
    val totalPoint : String
        get() =  this._totalPoint

    val customerCode : String
        get() = this._customerCode
}
