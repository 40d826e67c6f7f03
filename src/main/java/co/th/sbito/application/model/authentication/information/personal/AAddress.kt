package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep

import json.JsonName

/**
 * Ids and zip code are stored as strings, so a code such as 01000 keeps its leading zero. Every
 * field defaults to empty, so an all-blank address is constructible.
 */
@Keep
data class AAddress(
    @field:JsonName(name = "address") val address: String = "",
    @field:JsonName(name = "house_no") val houseNo: String = "",
    @field:JsonName(name = "village_no") val villageNo: String = "",
    @field:JsonName(name = "village") val village: String = "",
    @field:JsonName(name = "building") val building: String = "",
    @field:JsonName(name = "floor") val floor: String = "",
    @field:JsonName(name = "alley") val alley: String = "",
    @field:JsonName(name = "road") val road: String = "",
    @field:JsonName(name = "province_id") val provinceId: String = "",
    @field:JsonName(name = "district_id") val districtId: String = "",
    @field:JsonName(name = "sub_district_id") val subDistrictId: String = "",
    @field:JsonName(name = "zip_code") val zipCode: String = "",
)
