/*
 * Maps an address entry with a type, a reference and a_address; the strings default to empty,
 * while a_address is nullable and defaults to null.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AddressInfoModel(
    @Json(name = "type")
    val type: String = "",

    @Json(name = "reference")
    val reference: String = "",

    @Json(name = "a_address")
    val aAddress: AAddress? = null,
) {

    fun getApiResult(): AddressInfoModel = TODO()
}
