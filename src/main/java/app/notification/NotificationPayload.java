/*
 * Holds the fields of a pushed notification as a JSON- and Parcel-mapped value: title, body,
 * collapse keys, content type and id, notification id, badge and an optional link. Its JSON names
 * are the same keys NotificationData reads from a raw map. The parcel form is the eight strings in
 * declaration order, and the creator reads them back in that same order.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class NotificationPayload implements Parcelable {

    /**
     * These "" initializers are overwritten, because every constructor path ends in the
     * eight-argument constructor, which assigns each field, null included.
     */
    @Json(name = "title")
    public String title= "";
    @Json(name = "body")
    public String body= "";
    @Json(name = "collapse_keys")
    public String collapseKeys= "";
    @Json(name = "content_type")
    public String contentType= "";
    @Json(name = "content_id")
    public String contentId= "";
    @Json(name = "notification_id")
    public String notificationId= "";
    @Json(name = "badge")
    public String badge= "";
    /**
     * The only field whose default is null rather than "".
     */
    @Json(name = "link_to")
    public String linkTo;

    public NotificationPayload(String title, String body, String collapseKeys, String contentType,
        String contentId, String notificationId, String badge, String linkTo) {
        this.title = title;
        this.body = body;
        this.collapseKeys = collapseKeys;
        this.contentType = contentType;
        this.contentId = contentId;
        this.notificationId = notificationId;
        this.badge = badge;
        this.linkTo = linkTo;
    }

    public NotificationPayload(String title, String body, String collapseKeys,
        String contentType, String contentId, String notificationId, String badge,
        String linkTo, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 64 default the seven strings to "", and bit 128 leaves linkTo null. The
        // no-arg constructor passes 255, all eight bits, so every field takes its default.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : body,
            (mask & 4) != 0 ? "" : collapseKeys, (mask & 8) != 0 ? "" : contentType,
            (mask & 16) != 0 ? "" : contentId, (mask & 32) != 0 ? "" : notificationId,
            (mask & 64) != 0 ? "" : badge, (mask & 128) != 0 ? null : linkTo);
    }

    public NotificationPayload() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<NotificationPayload> CREATOR = new NotificationPayloadCreator();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPayload)) {
            return false;
        }
        NotificationPayload other = (NotificationPayload) o;
        // Fields are compared in declaration order through i_2.a, and the first mismatch returns
        // false.
        if (!i_2.a(this.title, other.title)) {
            return false;
        }
        if (!i_2.a(this.body, other.body)) {
            return false;
        }
        if (!i_2.a(this.collapseKeys, other.collapseKeys)) {
            return false;
        }
        if (!i_2.a(this.contentType, other.contentType)) {
            return false;
        }
        if (!i_2.a(this.contentId, other.contentId)) {
            return false;
        }
        if (!i_2.a(this.notificationId, other.notificationId)) {
            return false;
        }
        if (!i_2.a(this.badge, other.badge)) {
            return false;
        }
        if (!i_2.a(this.linkTo, other.linkTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. title through badge are
        // dereferenced directly, so they must be non-null, while linkTo adds 0 when null. For
        // example, all seven strings "" with linkTo null hash to 0, since "" hashes to 0 at every
        // step.
        int result = (int) (this.title.hashCode() * 31);
        String other= this.body;
        int  result2 = (int) (result + other.hashCode()) * 31;
        String str2= this.collapseKeys;
        int  result3 = (int) (result2 + str2.hashCode()) * 31;
        String str3= this.contentType;
        int  result4 = (int) (result3 + str3.hashCode()) * 31;
        String str4= this.contentId;
        int  result5 = (int) (result4 + str4.hashCode()) * 31;
        String str5= this.notificationId;
        int  result6 = (int) (result5 + str5.hashCode()) * 31;
        String str6= this.badge;
        int  result7 = (int) (result6 + str6.hashCode()) * 31;
        String linkTo= this.linkTo;
        return (int) result7 + (linkTo == null ? 0 : linkTo.hashCode());
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The order here must match the reads in the creator below, one string per field.
        out.writeString(this.title);
        out.writeString(this.body);
        out.writeString(this.collapseKeys);
        out.writeString(this.contentType);
        out.writeString(this.contentId);
        out.writeString(this.notificationId);
        out.writeString(this.badge);
        out.writeString(this.linkTo);
    }

    @Override
    public final String toString() {
        return "NotificationData2(title=" + this.title + ", body=" + this.body + ", collapse_keys=" + this.collapseKeys + ", content_type=" + this.contentType + ", content_id=" + this.contentId + ", notification_id=" + this.notificationId + ", badge=" + this.badge + ", link_to=" + this.linkTo + ')';
    }

    public static final class NotificationPayloadCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the eight strings are read in the order
            // writeToParcel wrote them.
            return new NotificationPayload(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    }
}
