/*
 * Carries a list's paging state between the JSON answer, the constructors and a Parcel. Moshi maps
 * the snake_case JSON keys onto the public fields. writeToParcel and CREATOR must handle the four
 * ints in one shared order.
 */
package co.th.sbito.application.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where a page of a list stands: its number (from 1), its size, the item count and the page count.
 */
public final class PaginationModel implements Parcelable {

    public static final Parcelable.Creator<PaginationModel> CREATOR = new Parcelable.Creator<PaginationModel>() {
        @Override
        public PaginationModel createFromParcel(Parcel in) {
            // Reads page, perpage, total, total_page, the same order writeToParcel writes them;
            // swapping either side mixes the values up.
            return new PaginationModel(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public PaginationModel[] newArray(int size) {
            return new PaginationModel[size];
        }
    };

    @Json(name = "page")
    public int page;

    @Json(name = "perpage")
    public int perpage;

    @Json(name = "total")
    public int total;

    @Json(name = "total_page")
    public int total_page;

    public PaginationModel(int page, int perpage, int total, int total_page) {
        this.page = page;
        this.perpage = perpage;
        this.total = total;
        this.total_page = total_page;
    }

    // One mask bit per argument, in order; a set bit gives 0.
    public PaginationModel(int page, int perpage, int total, int total_page, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so page and total become 0 while perpage and
        // total_page keep the values passed.
        this((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 0 : perpage, (mask & 4) != 0 ? 0 : total, (mask & 8) != 0 ? 0 : total_page);
    }

    public PaginationModel() {
        // With no arguments, all four counts start at zero.
        this(0, 0, 0, 0);
    }

    public int getPage() {
        return page;
    }

    public int getTotal_page() {
        return total_page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the read order in CREATOR.
        out.writeInt(page);
        out.writeInt(perpage);
        out.writeInt(total);
        out.writeInt(total_page);
    }
}
