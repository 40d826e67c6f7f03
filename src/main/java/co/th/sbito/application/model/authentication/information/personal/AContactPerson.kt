/*
 * Holds a contact person's address as plain strings, each bound by its Moshi @Json name to a
 * snake_case JSON key. Every field defaults to an empty string, so AContactPerson() builds a blank
 * address, which OthersInfoModel uses as its default.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class AContactPerson(
    @Json(name = "address")
    val address: String = "",

    @Json(name = "house_no")
    val houseNo: String = "",

    @Json(name = "village_no")
    val villageNo: String = "",

    @Json(name = "village")
    val village: String = "",

    @Json(name = "building")
    val building: String = "",

    @Json(name = "floor")
    val floor: String = "",

    @Json(name = "alley")
    val alley: String = "",

    @Json(name = "road")
    val road: String = "",

    @Json(name = "province_id")
    val provinceId: String = "",

    @Json(name = "district_id")
    val districtId: String = "",

    @Json(name = "sub_district_id")
    val subDistrictId: String = "",

    @Json(name = "zip_code")
    val zipCode: String = "",

)
