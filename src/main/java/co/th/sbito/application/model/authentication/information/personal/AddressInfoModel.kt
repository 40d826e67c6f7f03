package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import cb.k_2

/**
 * All fields are optional, and aAddress is null when no address is supplied.
 */
@Keep
data class AddressInfoModel(
    @k_2(name = "type")
    val type: String = "",

    @k_2(name = "reference")
    val reference: String = "",

    @k_2(name = "a_address")
    val aAddress: AAddress? = null,
) {

    fun getApiResult(): AddressInfoModel = TODO()
}
