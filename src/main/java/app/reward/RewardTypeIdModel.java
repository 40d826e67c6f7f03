/*
 * Describes a reward type, made up of an id, a name, and creation and update timestamps kept as
 * strings; Moshi maps it from JSON and it passes between Android components as a Parcelable.
 * RewardModel embeds it, building a default one with mask 15 and writing it after a presence flag.
 * All four fields are strings written and read in one fixed order, so writeToParcel and
 * RewardTypeIdModelCreator must change together. The no-argument and mask constructors fill
 * unspecified fields with empty strings rather than null, while the four-argument constructor
 * takes nulls as given.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

public final class RewardTypeIdModel implements Parcelable
{
    @Json(name = "id")
    public String id;

    @Json(name = "reward_type_name")
    public String rewardTypeName;

    @Json(name = "datetime_created")
    public String datetimeCreated;

    @Json(name = "datetime_updated")
    public String datetimeUpdated;

    public static final Creator<RewardTypeIdModel> CREATOR = new RewardTypeIdModelCreator();

    public RewardTypeIdModel() {
        // Mask 15 sets all four bits, so every field starts as an empty string, not null.
        this(null, null, null, null, 15, null);
    }

    public RewardTypeIdModel(String id, String rewardTypeName, String datetimeCreated, String datetimeUpdated) {
        this.id = id;
        this.rewardTypeName = rewardTypeName;
        this.datetimeCreated = datetimeCreated;
        this.datetimeUpdated = datetimeUpdated;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value.
    public RewardTypeIdModel(String id, String rewardTypeName, String datetimeCreated, String datetimeUpdated, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 select id, rewardTypeName, datetimeCreated and datetimeUpdated. For
        // example, mask 6 empties the name and the creation time and keeps the id and the update
        // time.
        this(
                (mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : rewardTypeName,
                (mask & 4) != 0 ? "" : datetimeCreated, (mask & 8) != 0 ? "" : datetimeUpdated);
    }

    public static final class RewardTypeIdModelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings by position, in the order writeToParcel wrote them; null
            // strings come back as null.
            return new RewardTypeIdModel(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RewardTypeIdModel[size];
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RewardTypeIdModel(id=");
        sb.append(id);
        sb.append(", reward_type_name=");
        sb.append(rewardTypeName);
        sb.append(", datetime_created=");
        sb.append(datetimeCreated);
        sb.append(", datetime_updated=");
        sb.append(datetimeUpdated);
        sb.append(')');
        return sb.toString();
    }

    @Override
    final public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardTypeIdModel)) {
            return false;
        }
        RewardTypeIdModel other = (RewardTypeIdModel) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(rewardTypeName, other.rewardTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(datetimeCreated, other.datetimeCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(datetimeUpdated, other.datetimeUpdated)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        // When every field is empty, as after the no-argument constructor, each String hash is 0
        // and the result is 0, the same as when all fields are null.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String rewardTypeName = this.rewardTypeName;
        result = (result + (rewardTypeName == null ? 0 : rewardTypeName.hashCode())) * 31;
        String datetimeCreated = this.datetimeCreated;
        result = (result + (datetimeCreated == null ? 0 : datetimeCreated.hashCode())) * 31;
        String datetimeUpdated = this.datetimeUpdated;
        if (datetimeUpdated != null) {
            lastHash = datetimeUpdated.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No presence flags are needed here because writeString handles null values itself, so the
        // four strings are written back to back.
        parcel.writeString(id);
        parcel.writeString(rewardTypeName);
        parcel.writeString(datetimeCreated);
        parcel.writeString(datetimeUpdated);
    }
}
