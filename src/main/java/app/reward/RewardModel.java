/*
 * Holds one reward deal read from JSON, with Moshi @Json annotations mapping snake_case keys onto
 * public fields, and carries it between Android components as a Parcelable. The no-argument
 * constructor goes through the mask constructor, so every string starts empty and the nested type
 * and image objects are new defaults. writeToParcel and RewardModelCreator.createFromParcel must
 * keep the same field order, because a Parcel is read back by position. equals, hashCode and
 * toString all cover the same eleven fields, so two models that are equal by value also hash
 * alike.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import co.th.sbito.application.model.ImageFileModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

public final class RewardModel implements Parcelable
{
    @Json(name = "deal_id")
    public String dealId;

    @Json(name = "title")
    public String title;

    @Json(name = "description")
    public String description;

    @Json(name = "brand_name")
    public String brandName;

    /**
     * May be null; in the parcel it is preceded by a 1/0 presence flag, unlike the two images,
     * which are written unconditionally.
     */
    @Json(name = "reward_type_id")
    public RewardTypeIdModel rewardTypeId;

    @Json(name = "deal_type_name")
    public String dealTypeName;

    @Json(name = "point_redeem_condition")
    public String pointRedeemCondition;

    /**
     * Expected to be non-null: the constructor passes it to a not-null check, and hashCode and
     * writeToParcel call methods on it directly.
     */
    @Json(name = "a_image_thumbnail")
    public ImageFileModel aImageThumbnail;

    @Json(name = "a_image_thumbnail_home")
    public ImageFileModel aImageThumbnailHome;

    @Json(name = "redeem_start_date")
    public String redeemStartDate;

    @Json(name = "redeem_end_date")
    public String redeemEndDate;

    /**
     * Used to rebuild instances from a Parcel; RewardModelCreator defines the read order.
     */
    public static final Creator<RewardModel> CREATOR = new RewardModelCreator();

    /**
     * Mask 2047 is eleven set bits, one for every argument, so each null passed here is discarded
     * in favour of a default: empty strings, a RewardTypeIdModel whose four strings are empty, and
     * two new ImageFileModel objects.
     */
    public RewardModel() {
        this(null, null, null, null, null, null,
                null, null, null, null, null, 2047, null);
    }

    public RewardModel(String dealId, String title, String description,
                       String brandName, RewardTypeIdModel rewardTypeIdModel, String dealTypeName,
                       String pointRedeemCondition, ImageFileModel imageThumbnail, ImageFileModel imageThumbnailHome,
                       String redeemStartDate, String redeemEndDate) {
        // Only the two image arguments are checked; every other field may be null, which hashCode
        // and writeToParcel handle explicitly.
        Intrinsics.checkNotNullParameter(imageThumbnail, "a_image_thumbnail");
        Intrinsics.checkNotNullParameter(imageThumbnailHome, "a_image_thumbnail_home");
        this.dealId = dealId;
        this.title = title;
        this.description = description;
        this.brandName = brandName;
        rewardTypeId = rewardTypeIdModel;
        this.dealTypeName = dealTypeName;
        this.pointRedeemCondition = pointRedeemCondition;
        aImageThumbnail = imageThumbnail;
        aImageThumbnailHome = imageThumbnailHome;
        this.redeemStartDate = redeemStartDate;
        this.redeemEndDate = redeemEndDate;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value.
    public RewardModel(String dealId, String title, String description, String brandName,
                                      RewardTypeIdModel rewardTypeIdModel, String dealTypeName, String pointRedeemCondition, ImageFileModel imageFileModel, ImageFileModel imageFileModel2,
                                      String redeemStartDate, String redeemEndDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit positions follow parameter order: 1 is dealId, 2 is title, and so on up to 1024 for
        // redeemEndDate. For example, mask 5 (1 + 4) replaces dealId and description with empty
        // strings and keeps the other nine arguments as given. A defaulted type is built through
        // its own mask constructor with 15, which leaves all four of its strings empty.
        this(
                (mask & 1) != 0 ? "" : dealId, (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : brandName,
                (mask & 16) != 0 ? new RewardTypeIdModel(null, null, null, null, 15, null) : rewardTypeIdModel,
                (mask & 32) != 0 ? "" : dealTypeName, (mask & 64) != 0 ? "" : pointRedeemCondition,
                (mask & 128) != 0 ? new ImageFileModel() : imageFileModel,
                (mask & 256) != 0 ? new ImageFileModel() : imageFileModel2,
                (mask & 512) != 0 ? "" : redeemStartDate, (mask & 1024) != 0 ? "" : redeemEndDate);
    }

    public static final class RewardModelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: four strings, then a presence int
            // that decides whether a RewardTypeIdModel follows, two strings, the two images, then
            // the two dates. A zero flag gives a null type, and nothing further is read for it.
            return new RewardModel(
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : RewardTypeIdModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString(),
                    ImageFileModel.CREATOR.createFromParcel(parcel),
                    ImageFileModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RewardModel[size];
        }
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the Java field names; nested objects add their
        // own toString output, or "null" when absent.
        StringBuilder sb = new StringBuilder();
        sb.append("RewardModel(deal_id=");
        sb.append(dealId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", brand_name=");
        sb.append(brandName);
        sb.append(", reward_type_idModel=");
        sb.append(rewardTypeId);
        sb.append(", deal_type_name=");
        sb.append(dealTypeName);
        sb.append(", point_redeem_condition=");
        sb.append(pointRedeemCondition);
        sb.append(", a_image_thumbnail=");
        sb.append(aImageThumbnail);
        sb.append(", a_image_thumbnail_home=");
        sb.append(aImageThumbnailHome);
        sb.append(", redeem_start_date=");
        sb.append(redeemStartDate);
        sb.append(", redeem_end_date=");
        sb.append(redeemEndDate);
        sb.append(')');
        return sb.toString();
    }

    @Override
    final public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardModel)) {
            return false;
        }
        // Compares field by field in declaration order and stops at the first difference; the
        // instanceof test above makes a null obj return false.
        RewardModel other = (RewardModel) obj;
        if (!Intrinsics.areEqual(dealId, other.dealId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(brandName, other.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardTypeId, other.rewardTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dealTypeName, other.dealTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(pointRedeemCondition, other.pointRedeemCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(aImageThumbnail, other.aImageThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(aImageThumbnailHome, other.aImageThumbnailHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(redeemStartDate, other.redeemStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(redeemEndDate, other.redeemEndDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String dealId = this.dealId;
        int lastHash = 0;
        // Uses 31-multiplier accumulation over the same fields that equals compares, with null
        // fields counting as 0. Each partial result is multiplied by 31 before the next field's
        // hash is added, and the last field is added without a final multiply.
        int result = (dealId == null ? 0 : dealId.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String brandName = this.brandName;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        RewardTypeIdModel rewardTypeIdModel = rewardTypeId;
        result = (result + (rewardTypeIdModel == null ? 0 : rewardTypeIdModel.hashCode())) * 31;
        String dealTypeName = this.dealTypeName;
        result = (result + (dealTypeName == null ? 0 : dealTypeName.hashCode())) * 31;
        String pointRedeemCondition = this.pointRedeemCondition;
        result = (result + (pointRedeemCondition == null ? 0 : pointRedeemCondition.hashCode())) * 31;
        // The images are taken as non-null, matching the constructor's check, so they are hashed
        // directly with no null branch.
        result = (((aImageThumbnail.hashCode() + result) * 31) +
                aImageThumbnailHome.hashCode()) * 31;
        String redeemStartDate = this.redeemStartDate;
        result = (result + (redeemStartDate == null ? 0 : redeemStartDate.hashCode())) * 31;
        String redeemEndDate = this.redeemEndDate;
        if (redeemEndDate != null) {
            lastHash = redeemEndDate.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes fields in the order createFromParcel reads them; changing either side alone
        // misaligns every later value.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(dealId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(brandName);
        RewardTypeIdModel rewardTypeIdModel = rewardTypeId;
        // A 0 marks a missing type with nothing after it; a 1 is followed by the nested model's
        // own fields.
        if (rewardTypeIdModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rewardTypeIdModel.writeToParcel(parcel, flags);
        }
        parcel.writeString(dealTypeName);
        parcel.writeString(pointRedeemCondition);
        // No flag is written for the images, since the reader always expects both of them to be
        // present.
        aImageThumbnail.writeToParcel(parcel, flags);
        aImageThumbnailHome.writeToParcel(parcel, flags);
        parcel.writeString(redeemStartDate);
        parcel.writeString(redeemEndDate);
    }
}
