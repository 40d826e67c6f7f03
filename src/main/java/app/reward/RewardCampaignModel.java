/*
 * Describes one reward campaign as a Moshi-mapped, Parcelable value whose equality covers its five
 * fields. The masked constructor fills defaults for arguments whose bits are set, and the no-arg
 * constructor calls it with every bit on. Parceling writes four strings with writeString and hands
 * the image to ImageFileModel's own writeToParcel. RewardCampaignModelCreator reads them back in
 * that same order.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import co.th.sbito.application.model.ImageFileModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

/**
 * Reward campaign entry. Fields carry the JSON names in @Json, and the same names are used as
 * labels in toString.
 */
public final class RewardCampaignModel implements Parcelable {
    public final static Creator<RewardCampaignModel> CREATOR = new RewardCampaignModelCreator();

    @com.squareup.moshi.Json(name = "id")
    public String id;

    @com.squareup.moshi.Json(name = "reward_id")
    public String rewardId;

    @com.squareup.moshi.Json(name = "reward_name")
    public String rewardName;

    /**
     * toString, hashCode and writeToParcel call methods on this field directly, so it must be
     * non-null whenever they run.
     */
    @com.squareup.moshi.Json(name = "a_image_thumbnail_home")
    public ImageFileModel thumbnailImage;

    @com.squareup.moshi.Json(name = "status")
    public String status;

    public RewardCampaignModel() {
        // Mask 31 sets all five bits, giving four empty strings and a new ImageFileModel.
        this(null, null, null, null, null, 31, null);
    }

    public RewardCampaignModel(String id, String rewardId, String rewardName, ImageFileModel thumbnailImage, String status) {
        i_2.f(thumbnailImage, "a_image_thumbnail_home");
        this.id = id;
        this.rewardId = rewardId;
        this.rewardName = rewardName;
        this.thumbnailImage = thumbnailImage;
        this.status = status;
    }

    /**
     * The third argument fills rewardName. For example, mask 8 keeps the strings as given and
     * replaces only the image with new ImageFileModel().
     */
    public RewardCampaignModel(String id, String rewardId, String rewardCategory, ImageFileModel thumbnail_image, String status, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : rewardId,
                (mask & 4) != 0 ? "" : rewardCategory,
                (mask & 8) != 0 ? new ImageFileModel() : thumbnail_image,
                (mask & 16) != 0 ? "" : status
        );
    }

    public String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.i("RewardCampaignModel(id=");
        sb2.append(id);
        sb2.append(", reward_id=");
        sb2.append(rewardId);
        sb2.append(", reward_name=");
        sb2.append(rewardName);
        sb2.append(", a_image_thumbnail_home=");
        sb2.append(thumbnailImage);
        sb2.append(", status=");
        return android.support.v4.media.a_2.e(sb2, status, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and instanceof rejects null and other types.
        if (this == other) return true;
        if (!(other instanceof RewardCampaignModel)) return false;

        RewardCampaignModel rewardCampaign = (RewardCampaignModel) other;
        // Fields are compared through i_2.a in declaration order, and the method returns false at
        // the first pair it flags.
        if (!i_2.a(id, rewardCampaign.id)) return false;
        if (!i_2.a(rewardId, rewardCampaign.rewardId)) return false;
        if (!i_2.a(rewardName, rewardCampaign.rewardName)) return false;
        if (!i_2.a(thumbnailImage, rewardCampaign.thumbnailImage)) return false;
        return i_2.a(status, rewardCampaign.status);
    }

    public int hashCode() {
        int id_hash_code = (id == null) ? 0 : id.hashCode();
        int reward_id_hash_code = (rewardId == null) ? 0 : rewardId.hashCode();
        int reward_category_hash_code = (rewardName == null) ? 0 : rewardName.hashCode();
        // The string fields may be null and count as 0, but the image is hashed directly and must
        // be present.
        int thumbnail_image_hash_code = thumbnailImage.hashCode();
        int status_hash_code = (status == null) ? 0 : status.hashCode();

        // Uses the 31-multiplier fold. With every string null, the result is 31 × the image's
        // hash, because only the fourth step adds a non-zero term and the fifth multiplies it once
        // more.
        int result = id_hash_code;
        result = 31 * result + reward_id_hash_code;
        result = 31 * result + reward_category_hash_code;
        result = 31 * result + thumbnail_image_hash_code;
        result = 31 * result + status_hash_code;
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeString(id);
        out.writeString(rewardId);
        out.writeString(rewardName);
        // The image writes itself inline between rewardName and status. createFromParcel reads it
        // at the same position through ImageFileModel.CREATOR.
        thumbnailImage.writeToParcel(out, flags);
        out.writeString(status);
    }

    public static final class RewardCampaignModelCreator implements Creator<RewardCampaignModel> {
        @Override
        public RewardCampaignModel createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // The argument order must match writeToParcel exactly, or every later field reads the
            // wrong data.
            return new RewardCampaignModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ImageFileModel.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            );
        }

        @Override
        public RewardCampaignModel[] newArray(int i) {
            return new RewardCampaignModel[i];
        }
    }
}
