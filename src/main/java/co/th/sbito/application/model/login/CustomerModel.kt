package co.th.sbito.application.model.login

import androidx.annotation.Keep

import cb.k_2

/**
 * Every field defaults to an empty string. totalPoint is kept as text, so callers must parse it
 * and handle empty or non-numeric values.
 */
@Keep
data class CustomerModel(
    @k_2(name = "id")
    private val _id : String = "",
    @k_2(name = "mobile_no")
    private val _mobileNo : String = "",
    @k_2(name = "full_name")
    private val _fullName : String = "",
    @k_2(name = "title")
    private val _title : String = "",
    @k_2(name = "firstname")
    private val _firstName : String = "",
    @k_2(name = "lastname")
    private val _lastName : String = "",
    @k_2(name = "total_point")
    private val _totalPoint : String = "",
    @k_2(name = "customer_code")
    private val _customerCode : String = ""
) {
    val id : String
        get() =  this._id

    val mobileNo : String
        get() =  this._mobileNo

    val fullName : String
        get() =  this._fullName

    val title : String
        get() =  this._title

    val firstName : String
        get() =  this._firstName

    val lastName : String
        get() =  this._lastName

    val totalPoint : String
        get() =  this._totalPoint

    val customerCode : String
        get() = this._customerCode
}
