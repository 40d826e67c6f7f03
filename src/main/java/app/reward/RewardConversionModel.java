/*
 * Carries a unit and an amount as a Moshi-mapped, Parcelable value, with equality and hashing over
 * both strings. The defaults differ by field: a missing unit becomes an empty string, while a
 * missing amount stays null.
 */
package app.reward;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class RewardConversionModel implements Parcelable {
    public final static Creator<RewardConversionModel> CREATOR = new RewardConversionModelCreator();

    @com.squareup.moshi.Json(name = "unit")
    public String unit;

    @com.squareup.moshi.Json(name = "amount")
    public String amount;

    public RewardConversionModel(
            String unit,
            String amount
    ) {
        this.unit = unit;
        this.amount = amount;
    }

    /**
     * Mask 1 replaces unit with "" and mask 2 replaces amount with null. Mask 3 therefore gives
     * the same values as the no-arg constructor.
     */
    public RewardConversionModel(String unit, String amount, int mask, DefaultConstructorMarker constructorMarker) {
        this(
                (mask & 1) != 0 ? "" : unit,
                (mask & 2) != 0 ? null : amount
        );
    }

    public RewardConversionModel() {
        this("", null);
    }

    public String toString() {
        StringBuilder sb2 = android.support.v4.media.c_2.i("RewardConversionModel(unit=");
        sb2.append(unit);
        sb2.append(", amount=");
        return android.support.v4.media.a_2.e(sb2, amount, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RewardConversionModel)) return false;

        RewardConversionModel rewardConversion = (RewardConversionModel) other;
        if (!i_2.a(unit, rewardConversion.unit)) return false;
        return i_2.a(amount, rewardConversion.amount);
    }

    public int hashCode() {
        int unit_hash_code = (unit == null) ? 0 : unit.hashCode();
        int amount_hash_code = (amount == null) ? 0 : amount.hashCode();

        // Computes result = 31 × unit's hash + amount's hash. With amount null, as in a default
        // instance, it is 31 × unit's hash.
        int result = unit_hash_code;
        result = 31 * result + amount_hash_code;
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // Writes unit and then amount, and RewardConversionModelCreator reads them in the same
        // order. Parcel.writeString accepts null, so a default amount round-trips as null.
        out.writeString(unit);
        out.writeString(amount);
    }

    public static final class RewardConversionModelCreator implements Creator<RewardConversionModel> {
        @Override
        public RewardConversionModel createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            // The two readString calls must stay in writeToParcel's order, or unit and amount
            // swap.
            return new RewardConversionModel(
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public RewardConversionModel[] newArray(int i) {
            return new RewardConversionModel[i];
        }
    }
}
