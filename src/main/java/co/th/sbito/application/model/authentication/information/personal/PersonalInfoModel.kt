/*
 * Carries one person's registration details between JSON and Kotlin through Moshi, with each
 * property tied to a snake_case key by its @Json annotation. Every value is a non-null String with
 * a default, including ids, dates and counts such as yearsExperience, so any parsing or validation
 * has to happen wherever these values are read. Because every parameter has a default, Kotlin code
 * can build an instance by naming only the fields it knows and use copy() to change a few.
 */
package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PersonalInfoModel(
    @field:Json(name = "birthdate")
    val birthdate: String = "",
    @field:Json(name = "business_type_id")
    val businessTypeId: String = "",
    @field:Json(name = "contact_person_firstname")
    val contactPersonFirstname: String = "",
    @field:Json(name = "contact_person_lastname")
    val contactPersonLastname: String = "",
    @field:Json(name = "contact_person_mobile_no")
    val contactPersonMobileNo: String = "",
    @field:Json(name = "contact_person_mobile_no_others")
    val contactPersonMobileNoOthers: String = "",
    @field:Json(name = "contact_person_titlename")
    val contactPersonTitlename: String = "",
    @field:Json(name = "district_id")
    val districtId: String = "",
    @field:Json(name = "email")
    val email: String = "",
    @field:Json(name = "firstname_en")
    val firstNameEn: String = "",
    @field:Json(name = "firstname_th")
    val firstNameTh: String = "",
    @field:Json(name = "gender")
    val gender: String = "",
    @field:Json(name = "house_no")
    val houseNo: String = "",
    @field:Json(name = "idcard_expiration_date")
    val idCardExpirationDate: String = "",
    @field:Json(name = "idcard_laser_no")
    val idCardLaserNo: String = "",
    @field:Json(name = "idcard_no")
    val idCardNo: String = "",
    @field:Json(name = "job_position")
    val jobPosition: String = "",
    @field:Json(name = "job_type_id")
    val jobTypeId: String = "",
    @field:Json(name = "know_sbito_via_id")
    val knowSbitoViaId: String = "",
    @field:Json(name = "lastname_en")
    val lastNameEn: String = "",
    @field:Json(name = "lastname_th")
    val lastNameTh: String = "",
    @field:Json(name = "mobile_no")
    val mobileNo: String = "",
    @field:Json(name = "nationality_id")
    val nationalityId: String = "",
    @field:Json(name = "political_position_id")
    val politicalPositionId: String = "",
    @field:Json(name = "province_id")
    val provinceId: String = "",
    @field:Json(name = "pwd_card")
    val pwdCard: String = "",
    @field:Json(name = "spouse_business_type_id")
    val spouseBusinessTypeId: String = "",
    @field:Json(name = "spouse_firstname")
    val spouseFirstname: String = "",
    @field:Json(name = "spouse_idcard_no")
    val spouseIdcardNo: String = "",
    @field:Json(name = "spouse_lastname")
    val spouseLastname: String = "",
    @field:Json(name = "spouse_political_position_id")
    val spousePoliticalPositionId: String = "",
    @field:Json(name = "spouse_titlename")
    val spouseTitlename: String = "",
    @field:Json(name = "staff_relationship_id")
    val staffRelationshipId: String = "",
    @field:Json(name = "status")
    val status: String = "",
    @field:Json(name = "sub_district_id")
    val subDistrictId: String = "",
    @field:Json(name = "titlename_id")
    val titlenameId: String = "",
    @field:Json(name = "workplace")
    val workplace: String = "",
    @field:Json(name = "years_experience")
    val yearsExperience: String = "",
    @field:Json(name = "zip_code")
    val zipCode: String = ""
)
