/*
 * Holds a redeem code result that Moshi maps from the JSON keys in the @Json annotations and that
 * can travel through an Android Parcel. writeToParcel and RedeemCodeModelCreator must handle the
 * five fields in the same order. The masked constructor supplies empty defaults for each argument
 * whose bit is set.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class RedeemCodeModel implements Parcelable {
    public final static Creator<RedeemCodeModel> CREATOR = new RedeemCodeModelCreator();

    /**
     * Written with writeStringArray and rebuilt with createStringArray, so the array round-trips
     * as a whole.
     */
    @com.squareup.moshi.Json(name = "redeem_code")
    public String[] redeemCode;

    @com.squareup.moshi.Json(name = "redeem_at")
    public String redeemAt;

    @com.squareup.moshi.Json(name = "expire_at")
    public String expireAt;

    public String extraCode;

    public String extraInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // This write order is the read order in createFromParcel, so adding or reordering a field
        // means changing both together.
        out.writeStringArray(redeemCode);
        out.writeString(redeemAt);
        out.writeString(expireAt);
        out.writeString(extraCode);
        out.writeString(extraInfo);
    }

    public static final class RedeemCodeModelCreator implements Creator<RedeemCodeModel> {
        @Override
        public RedeemCodeModel createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            return new RedeemCodeModel(
                    parcel.createStringArray(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public RedeemCodeModel[] newArray(int i) {
            return new RedeemCodeModel[i];
        }
    }

    public RedeemCodeModel() {
        // Mask 31 is binary 11111, so every argument is replaced: one empty array and four empty
        // strings.
        this(null, null, null, null, null, 31, null);
    }

    public RedeemCodeModel(String[] redeem_code, String redeem_at, String expire_at, String extraCode, String extraInfo) {
        i_2.f(redeem_code, "redeem_code");
        i_2.f(redeem_at, "redeem_at");
        i_2.f(expire_at, "expire_at");
        this.redeemCode = redeem_code;
        this.redeemAt = redeem_at;
        this.expireAt = expire_at;
        this.extraCode = extraCode;
        this.extraInfo = extraInfo;
    }

    /**
     * Each set bit swaps one argument for a default. For example, mask 5 (bits 1 and 4) gives an
     * empty array and an empty expire_at, while the other three arguments pass through; the marker
     * is never read.
     */
    public RedeemCodeModel(String[] redeem_code, String redeem_at, String expire_at, String extraCode, String extraInfo, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 1) != 0 ? new String[0] : redeem_code,
                (mask & 2) != 0 ? "" : redeem_at,
                (mask & 4) != 0 ? "" : expire_at,
                (mask & 8) != 0 ? "" : extraCode,
                (mask & 16) != 0 ? "" : extraInfo
        );
    }
}
