/*
 * Holds a postal address decoded by Moshi, where @field:Json maps each snake_case JSON key onto a
 * camelCase property. Every property is a string defaulting to empty, so absent keys give blanks
 * rather than nulls.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Province, district and sub-district are held as id strings rather than names, and zipCode is a
 * string too.
 */
@Keep
data class AAddress(
    @field:Json(name = "address") val address: String = "",
    @field:Json(name = "house_no") val houseNo: String = "",
    @field:Json(name = "village_no") val villageNo: String = "",
    @field:Json(name = "village") val village: String = "",
    @field:Json(name = "building") val building: String = "",
    @field:Json(name = "floor") val floor: String = "",
    @field:Json(name = "alley") val alley: String = "",
    @field:Json(name = "road") val road: String = "",
    @field:Json(name = "province_id") val provinceId: String = "",
    @field:Json(name = "district_id") val districtId: String = "",
    @field:Json(name = "sub_district_id") val subDistrictId: String = "",
    @field:Json(name = "zip_code") val zipCode: String = "",
)
