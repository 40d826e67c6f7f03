/*
 * Holds one reward's full details as read from JSON, with each public field bound to a snake_case
 * key by Moshi's @Json annotation, and carries them between Android components as a Parcelable.
 * The main constructor stores all nineteen values. The mask constructor fills in defaults for any
 * argument whose bit is set, and the no-arg constructor sets every bit, giving empty strings, "0"
 * points, false flags and fresh nested models. writeToParcel and
 * RewardDetailModelCreator.createFromParcel share one field order and one null-flag scheme, so
 * they must change together. equals and hashCode both cover all nineteen fields in declaration
 * order.
 */
package app.reward;

import android.os.Parcelable;

import co.th.sbito.application.model.ImageFileModel;

public final class RewardDetailModel implements Parcelable {

    /**
     * Android's Parcel finds this static CREATOR field by name when it rebuilds an instance; it
     * hands the work to the nested creator class below.
     */
    public static final Parcelable.Creator<RewardDetailModel> CREATOR = new RewardDetailModelCreator();

    @com.squareup.moshi.Json(name = "id")
    public String id;

    @com.squareup.moshi.Json(name = "title")
    public String title;

    @com.squareup.moshi.Json(name = "brand_name")
    public String brandName;

    @com.squareup.moshi.Json(name = "description")
    public String description;

    @com.squareup.moshi.Json(name = "term_condition")
    public String termCondition;

    /** แต้มที่สามารถใช้ในการแลกของรางวัลนี้แต้มได้ */
    @com.squareup.moshi.Json(name = "point_redeem_condition")
    public String pointRedeemCondition;

    @com.squareup.moshi.Json(name = "reward_type_id")
    public String rewardTypeId;

    /**
     * dealTypeName is the one nested model treated as nullable: writeToParcel writes a presence
     * flag for it, hashCode guards it, and isTransferPoint checks it before reading from it.
     */
    @com.squareup.moshi.Json(name = "deal_type_name")
    public RewardDealTypeNameModel dealTypeName;

    /**
     * The two image models and the limit, request and conversion models below are required: the
     * main constructor passes each one to sb.i_2.f, and hashCode and writeToParcel call methods on
     * them without a null check.
     */
    @com.squareup.moshi.Json(name = "a_image_thumbnail_home")
    public ImageFileModel aImageThumbnailHome;

    @com.squareup.moshi.Json(name = "a_image_thumbnail")
    public ImageFileModel aImageThumbnail;

    /**
     * วันที่เริ่มใช้งาน
     */
    @com.squareup.moshi.Json(name = "redeem_start_date")
    public String redeemStartDate;

    /**
     * วันที่สิ้นสุดการใช้งาน
     */
    @com.squareup.moshi.Json(name = "redeem_end_date")
    public String redeemEndDate;

    @com.squareup.moshi.Json(name = "redeem_per_campaign")
    public RewardLimitModel redeemPerCampaign;

    @com.squareup.moshi.Json(name = "redeem_per_month")
    public RewardLimitModel redeemPerMonth;

    @com.squareup.moshi.Json(name = "redeem_request")
    public RewardRequestModel redeemRequest;

    @com.squareup.moshi.Json(name = "conversion")
    public RewardConversionModel conversion;

    /**
     * showQrCode is a String, not a boolean, so it is compared, hashed and parcelled like the
     * other nullable strings.
     */
    @com.squareup.moshi.Json(name = "show_qr_code")
    public String showQrCode;

    /**
     * Returns sb.i_2.a applied to the deal type's rewardTypeName and the literal "transfer_point".
     * When dealTypeName is null, null is passed as the first argument instead of dereferencing it,
     * so the call does not throw.
     */
    public boolean isTransferPoint() {
        return sb.i_2.a((Object) (dealTypeName == null ? null : dealTypeName.rewardTypeName), (Object) "transfer_point");
    }

    /**
     * Both flags are primitive booleans, so they are never null; they default to false and are
     * parcelled as the ints 1 and 0.
     */
    @com.squareup.moshi.Json(name = "is_limit_total")
    public boolean isLimitTotal;

    @com.squareup.moshi.Json(name = "is_user_limit")
    public boolean isUserLimit;

    /**
     * The six nested models are passed to sb.i_2.f, each labelled with its JSON key, before any
     * field is assigned. The strings, dealTypeName and the flags are stored exactly as given,
     * including null.
     */
    public RewardDetailModel(String id, String title, String brandName, String description, String termCondition, String pointRedeemCondition, String rewardTypeId, RewardDealTypeNameModel dealTypeName, ImageFileModel aImageThumbnailHome, ImageFileModel aImageThumbnail, String redeemStartDate, String redeemEndDate, RewardLimitModel redeemPerCampaign, RewardLimitModel redeemPerMonth, RewardRequestModel redeemRequest, RewardConversionModel conversion, String showQrCode, boolean isLimitTotal, boolean isUserLimit) {
        sb.i_2.f(aImageThumbnailHome, "a_image_thumbnail_home");
        sb.i_2.f(aImageThumbnail, "a_image_thumbnail");
        sb.i_2.f(redeemPerCampaign, "redeem_per_campaign");
        sb.i_2.f(redeemPerMonth, "redeem_per_month");
        sb.i_2.f(redeemRequest, "redeem_request");
        sb.i_2.f(conversion, "conversion");
        this.id = id;
        this.title = title;
        this.brandName = brandName;
        this.description = description;
        this.termCondition = termCondition;
        this.pointRedeemCondition = pointRedeemCondition;
        this.rewardTypeId = rewardTypeId;
        this.dealTypeName = dealTypeName;
        this.aImageThumbnailHome = aImageThumbnailHome;
        this.aImageThumbnail = aImageThumbnail;
        this.redeemStartDate = redeemStartDate;
        this.redeemEndDate = redeemEndDate;
        this.redeemPerCampaign = redeemPerCampaign;
        this.redeemPerMonth = redeemPerMonth;
        this.redeemRequest = redeemRequest;
        this.conversion = conversion;
        this.showQrCode = showQrCode;
        this.isLimitTotal = isLimitTotal;
        this.isUserLimit = isUserLimit;
    }

    /**
     * Bit n of i (value 1 << n, counting from 0) picks the default for the nth parameter. For
     * example, i = 3 replaces id and title with "" and keeps the rest; bit 5 (32) gives
     * pointRedeemCondition "0"; bits 7 to 9 and 12 to 15 build fresh nested models; bits 17 and 18
     * give false. The marker argument is ignored.
     */
    public RewardDetailModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, RewardDealTypeNameModel rewardDealTypeNameModel, ImageFileModel imageFileModel, ImageFileModel imageFileModel2, String str8, String str9, RewardLimitModel rewardLimitModel, RewardLimitModel rewardLimitModel2, RewardRequestModel rewardRequestModel, RewardConversionModel rewardConversionModel, String str10, boolean z, boolean z2, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "0" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? new RewardDealTypeNameModel(null, null, null, 7, null) : rewardDealTypeNameModel, (i & 256) != 0 ? new ImageFileModel() : imageFileModel, (i & 512) != 0 ? new ImageFileModel() : imageFileModel2, (i & 1024) != 0 ? "" : str8, (i & 2048) != 0 ? "" : str9, (i & 4096) != 0 ? new RewardLimitModel(null, null, 3, null) : rewardLimitModel, (i & 8192) != 0 ? new RewardLimitModel(null, null, 3, null) : rewardLimitModel2, (i & 16384) != 0 ? new RewardRequestModel(null, null, null, 7, null) : rewardRequestModel, (i & 32768) != 0 ? new RewardConversionModel(null, null, 3, null) : rewardConversionModel, (i & 65536) != 0 ? "" : str10, (i & 131072) != 0 ? false : z, (i & 262144) != 0 ? false : z2);
    }

    /**
     * Labels follow the JSON keys, not the field names. Nested models print through their own
     * toString, and string concatenation prints null fields as "null".
     */
    public String toString() {
        return "RewardDetailModel(id=" + ((Object) id) + ", title=" + ((Object) title) + ", brand_name=" + ((Object) brandName) + ", description=" + ((Object) description) + ", term_condition=" + ((Object) termCondition) + ", point_redeem_condition=" + ((Object) pointRedeemCondition) + ", reward_type_id=" + ((Object) rewardTypeId) + ", deal_type_name=" + dealTypeName + ", a_image_thumbnail_home=" + aImageThumbnailHome + ", a_image_thumbnail=" + aImageThumbnail + ", redeem_start_date=" + redeemStartDate + ", redeem_end_date=" + redeemEndDate + ", redeem_per_campaign=" + redeemPerCampaign + ", redeem_per_month=" + redeemPerMonth + ", redeem_request=" + redeemRequest + ", conversion=" + conversion + ", show_qr_code=" + showQrCode + ", is_limit_total=" + isLimitTotal + ", is_user_limit=" + isUserLimit + ')';
    }

    /**
     * 524287 is 2^19 − 1, which sets all nineteen bits, so every parameter takes its default and
     * the nulls passed here are never used.
     */
    public RewardDetailModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 524287, null);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a
     * RewardDetailModel. It then checks the fields in declaration order and returns false at the
     * first pair sb.i_2.a rejects; the two booleans are compared directly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailModel)) {
            return false;
        }
        RewardDetailModel rewardDetailModel = (RewardDetailModel) obj;
        if (!sb.i_2.a(id, rewardDetailModel.id)) {
            return false;
        }
        if (!sb.i_2.a(title, rewardDetailModel.title)) {
            return false;
        }
        if (!sb.i_2.a(brandName, rewardDetailModel.brandName)) {
            return false;
        }
        if (!sb.i_2.a(description, rewardDetailModel.description)) {
            return false;
        }
        if (!sb.i_2.a(termCondition, rewardDetailModel.termCondition)) {
            return false;
        }
        if (!sb.i_2.a(pointRedeemCondition, rewardDetailModel.pointRedeemCondition)) {
            return false;
        }
        if (!sb.i_2.a(rewardTypeId, rewardDetailModel.rewardTypeId)) {
            return false;
        }
        if (!sb.i_2.a(dealTypeName, rewardDetailModel.dealTypeName)) {
            return false;
        }
        if (!sb.i_2.a(aImageThumbnailHome, rewardDetailModel.aImageThumbnailHome)) {
            return false;
        }
        if (!sb.i_2.a(aImageThumbnail, rewardDetailModel.aImageThumbnail)) {
            return false;
        }
        if (!sb.i_2.a(redeemStartDate, rewardDetailModel.redeemStartDate)) {
            return false;
        }
        if (!sb.i_2.a(redeemEndDate, rewardDetailModel.redeemEndDate)) {
            return false;
        }
        if (!sb.i_2.a(redeemPerCampaign, rewardDetailModel.redeemPerCampaign)) {
            return false;
        }
        if (!sb.i_2.a(redeemPerMonth, rewardDetailModel.redeemPerMonth)) {
            return false;
        }
        if (!sb.i_2.a(redeemRequest, rewardDetailModel.redeemRequest)) {
            return false;
        }
        if (!sb.i_2.a(conversion, rewardDetailModel.conversion)) {
            return false;
        }
        if (!sb.i_2.a(showQrCode, rewardDetailModel.showQrCode)) {
            return false;
        }
        if (isLimitTotal != rewardDetailModel.isLimitTotal) {
            return false;
        }
        return isUserLimit == rewardDetailModel.isUserLimit;
    }

    /**
     * Folds all nineteen fields with multiplier 31 in declaration order. Nullable strings and
     * dealTypeName add 0 when null, but the six required nested models are dereferenced directly,
     * so they must be non-null when this runs.
     */
    public int hashCode() {
        String str = id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = brandName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = description;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = termCondition;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = pointRedeemCondition;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = rewardTypeId;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        RewardDealTypeNameModel rewardDealTypeNameModel = dealTypeName;
        int hashCode8 = (((((hashCode7 + (rewardDealTypeNameModel == null ? 0 : rewardDealTypeNameModel.hashCode())) * 31) + aImageThumbnailHome.hashCode()) * 31) + aImageThumbnail.hashCode()) * 31;
        String str8 = redeemStartDate;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = redeemEndDate;
        int hashCode10 = (((((((((hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31) + redeemPerCampaign.hashCode()) * 31) + redeemPerMonth.hashCode()) * 31) + redeemRequest.hashCode()) * 31) + conversion.hashCode()) * 31;
        String str10 = showQrCode;
        int hashCode11 = str10 == null ? 0 : str10.hashCode();
        // Each flag adds 1 or 0. For example, with isLimitTotal true and isUserLimit false, the
        // tail adds 1, multiplies by 31, then adds 0.
        int i2 = isLimitTotal ? 1 : 0;
        int i3 = ((((hashCode10 + hashCode11) * 31) + i2) * 31);
        int i4 = isUserLimit ? 1 : 0;
        return i3 + i4;
    }

    /**
     * This write order defines the parcel layout that createFromParcel reads back. Adding,
     * removing or reordering a field needs the same change in both places, or every later read
     * shifts.
     */
    public void writeToParcel(android.os.Parcel parcel, int i) {
        sb.i_2.f(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.brandName);
        parcel.writeString(this.description);
        parcel.writeString(this.termCondition);
        parcel.writeString(this.pointRedeemCondition);
        parcel.writeString(this.rewardTypeId);
        RewardDealTypeNameModel rewardDealTypeNameModel = this.dealTypeName;
        // Writes a presence flag first: 0 means null and nothing more is written, 1 means the deal
        // type's own data follows. The creator reads this int before deciding whether to build the
        // model.
        if (rewardDealTypeNameModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rewardDealTypeNameModel.writeToParcel(parcel, i);
        }
        // These four nested models get no presence flag, so they must be non-null; the creator
        // always reads them.
        this.aImageThumbnailHome.writeToParcel(parcel, i);
        this.aImageThumbnail.writeToParcel(parcel, i);
        parcel.writeString(this.redeemStartDate);
        parcel.writeString(this.redeemEndDate);
        this.redeemPerCampaign.writeToParcel(parcel, i);
        this.redeemPerMonth.writeToParcel(parcel, i);
        this.redeemRequest.writeToParcel(parcel, i);
        this.conversion.writeToParcel(parcel, i);
        parcel.writeString(this.showQrCode);
        // Booleans are written as ints, 1 for true and 0 for false; the creator maps any non-zero
        // int back to true.
        parcel.writeInt(this.isLimitTotal ? 1 : 0);
        parcel.writeInt(this.isUserLimit ? 1 : 0);
    }

    /**
     * Rebuilds instances from a parcel for the CREATOR field, reading exactly what writeToParcel
     * wrote.
     */
    public static final class RewardDetailModelCreator implements android.os.Parcelable.Creator<RewardDetailModel> {
        public RewardDetailModel createFromParcel(android.os.Parcel parcel) {
            sb.i_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads inside this single constructor
            // call run in exactly the order writeToParcel wrote them. A flag of 0 before the deal
            // type gives null, and the required nested models are always read.
            return new RewardDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : RewardDealTypeNameModel.CREATOR.createFromParcel(parcel), ImageFileModel.CREATOR.createFromParcel(parcel), ImageFileModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), RewardLimitModel.CREATOR.createFromParcel(parcel), RewardLimitModel.CREATOR.createFromParcel(parcel), RewardRequestModel.CREATOR.createFromParcel(parcel), RewardConversionModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        /**
         * Allocates an array of the requested length, with every slot null, for Parcel's array
         * reading.
         */
        public RewardDetailModel[] newArray(int i) {
            return new RewardDetailModel[i];
        }
    }
}
