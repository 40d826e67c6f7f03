/*
 * Describes one entry in a notification list response: identifiers, text, read state, send time,
 * thumbnail data, and an optional image and link, mapped from JSON by the Moshi key names. As a
 * Parcelable, its creator reads fields back in the order writeToParcel writes them. The nested
 * NotificationImage holds an image's id and url and follows the same parcel pattern. Equality
 * compares all twelve fields through i_2.a, and hashing folds their hashes with the factor 31.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class NotificationModel implements Parcelable {

    /**
     * These "" initializers are overwritten, because every constructor path ends in the
     * twelve-argument constructor, which assigns each field, null included.
     */
    @Json(name = "id")
    public String id= "";
    @Json(name = "content_type")
    public String contentType= "";
    @Json(name = "content_id")
    public String contentId= "";
    @Json(name = "title")
    public String title= "";
    @Json(name = "description")
    public String description= "";
    @Json(name = "detail")
    public String detail= "";
    /**
     * Kept as the JSON text rather than as a boolean.
     */
    @Json(name = "is_read")
    public String isRead= "";
    @Json(name = "datetime_send")
    public String datetimeSend= "";
    @Json(name = "thumbnail_image_file_id")
    public String thumbnailImageFileId= "";
    /**
     * JSON key "a_thumb_file" maps to thumbnailFile. Parcelling and hashing dereference it, so it
     * must be set.
     */
    @Json(name = "a_thumb_file")
    public ImageFileModel thumbnailFile;
    @Json(name = "notification_image")
    public NotificationImage notificationImage;
    @Json(name = "link_to")
    public String linkTo;

    public NotificationModel(String id, String contentType, String contentId, String title,
        String description, String detail, String isRead, String datetimeSend,
        String thumbnailImageFileId, ImageFileModel thumbnailFile, NotificationImage notificationImage, String linkTo
    ) {
        this.id = id;
        this.contentType = contentType;
        this.contentId = contentId;
        this.title = title;
        this.description = description;
        this.detail = detail;
        this.isRead = isRead;
        this.datetimeSend = datetimeSend;
        this.thumbnailImageFileId = thumbnailImageFileId;
        this.thumbnailFile = thumbnailFile;
        this.notificationImage = notificationImage;
        this.linkTo = linkTo;
    }

    /**
     * Mask bits 1 through 256 default the nine strings to "", bit 512 gives a new ImageFileModel,
     * and bits 1024 and 2048 leave the image and link null. For example, mask 4095 sets all twelve
     * bits and defaults everything, which is what the no-arg constructor passes.
     */
    public NotificationModel(String id, String contentType, String contentId, String title,
        String description, String detail, String isRead, String datetimeSend,
        String thumbnailImageFileId, ImageFileModel thumbnailFile, NotificationImage notificationImage,
        String linkTo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : contentType,
            (mask & 4) != 0 ? "" : contentId, (mask & 8) != 0 ? "" : title,
            (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? "" : detail,
            (mask & 64) != 0 ? "" : isRead, (mask & 128) != 0 ? "" : datetimeSend,
            (mask & 256) != 0 ? "" : thumbnailImageFileId,
            (mask & 512) != 0 ? new ImageFileModel() : thumbnailFile,
            (mask & 1024) != 0 ? null : notificationImage,
            (mask & 2048) != 0 ? null : linkTo);
    }

    public NotificationModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<NotificationModel> CREATOR = new NotificationModelCreator();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationModel)) {
            return false;
        }
        NotificationModel other = (NotificationModel) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!i_2.a(this.id, other.id)) {
            return false;
        }
        if (!i_2.a(this.contentType, other.contentType)) {
            return false;
        }
        if (!i_2.a(this.contentId, other.contentId)) {
            return false;
        }
        if (!i_2.a(this.title, other.title)) {
            return false;
        }
        if (!i_2.a(this.description, other.description)) {
            return false;
        }
        if (!i_2.a(this.detail, other.detail)) {
            return false;
        }
        if (!i_2.a(this.isRead, other.isRead)) {
            return false;
        }
        if (!i_2.a(this.datetimeSend, other.datetimeSend)) {
            return false;
        }
        if (!i_2.a(this.thumbnailImageFileId, other.thumbnailImageFileId)) {
            return false;
        }
        if (!i_2.a(this.thumbnailFile, other.thumbnailFile)) {
            return false;
        }
        if (!i_2.a(this.notificationImage, other.notificationImage)) {
            return false;
        }
        if (!i_2.a(this.linkTo, other.linkTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. The fields id through
        // thumbnailFile are dereferenced directly, so they must be non-null. notificationImage and
        // linkTo add 0 when null.
        int result = (int) (this.id.hashCode() * 31);
        String other= this.contentType;
        int  result2 = (int) (result + other.hashCode()) * 31;
        String str2= this.contentId;
        int  result3 = (int) (result2 + str2.hashCode()) * 31;
        String str3= this.title;
        int  result4 = (int) (result3 + str3.hashCode()) * 31;
        String str4= this.description;
        int  result5 = (int) (result4 + str4.hashCode()) * 31;
        String str5= this.detail;
        int  result6 = (int) (result5 + str5.hashCode()) * 31;
        String str6= this.isRead;
        int  result7 = (int) (result6 + str6.hashCode()) * 31;
        String str7= this.datetimeSend;
        int  result8 = (int) (result7 + str7.hashCode()) * 31;
        String str8= this.thumbnailImageFileId;
        int  result9 = (int) (result8 + str8.hashCode()) * 31;
        ImageFileModel thumbnailFile= this.thumbnailFile;
        int  result10 = (int) (result9 + thumbnailFile.hashCode()) * 31;
        NotificationImage notificationImage= this.notificationImage;
        int  result11 = (int) (result10 + (notificationImage == null ? 0 : notificationImage.hashCode())) * 31;
        String linkTo= this.linkTo;
        // linkTo's hash is added last with no further multiply by 31.
        return (int) result11 + (linkTo != null ? linkTo.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order is the nine strings, the thumbnail, a 0/1 presence int plus the image if
        // present, then the link. The creator must read in exactly this order.
        out.writeString(this.id);
        out.writeString(this.contentType);
        out.writeString(this.contentId);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.detail);
        out.writeString(this.isRead);
        out.writeString(this.datetimeSend);
        out.writeString(this.thumbnailImageFileId);
        this.thumbnailFile.writeToParcel(out, flags);
        NotificationImage notificationImage= this.notificationImage;
        // The presence int tells the reader whether image fields follow. Without it, the reader
        // could not tell the image's strings from linkTo.
        if (notificationImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            notificationImage.writeToParcel(out, flags);
        }
        out.writeString(this.linkTo);
    }

    @Override
    public final String toString() {
        return "NotificationModel(id=" + this.id + ", content_type=" + this.contentType + ", content_id=" + this.contentId + ", title=" + this.title + ", description=" + this.description + ", detail=" + this.detail + ", is_read=" + this.isRead + ", datetime_send=" + this.datetimeSend + ", thumbnail_image_file_id=" + this.thumbnailImageFileId + ", a_thumb_file=" + this.thumbnailFile + ", notification_image=" + this.notificationImage + ", link_to=" + this.linkTo + ')';
    }

    /**
     * Both fields may be null: the no-arg constructor leaves them null, and hashCode counts a null
     * field as 0.
     */
    public static final class NotificationImage implements Parcelable {
        public static final Creator<NotificationImage> CREATOR = new NotificationImageCreator();
        @Json(name = "id")
        public String id;
        @Json(name = "url")
        public String url;

        public NotificationImage(String id, String url) {
            this.id = id;
            this.url = url;
        }

        public NotificationImage(String id, String url, int mask, DefaultConstructorMarker marker) {
            // Bits 1 and 2 set id and url to null, so mask 3 leaves both null.
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : url);
        }

        public NotificationImage() {
            this(null, null, 3, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationImage)) {
                return false;
            }
            NotificationImage other = (NotificationImage) o;
            if (!i_2.a(this.id, other.id)) {
                return false;
            }
            if (!i_2.a(this.url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str= this.id;
            // For example, with id and url both null the hash is 0 * 31 + 0 = 0.
            int result = (str == null ? 0 : str.hashCode()) * 31;
            String str2= this.url;
            return result + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // id is written before url, matching the order the creator reads them.
            out.writeString(this.id);
            out.writeString(this.url);
        }

        @Override
        public final String toString() {
            return "NotificationImage(id=" + this.id + ", url=" + this.url + ')';
        }

        public static final class NotificationImageCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new NotificationImage(parcel.readString(), parcel.readString());
            }

            @Override
            public final NotificationImage[] newArray(int size) {
                return new NotificationImage[size];
            }
        }
    }

    public static final class NotificationModelCreator implements Creator {      @Override
        public final Object createFromParcel(Parcel parcel) {
            NotificationModel notificationModel;
            // Java evaluates arguments left to right, so the reads follow writeToParcel's order.
            // The presence int is read just before the image, and 0 yields null without consuming
            // any image data.
            notificationModel = new NotificationModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (ImageFileModel) ImageFileModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (NotificationImage) NotificationImage.CREATOR.createFromParcel(parcel), parcel.readString());
            return notificationModel;
        }

        @Override
        public final NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    }
}
