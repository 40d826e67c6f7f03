/*
 * Names a reward deal type by id, category and name as a Moshi-mapped, Parcelable value, with
 * equality and hashing over all three strings. The constructor parameters rewardCategory and
 * rewardName fill rewardTypeCategory and rewardTypeName. Parceling writes the three strings in
 * declaration order, and the creator reads them back in that order.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class RewardDealTypeNameModel implements Parcelable {
    public final static Creator<RewardDealTypeNameModel> CREATOR = new RewardDealTypeNameModelCreator();

    @com.squareup.moshi.Json(name = "id")
    public String id;

    @com.squareup.moshi.Json(name = "reward_type_category")
    public String rewardTypeCategory;

    @com.squareup.moshi.Json(name = "reward_type_name")
    public String rewardTypeName;

    /**
     * Stores the arguments as given, including null; only the masked form and the no-arg
     * constructor supply empty strings.
     */
    public RewardDealTypeNameModel(
            String id,
            String rewardCategory,
            String rewardName
    ) {
        this.id = id;
        this.rewardTypeCategory = rewardCategory;
        this.rewardTypeName = rewardName;
    }

    /**
     * Mask 6 (bits 2 and 4) keeps id and sets both category and name to "", while mask 7 matches
     * the no-arg constructor.
     */
    public RewardDealTypeNameModel(String id, String rewardCategory, String rewardName, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : rewardCategory,
                (mask & 4) != 0 ? "" : rewardName
        );
    }

    public RewardDealTypeNameModel() {
        this("", "", "");
    }

    public String toString() {
        // The label reads RewardDealTypeName, without the Model suffix, and the fields appear
        // under their JSON names.
        StringBuilder sb2 = android.support.v4.media.c_2.i("RewardDealTypeName(id=");
        sb2.append(id);
        sb2.append(", reward_type_category=");
        sb2.append(rewardTypeCategory);
        sb2.append(", reward_type_name=");
        return android.support.v4.media.a_2.e(sb2, rewardTypeName, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once, and instanceof rejects null and other types.
        if (this == other) return true;
        if (!(other instanceof RewardDealTypeNameModel)) return false;

        RewardDealTypeNameModel rewardDealType = (RewardDealTypeNameModel) other;
        // Fields are compared through i_2.a in the order id, category, name, and the method
        // returns false at the first pair it flags.
        if (!i_2.a(id, rewardDealType.id)) return false;
        if (!i_2.a(rewardTypeCategory, rewardDealType.rewardTypeCategory)) return false;
        return i_2.a(rewardTypeName, rewardDealType.rewardTypeName);
    }

    public int hashCode() {
        // Each null field hashes to 0.
        int id_hash_code = (id == null) ? 0 : id.hashCode();
        int reward_category_hash_code = (rewardTypeCategory == null) ? 0 : rewardTypeCategory.hashCode();
        int reward_name_hash_code = (rewardTypeName == null) ? 0 : rewardTypeName.hashCode();

        // For example, with id null and hashes c and n for category and name, the result is (0 ×
        // 31 + c) × 31 + n = 31c + n.
        int result = id_hash_code;
        result = 31 * result + reward_category_hash_code;
        result = 31 * result + reward_name_hash_code;
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The order must match createFromParcel's three readString calls, because swapping two
        // writes here would swap category and name after unparceling.
        out.writeString(id);
        out.writeString(rewardTypeCategory);
        out.writeString(rewardTypeName);
    }

    public static final class RewardDealTypeNameModelCreator implements Creator<RewardDealTypeNameModel> {
        @Override
        public RewardDealTypeNameModel createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // Reads id, category and name in writeToParcel's order, so null strings written there
            // come back null.
            return new RewardDealTypeNameModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public RewardDealTypeNameModel[] newArray(int i) {
            return new RewardDealTypeNameModel[i];
        }
    }
}
