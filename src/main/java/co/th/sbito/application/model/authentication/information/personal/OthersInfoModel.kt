/*
 * Groups the remaining profile answers, mapped from JSON keys: the contact person, a staff flag
 * with staff names, the referral source and an invitation code.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * a_contact_person is non-null and defaults to a blank AContactPerson(), so callers read its
 * fields without null checks, unlike the nullable a_address in AddressInfoModel.
 */
@Keep
data class OthersInfoModel(
    @Json(name = "contact_person")
    val contactPerson: String = "",

    @Json(name = "a_contact_person")
    val aContactPerson: AContactPerson = AContactPerson(),

    @Json(name = "staffflag")
    val staffflag: String = "",

    @Json(name = "staff_firstname")
    val staffFirstname: String = "",

    @Json(name = "staff_lastname")
    val staffLastname: String = "",

    @Json(name = "know_sbito_via_id")
    val knowSbitoViaId: String = "",

    @Json(name = "know_sbito_via_others")
    val knowSbitoViaOthers: String = "",

    @Json(name = "invitation_code")
    val invitationCode: String = "",
)
