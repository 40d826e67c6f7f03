/*
 * Parcelable wrapper around one ImageFileModel: writeToParcel writes the image, and CREATOR reads
 * it back into a new item.
 */
package dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

/**
 * One picture of the home screen (the popup, the privilege card, the transfer card). It travels in
 * the popup dialog's arguments.
 */
public final class ImageItemModel implements Parcelable {

    public static final Parcelable.Creator<ImageItemModel> CREATOR = new Parcelable.Creator<ImageItemModel>() {
        @Override
        public ImageItemModel createFromParcel(Parcel in) {
            ImageItemModel item = new ImageItemModel();
            // Uses ImageFileModel's class loader so the nested Parcelable can be rebuilt.
            ImageFileModel image = in.readParcelable(ImageFileModel.class.getClassLoader());
            // A null read, which comes from a null image being written, leaves the new item's
            // default empty ImageFileModel in place.
            if (image != null) {
                item.image = image;
            }
            return item;
        }

        @Override
        public ImageItemModel[] newArray(int size) {
            return new ImageItemModel[size];
        }
    };

    @Json(name = "image")
    public ImageFileModel image = new ImageFileModel();

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(image, flags);
    }
}
