/*
 * Holds one page of reward results: a PaginationModel and a list of RewardModel entries. The main
 * constructor passes both to sb.i_2.f, and the no-arg path builds a fresh PaginationModel and an
 * empty ArrayList. The parcel form is the pagination, then the element count, then each element,
 * and the creator reads them back in that order.
 */
package app.reward;

import android.os.Parcelable;

import co.th.sbito.application.model.PaginationModel;

import java.util.ArrayList;
import java.util.List;

public final class RewardListModel implements Parcelable {

    public static final Parcelable.Creator<RewardListModel> CREATOR = new RewardListModelCreator();

    @com.squareup.moshi.Json(name = "pagination")
    public PaginationModel pagination;

    @com.squareup.moshi.Json(name = "lists")
    public List<RewardModel> lists;

    public RewardListModel(PaginationModel paginationModel, List<RewardModel> list) {
        sb.i_2.f(paginationModel, "pagination");
        sb.i_2.f(list, "lists");
        this.pagination = paginationModel;
        this.lists = list;
    }

    public RewardListModel(PaginationModel paginationModel, List list, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 defaults both arguments; the PaginationModel is built with its own mask 15.
        this((i & 1) != 0 ? new PaginationModel(0, 0, 0, 0, 15, null) : paginationModel, (i & 2) != 0 ? new ArrayList() : list);
    }

    public RewardListModel() {
        this(null, null, 3, null);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel, int i) {
        sb.i_2.f(parcel, "out");
        this.pagination.writeToParcel(parcel, i);
        List<RewardModel> list = this.lists;
        // The count goes ahead of the elements so the creator knows how many to read; an empty
        // list writes only 0.
        parcel.writeInt(list.size());
        for (RewardModel rewardModel : list) {
            rewardModel.writeToParcel(parcel, i);
        }
    }

    public static final class RewardListModelCreator implements android.os.Parcelable.Creator<RewardListModel> {
        public RewardListModel createFromParcel(android.os.Parcel parcel) {
            sb.i_2.f(parcel, "parcel");
            PaginationModel createFromParcel = PaginationModel.CREATOR.createFromParcel(parcel);
            // The list is pre-sized to the count read from the parcel, and the loop runs zero
            // times when that count is 0.
            int readInt = parcel.readInt();
            List arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(RewardModel.CREATOR.createFromParcel(parcel));
            }
            return new RewardListModel(createFromParcel, arrayList);
        }

        public RewardListModel[] newArray(int i) {
            return new RewardListModel[i];
        }
    }
}
