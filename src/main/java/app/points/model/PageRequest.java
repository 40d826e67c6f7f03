/*
 * Carries a page size and page number as a Moshi-mapped, Parcelable request body. Defaults come
 * from the bitmask constructor, and the parcel form is two ints written and read in the same
 * order.
 */
package app.points.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class PageRequest implements Parcelable {
    @Json(name = "perpage") public int perPage;
    @Json(name = "page") public int page;

    public PageRequest() {
        this(0, 0, 3, null);
    }

    public PageRequest(int perPage, int page) {
        this.perPage = perPage;
        this.page = page;
    }

    /**
     * Each set bit in i replaces its argument with a default: bit 1 gives perPage 10 and bit 2
     * gives page 0. So mask 3, as used by the no-argument constructor, yields perPage 10 and page
     * 0.
     */
    public PageRequest(int perPage, int page, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 10 : perPage,
                (i & 2) != 0 ? 0 : page);
    }

    public static final Creator<PageRequest> CREATOR = new PageRequestCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The creator reads perPage first, so this write order must stay fixed.
        out.writeInt(this.perPage);
        out.writeInt(this.page);
    }

    public static final class PageRequestCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            return new PageRequest(
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new PageRequest[size];
        }
    }
}
