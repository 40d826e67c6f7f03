/*
 * Combines a current point balance, an expiration record, pagination data and a list of
 * transactions into one JSON-mapped, Parcelable object. The parcel form nests the child objects: a
 * string, then the PointExpiration and PaginationModel parcel bodies, then a count followed by
 * each PointTransaction. PointsHistoryCreator reads the same sequence through the children's
 * CREATORs, so the write and read orders must stay aligned.
 */
package app.points.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.PaginationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class PointsHistory implements Parcelable {
    @Json(name = "current_point") public String currentPoint;
    @Json(name = "point_expiration") public PointExpiration pointExpiration;
    @Json(name = "pagination") public PaginationModel pagination;
    @Json(name = "lists") public List<PointTransaction> transactions;

    public PointsHistory() {
        this(null, null, null, null, 15, null);
    }

    /**
     * Each argument is passed to i_2.f together with its JSON name before it is stored.
     */
    public PointsHistory(
            String currentPoint,
            PointExpiration pointExpiration,
            PaginationModel pagination,
            List<PointTransaction> transactionList) {
        i_2.f(currentPoint, "current_point");
        i_2.f(pointExpiration, "point_expiration");
        i_2.f(pagination, "pagination");
        i_2.f(transactionList, "lists");
        this.currentPoint = currentPoint;
        this.pointExpiration = pointExpiration;
        this.pagination = pagination;
        this.transactions = transactionList;
    }

    /**
     * Mask 15 sets all four bits. currentPoint becomes an empty string, pointExpiration a
     * PointExpiration built with mask 3, pagination a PaginationModel built with mask 15, and
     * transactions a new empty ArrayList.
     */
    public PointsHistory(String currentPoint, PointExpiration pointExpiration, PaginationModel pagination,
                         List transactions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : currentPoint,
                (i & 2) != 0 ? new PointExpiration(null, null, 3, null) : pointExpiration,
                (i & 4) != 0 ? new PaginationModel(0, 0, 0, 0, 15, null) : pagination,
                (i & 8) !=0 ? new ArrayList<>() : transactions);
    }

    public static final Creator<PointsHistory> CREATOR = new PointsHistoryCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        out.writeString(currentPoint);
        // The children are written with no presence marker, so pointExpiration and pagination must
        // be non-null here.
        pointExpiration.writeToParcel(out, flags);
        pagination.writeToParcel(out, flags);
        List<PointTransaction> list = transactions;
        // The size goes first so the reader knows how many transactions follow; an empty list
        // writes just 0 and nothing after it.
        out.writeInt(list.size());
        Iterator<PointTransaction> iterator = list.iterator();
        while(iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
    }

    public static final class PointsHistoryCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            String currentPoint = parcel.readString();
            PointExpiration pointExpiration = PointExpiration.CREATOR.createFromParcel(parcel);
            PaginationModel pagination = PaginationModel.CREATOR.createFromParcel(parcel);
            // The list is presized to the count read here; for a count of 0 the loop body never
            // runs and the list stays empty.
            int size = parcel.readInt();
            ArrayList transactions = new ArrayList(size);
            for(int i = 0; i != size; i++) {
                transactions.add(PointTransaction.CREATOR.createFromParcel(parcel));
            }
            return new PointsHistory(
                    currentPoint,
                    pointExpiration,
                    pagination,
                    transactions
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new PointsHistory[i];
        }
    }
}
