package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import cb.k_2

/**
 * aContactPerson defaults to an empty AContactPerson instead of null, so its fields can be read
 * without null checks.
 */
@Keep
data class OthersInfoModel(
    @k_2(name = "contact_person")
    val contactPerson: String = "",

    @k_2(name = "a_contact_person")
    val aContactPerson: AContactPerson = AContactPerson(),

    @k_2(name = "staffflag")
    val staffflag: String = "",

    @k_2(name = "staff_firstname")
    val staffFirstname: String = "",

    @k_2(name = "staff_lastname")
    val staffLastname: String = "",

    @k_2(name = "know_sbito_via_id")
    val knowSbitoViaId: String = "",

    @k_2(name = "know_sbito_via_others")
    val knowSbitoViaOthers: String = "",

    @k_2(name = "invitation_code")
    val invitationCode: String = "",
)
