/*
 * Holds two nullable counts, limit and byMember, read from JSON and used as a nested value inside
 * reward details. Both the no-arg and the mask constructors leave them null by default.
 * writeToParcel writes a presence flag before each count, and the creator mirrors this, so null
 * survives a parcel round trip.
 */
package app.reward;

import android.os.Parcelable;

public final class RewardLimitModel implements Parcelable {

    public static final Parcelable.Creator<RewardLimitModel> CREATOR = new RewardLimitModelCreator();

    /** จำนวนที่แลกได้ทั้งหมด */
    @com.squareup.moshi.Json(name = "limit")
    public Integer limit;

    /** จำนวนที่แลกได้ของคุณ */
    @com.squareup.moshi.Json(name = "by_member")
    public Integer byMember;

    public RewardLimitModel(Integer limit, Integer byMember) {
        this.limit = limit;
        this.byMember = byMember;
    }

    /**
     * A default here is null, so either mask bit simply replaces the matching argument with null.
     */
    public RewardLimitModel(Integer num, Integer num2, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2);
    }

    public String toString() {
        return "RewardLimitModel(limit=" + limit + ", by_member=" + byMember + ')';
    }

    /**
     * 3 sets both mask bits, so both counts start as null.
     */
    public RewardLimitModel() {
        this(null, null, 3, null);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardLimitModel)) {
            return false;
        }
        RewardLimitModel rewardLimitModel = (RewardLimitModel) obj;
        if (!sb.i_2.a(limit, rewardLimitModel.limit)) {
            return false;
        }
        return sb.i_2.a(byMember, rewardLimitModel.byMember);
    }

    /**
     * Each null count adds 0, and a present count adds its Integer hash, which is its value. For
     * example, limit null and byMember 7 gives 0 × 31 + 7 = 7.
     */
    public int hashCode() {
        Integer num = limit;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = byMember;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Each count is written as a flag followed by its value only when present. For example, limit
     * 5 and byMember null write three ints: 1, 5, 0.
     */
    public void writeToParcel(android.os.Parcel parcel, int i) {
        sb.i_2.f(parcel, "out");
        Integer num = this.limit;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.byMember;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
    }

    public static final class RewardLimitModelCreator implements android.os.Parcelable.Creator<RewardLimitModel> {
        public RewardLimitModel createFromParcel(android.os.Parcel parcel) {
            sb.i_2.f(parcel, "parcel");
            // Each flag is read before its value, and left-to-right argument evaluation reads
            // limit's pair before byMember's.
            return new RewardLimitModel(parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()));
        }

        public RewardLimitModel[] newArray(int i) {
            return new RewardLimitModel[i];
        }
    }
}
