/*
 * Describes one reward-type filter entry, made of an id, a name, a category and an order value,
 * all mapped from JSON keys by Moshi and carried as a Parcelable. All four fields are nullable
 * strings. The no-arg constructor sets each one to "" through the mask constructor, while the
 * four-argument constructor stores whatever it receives, including null read from a parcel.
 * writeToParcel and the creator use the same four-string order.
 */
package app.reward;

import android.os.Parcelable;

public final class RewardFilterModel implements Parcelable {

    public static final Parcelable.Creator<RewardFilterModel> CREATOR = new RewardFilterModelCreator();

    @com.squareup.moshi.Json(name = "id")
    public String id;

    @com.squareup.moshi.Json(name = "reward_type_name")
    public String rewardTypeName;

    @com.squareup.moshi.Json(name = "reward_type_category")
    public String rewardTypeCategory;

    /**
     * order is kept as the raw String from the "order" key; nothing in this class sorts or parses
     * it.
     */
    @com.squareup.moshi.Json(name = "order")
    public String order;

    public RewardFilterModel(String id, String rewardTypeName, String rewardTypeCategory, String order) {
        this.id = id;
        this.rewardTypeName = rewardTypeName;
        this.rewardTypeCategory = rewardTypeCategory;
        this.order = order;
    }

    /**
     * The mask bits 1, 2, 4 and 8 each replace id, rewardTypeName, rewardTypeCategory and order,
     * in that order, with "". For example, i = 5 defaults id and rewardTypeCategory.
     */
    public RewardFilterModel(String str, String str2, String str3, String str4, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    /**
     * The rewardTypeName field is printed under the label "text", not under its JSON key.
     */
    public String toString() {
        return "RewardFilterModel(id=" + ((Object) id) + ", text=" + ((Object) rewardTypeName) + ", rewardTypeCategory=" + ((Object) rewardTypeCategory) + ", order=" + ((Object) order) + ')';
    }

    /**
     * 15 sets all four mask bits, so every field becomes "".
     */
    public RewardFilterModel() {
        this(null, null, null, null, 15, null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the four strings in declaration order through sb.i_2.a and stops at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardFilterModel)) {
            return false;
        }
        RewardFilterModel rewardFilterModel = (RewardFilterModel) obj;
        if (!sb.i_2.a(id, rewardFilterModel.id)) {
            return false;
        }
        if (!sb.i_2.a(rewardTypeName, rewardFilterModel.rewardTypeName)) {
            return false;
        }
        if (!sb.i_2.a(rewardTypeCategory, rewardFilterModel.rewardTypeCategory)) {
            return false;
        }
        return sb.i_2.a(order, rewardFilterModel.order);
    }

    /**
     * Folds the four strings with multiplier 31; a null field adds 0.
     */
    public int hashCode() {
        String str = id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = rewardTypeName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = rewardTypeCategory;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = order;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Writes the four strings in declaration order; the creator reads them back in the same order.
     */
    public void writeToParcel(android.os.Parcel parcel, int i) {
        sb.i_2.f(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.rewardTypeName);
        parcel.writeString(this.rewardTypeCategory);
        parcel.writeString(this.order);
    }

    public static final class RewardFilterModelCreator implements android.os.Parcelable.Creator<RewardFilterModel> {
        public RewardFilterModel createFromParcel(android.os.Parcel parcel) {
            sb.i_2.f(parcel, "parcel");
            // Java's left-to-right argument evaluation keeps these four reads in the order they
            // were written.
            return new RewardFilterModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public RewardFilterModel[] newArray(int i) {
            return new RewardFilterModel[i];
        }
    }
}
