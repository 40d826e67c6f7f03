package co.th.sbito.application.model.authentication.information.personal

import androidx.annotation.Keep
import serialization.JsonName

@Keep
data class PersonalInfoModel(
    @field:JsonName(name = "birthdate")
    val birthdate: String = "",
    @field:JsonName(name = "business_type_id")
    val businessTypeId: String = "",
    @field:JsonName(name = "contact_person_firstname")
    val contactPersonFirstname: String = "",
    @field:JsonName(name = "contact_person_lastname")
    val contactPersonLastname: String = "",
    @field:JsonName(name = "contact_person_mobile_no")
    val contactPersonMobileNo: String = "",
    @field:JsonName(name = "contact_person_mobile_no_others")
    val contactPersonMobileNoOthers: String = "",
    @field:JsonName(name = "contact_person_titlename")
    val contactPersonTitlename: String = "",
    @field:JsonName(name = "district_id")
    val districtId: String = "",
    @field:JsonName(name = "email")
    val email: String = "",
    @field:JsonName(name = "firstname_en")
    val firstNameEn: String = "",
    @field:JsonName(name = "firstname_th")
    val firstNameTh: String = "",
    @field:JsonName(name = "gender")
    val gender: String = "",
    @field:JsonName(name = "house_no")
    val houseNo: String = "",
    @field:JsonName(name = "idcard_expiration_date")
    val idCardExpirationDate: String = "",
    @field:JsonName(name = "idcard_laser_no")
    val idCardLaserNo: String = "",
    @field:JsonName(name = "idcard_no")
    val idCardNo: String = "",
    @field:JsonName(name = "job_position")
    val jobPosition: String = "",
    @field:JsonName(name = "job_type_id")
    val jobTypeId: String = "",
    @field:JsonName(name = "know_sbito_via_id")
    val knowSbitoViaId: String = "",
    @field:JsonName(name = "lastname_en")
    val lastNameEn: String = "",
    @field:JsonName(name = "lastname_th")
    val lastNameTh: String = "",
    @field:JsonName(name = "mobile_no")
    val mobileNo: String = "",
    @field:JsonName(name = "nationality_id")
    val nationalityId: String = "",
    @field:JsonName(name = "political_position_id")
    val politicalPositionId: String = "",
    @field:JsonName(name = "province_id")
    val provinceId: String = "",
    @field:JsonName(name = "pwd_card")
    val pwdCard: String = "",
    @field:JsonName(name = "spouse_business_type_id")
    val spouseBusinessTypeId: String = "",
    @field:JsonName(name = "spouse_firstname")
    val spouseFirstname: String = "",
    @field:JsonName(name = "spouse_idcard_no")
    val spouseIdcardNo: String = "",
    @field:JsonName(name = "spouse_lastname")
    val spouseLastname: String = "",
    @field:JsonName(name = "spouse_political_position_id")
    val spousePoliticalPositionId: String = "",
    @field:JsonName(name = "spouse_titlename")
    val spouseTitlename: String = "",
    @field:JsonName(name = "staff_relationship_id")
    val staffRelationshipId: String = "",
    @field:JsonName(name = "status")
    val status: String = "",
    @field:JsonName(name = "sub_district_id")
    val subDistrictId: String = "",
    @field:JsonName(name = "titlename_id")
    val titlenameId: String = "",
    @field:JsonName(name = "workplace")
    val workplace: String = "",
    @field:JsonName(name = "years_experience")
    val yearsExperience: String = "",
    @field:JsonName(name = "zip_code")
    val zipCode: String = ""
)
