/*
 * Holds a points total and its expiry as JSON-mapped strings and passes them across a Parcel as
 * two strings in a fixed order. The no-argument constructor goes through the mask constructor, so
 * both fields start as empty strings.
 */
package app.points.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class PointExpiration implements Parcelable {
    @Json(name = "total") public String total;
    @Json(name = "expire_at") public String expireAt;

    public PointExpiration(){
        this(null, null, 3, null);
    }

    public PointExpiration(String total, String expireAt) {
        i_2.f(total, "total");
        i_2.f(expireAt, "expire_at");
        this.total = total;
        this.expireAt = expireAt;
    }

    /**
     * Bit 1 of i swaps total for an empty string, and bit 2 does the same for expireAt. Mask 3, as
     * used by the no-argument constructor and by PointsHistory, replaces both.
     */
    public PointExpiration(String total, String expireAt, int i,         DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : total,
                (i & 2) != 0 ? "" : expireAt);
    }

    public static final Creator<PointExpiration> CREATOR = new PointExpirationCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeString(this.total);
        out.writeString(this.expireAt);
    }

    public static final class PointExpirationCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The strings come back in the order writeToParcel wrote them: total, then expireAt.
            i_2.f(parcel, "parcel");
            return new PointExpiration(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new PointExpiration[size];
        }
    }
}
