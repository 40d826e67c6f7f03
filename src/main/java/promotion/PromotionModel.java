/*
 * Moshi model of one promotion that also passes between screens as a Parcelable. writeToParcel
 * writes the six strings and then the image, and CREATOR reads them back in that same order into a
 * new model.
 */
package promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

/**
 * A promotion, known by its id (the detail screen asks the server for it again), with what its
 * card and detail screen show. Parcelable, as the home list's click listener hands it on.
 */
public final class PromotionModel implements Parcelable {

    public static final Parcelable.Creator<PromotionModel> CREATOR = new Parcelable.Creator<PromotionModel>() {
        @Override
        public PromotionModel createFromParcel(Parcel in) {
            PromotionModel model = new PromotionModel();
            // Reads must follow the write order exactly; since the parcel carries no field names,
            // swapping two lines would put one string's value into another field.
            model.promotionId = in.readString();
            model.title = in.readString();
            model.description = in.readString();
            model.detail = in.readString();
            model.startDate = in.readString();
            model.endDate = in.readString();
            // Unlike ImageItemModel's creator, a null read here is stored as is, replacing the
            // default empty image.
            model.image = in.readParcelable(ImageFileModel.class.getClassLoader());
            return model;
        }

        @Override
        public PromotionModel[] newArray(int size) {
            return new PromotionModel[size];
        }
    };

    @Json(name = "promotion_id")
    public String promotionId = "";

    @Json(name = "title")
    public String title = "";

    @Json(name = "description")
    public String description = "";

    @Json(name = "detail")
    public String detail = "";

    @Json(name = "start_date")
    public String startDate = "";

    @Json(name = "end_date")
    public String endDate = "";

    /**
     * The JSON key is a_image_file, not image.
     */
    @Json(name = "a_image_file")
    public ImageFileModel image = new ImageFileModel();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(promotionId);
        out.writeString(title);
        out.writeString(description);
        out.writeString(detail);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeParcelable(image, flags);
    }
}
