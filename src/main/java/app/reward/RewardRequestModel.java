/*
 * Carries three optional integer settings, mapped from the JSON keys minimum, maximum and allow
 * through Moshi, and passes them between Android components as a Parcelable. Each field is a
 * nullable Integer, so the parcel form pairs every value with a presence flag; writeToParcel emits
 * these and RewardRequestModelCreator consumes them in the same order. equals and hashCode both
 * cover all three fields.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

public final class RewardRequestModel implements Parcelable
{
    @Json(name = "minimum")
    public Integer minimum;

    @Json(name = "maximum")
    public Integer maximum;

    @Json(name = "allow")
    public Integer allow;

    public static final Creator<RewardRequestModel> CREATOR = new RewardRequestModelCreator();
    public RewardRequestModel() {
        // Mask 7 sets all three bits and every default is null, so the result is the same as
        // passing three nulls directly.
        this(null, null, null, 7, null);
    }

    public RewardRequestModel(Integer minimum, Integer maximum, Integer allow) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.allow = allow;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default value.
    public RewardRequestModel(Integer minimum, Integer maximum, Integer allow,
                              int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is minimum, 2 is maximum and 4 is allow; a set bit forces that argument to null.
        this((mask & 1) != 0 ? null : minimum, (mask & 2) != 0 ? null : maximum, (mask & 4) != 0 ? null : allow);
    }

    public static final class RewardRequestModelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // For each field, reads a flag and, only when it is nonzero, a second int holding the
            // value. For example, the ints 1, 5, 0, 1, 3 decode to minimum 5, maximum null and
            // allow 3.
            return new RewardRequestModel(
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new RewardRequestModel[size];
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RewardRequestModel(minimum=");
        sb.append(minimum);
        sb.append(", maximum=");
        sb.append(maximum);
        sb.append(", allow=");
        sb.append(allow);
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
        if (!(obj instanceof RewardRequestModel)) {
            return false;
        }
        RewardRequestModel other = (RewardRequestModel) obj;
        if (!Intrinsics.areEqual(minimum, other.minimum)) {
            return false;
        }
        if (!Intrinsics.areEqual(maximum, other.maximum)) {
            return false;
        }
        if (!Intrinsics.areEqual(allow, other.allow)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer minimum = this.minimum;
        int lastHash = 0;
        // Integer hashes equal their value, so minimum 1, maximum 2 and allow 3 give (1*31 + 2)*31
        // + 3 = 1026; null fields count as 0.
        int result = (minimum == null ? 0 : minimum.hashCode()) * 31;
        Integer maximum = this.maximum;
        result = (result + (maximum == null ? 0 : maximum.hashCode())) * 31;
        Integer allow = this.allow;
        if (allow != null) {
            lastHash = allow.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Each value goes out as a 1 followed by the int, or as a lone 0 when null, which is the
        // layout the creator expects.
        Integer minimum = this.minimum;
        if (minimum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(minimum);
        }
        Integer maximum = this.maximum;
        if (maximum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(maximum);
        }
        Integer allow = this.allow;
        if (allow == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(allow);
        }
    }
}
