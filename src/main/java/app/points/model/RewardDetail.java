/*
 * Holds a reward's point cost, quantity and stock as ints and its name, image URL, code and
 * description as strings. It moves them across a Parcel as three ints followed by four strings.
 * Unlike the other models in this package, its fields carry no JSON name annotations.
 */
package app.points.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class RewardDetail implements Parcelable {
    public int pointCost;
    public int quantity;
    public int stock;
    public String name;
    public String imageUrl;
    public String code;
    public String description;

    /**
     * Mask 127 defaults all seven fields: the three ints to 0 and the four strings to empty
     * strings.
     */
    public RewardDetail() {
        this(0,
                0,
                0,
                null,
                null,
                null,
                null,
                127,
                null);
    }

    public RewardDetail(
            int pointCost,
            int quantity,
            int stock,
            String name,
            String imageUrl,
            String code,
            String description) {
        // Values are stored as given with no range check, so negative costs, quantities or stock
        // pass straight through.
        this.pointCost = pointCost;
        this.quantity = quantity;
        this.stock = stock;
        this.name = name;
        this.imageUrl = imageUrl;
        this.code = code;
        this.description = description;
    }

    /**
     * Bits 1, 2 and 4 of i select 0 for pointCost, quantity and stock. Bits 8, 16, 32 and 64
     * select an empty string for name, imageUrl, code and description. For example, i = 24 blanks
     * only name and imageUrl.
     */
    public RewardDetail(int pointCost,
                        int quantity,
                        int stock,
                        String name,
                        String imageUrl,
                        String code,
                        String description,
                        int i,
                        DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0 : pointCost,
                (i & 2) != 0 ? 0 : quantity,
                (i & 4) != 0 ? 0 : stock,
                (i & 8) != 0 ? "" : name,
                (i & 16) != 0 ? "" : imageUrl,
                (i & 32) != 0 ? "" : code,
                (i & 64) != 0 ? "" : description);
    }

    public static final Creator<RewardDetail> CREATOR = new RewardDetailCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        i_2.f(out, "out");
        // The ints go before the strings, and createFromParcel reads three ints then four strings,
        // so both sides must keep this exact sequence.
        out.writeInt(this.pointCost);
        out.writeInt(this.quantity);
        out.writeInt(this.stock);
        out.writeString(this.name);
        out.writeString(this.imageUrl);
        out.writeString(this.code);
        out.writeString(this.description);
    }

    public static final class RewardDetailCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            i_2.f(parcel, "parcel");
            return new RewardDetail(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new RewardDetail[size];
        }
    }
}
