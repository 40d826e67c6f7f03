/*
 * Carries a paging request: items per page, page index and reward type id, as ints mapped to the
 * JSON keys perpage, page and reward_type_id. The no-arg constructor uses mask 7 to give perPage
 * 10, page 0 and rewardTypeId 0. The object is parcelled as three ints in field order.
 */
package app.reward;

import android.os.Parcelable;

public final class RewardPageRequest implements Parcelable {

    public static final Parcelable.Creator<RewardPageRequest> CREATOR = new RewardPageRequestCreator();

    @com.squareup.moshi.Json(name = "perpage")
    public int perPage;

    @com.squareup.moshi.Json(name = "page")
    public int page;

    @com.squareup.moshi.Json(name = "reward_type_id")
    public int rewardTypeId;

    public RewardPageRequest(int perPage, int page, int rewardTypeId) {
        this.perPage = perPage;
        this.page = page;
        this.rewardTypeId = rewardTypeId;
    }

    /**
     * The mask bits 1, 2 and 4 default perPage to 10, page to 0 and rewardTypeId to 0. For
     * example, i4 = 2 keeps the given perPage and rewardTypeId but sets page to 0.
     */
    public RewardPageRequest(int i, int i2, int i3, int i4, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? 10 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

    public RewardPageRequest() {
        this(0, 0, 0, 7, null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The creator reads the three ints back in this same order.
     */
    public void writeToParcel(android.os.Parcel parcel, int i) {
        sb.i_2.f(parcel, "out");
        parcel.writeInt(this.perPage);
        parcel.writeInt(this.page);
        parcel.writeInt(this.rewardTypeId);
    }

    public static final class RewardPageRequestCreator implements android.os.Parcelable.Creator<RewardPageRequest> {
        public RewardPageRequest createFromParcel(android.os.Parcel parcel) {
            sb.i_2.f(parcel, "parcel");
            return new RewardPageRequest(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        public RewardPageRequest[] newArray(int i) {
            return new RewardPageRequest[i];
        }
    }
}
