/*
 * Represents one points transaction as seven JSON-mapped strings: id, points in and out,
 * description, time, reward redeem id and reward title. Instances come from Moshi, from the plain
 * seven-argument constructor, or from the mask constructor, which fills skipped fields with empty
 * strings. The parcel form is the seven strings in field order, and the creator reads them back in
 * that same order, so both sequences must change together.
 */
package app.points.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class PointTransaction implements Parcelable {
    @Json(name = "transaction_id") public String transactionId;
    @Json(name = "point_in") public String pointIn;
    @Json(name = "point_out") public String pointOut;
    @Json(name = "description") public String description;
    @Json(name = "transaction_at") public String transactionAt;
    @Json(name = "reward_redeem_id") public String rewardRedeemId;
    @Json(name = "reward_title") public String rewardTitle;

    /**
     * Mask 127 sets all seven low bits, so every field becomes an empty string rather than null.
     */
    public PointTransaction(){
        this(null, null, null, null, null, null, null, 127, null);
    }

    public PointTransaction(
            String transactionId,
            String pointIn,
            String pointOut,
            String description,
            String transactionAt,
            String rewardRedeemId,
            String rewardTitle) {
        // Arguments are stored exactly as given, so a null string read from a parcel stays null in
        // the field.
        this.transactionId = transactionId;
        this.pointIn = pointIn;
        this.pointOut = pointOut;
        this.description = description;
        this.transactionAt = transactionAt;
        this.rewardRedeemId = rewardRedeemId;
        this.rewardTitle = rewardTitle;
    }

    /**
     * Bit values 1, 2, 4 up to 64 of i each select an empty string for the matching string
     * argument in declaration order. For example, i = 5 blanks transactionId and pointOut and
     * keeps the other five arguments as passed.
     */
    public PointTransaction(
            String transactionId,
            String pointIn,
            String pointOut,
            String description,
            String transactionAt,
            String rewardRedeemId,
            String rewardTitle,
            int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : transactionId,
                (i & 2) != 0 ? "" : pointIn,
                (i & 4) != 0 ? "" : pointOut,
                (i & 8) != 0 ? "" : description,
                (i & 16) != 0 ? "" : transactionAt,
                (i & 32) != 0 ? "" : rewardRedeemId,
                (i & 64) != 0 ? "" : rewardTitle);
    }

    public static final Creator<PointTransaction> CREATOR = new PointTransactionCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // This write order is the read order in createFromParcel; reordering one side alone would
        // shift every later field into the wrong slot.
        out.writeString(this.transactionId);
        out.writeString(this.pointIn);
        out.writeString(this.pointOut);
        out.writeString(this.description);
        out.writeString(this.transactionAt);
        out.writeString(this.rewardRedeemId);
        out.writeString(this.rewardTitle);
    }

    public static final class PointTransactionCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            return new PointTransaction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new PointTransaction[size];
        }
    }
}
