package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import cb.k_2

/**
 * Every field defaults to an empty string, so a no-argument instance exists. Ids and zip code stay
 * strings, which keeps any leading zeros intact.
 */
@Keep
data class AContactPerson(
    @k_2(name = "address")
    val address: String = "",

    @k_2(name = "house_no")
    val houseNo: String = "",

    @k_2(name = "village_no")
    val villageNo: String = "",

    @k_2(name = "village")
    val village: String = "",

    @k_2(name = "building")
    val building: String = "",

    @k_2(name = "floor")
    val floor: String = "",

    @k_2(name = "alley")
    val alley: String = "",

    @k_2(name = "road")
    val road: String = "",

    @k_2(name = "province_id")
    val provinceId: String = "",

    @k_2(name = "district_id")
    val districtId: String = "",

    @k_2(name = "sub_district_id")
    val subDistrictId: String = "",

    @k_2(name = "zip_code")
    val zipCode: String = "",

)
