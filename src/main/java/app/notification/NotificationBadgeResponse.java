/*
 * Wraps a single NotificationBadge under the JSON key "notification" and hands parcelling, hashing
 * and printing to it. Its parcel form is exactly the badge's own parcel form with nothing added.
 * That is why the creator can rebuild the wrapper by passing the parcel straight to
 * NotificationBadge.CREATOR.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class NotificationBadgeResponse implements Parcelable {

  @Json(name = "notification")
  public NotificationBadge notification;

  public NotificationBadgeResponse(NotificationBadge notification) {
    this.notification = notification;
  }

  /**
   * Bit 1 of mask swaps the argument for a default badge of false and "0". The no-arg constructor
   * sets it, so a fresh response never holds a null badge.
   */
  public NotificationBadgeResponse(NotificationBadge notification, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? new NotificationBadge(false, null, 3, null) : notification);
  }

  public NotificationBadgeResponse() {
    this(null, 1, null);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<NotificationBadgeResponse> CREATOR = new NotificationBadgeResponseCreator();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationBadgeResponse)) {
      return false;
    }
    NotificationBadgeResponse other = (NotificationBadgeResponse) o;
    if (!i_2.a(this.notification, other.notification)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // notification is dereferenced here and in writeToParcel, so it must not be null.
    return this.notification.hashCode();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Writes only the badge's int and string. The creator below reads those same two values back.
    this.notification.writeToParcel(out, flags);
  }

  @Override
  public final String toString() {
    return "NotificationBadgeResponse(notification=" + this.notification + ')';
  }

  public static final class NotificationBadgeResponseCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      return new NotificationBadgeResponse(NotificationBadge.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final NotificationBadgeResponse[] newArray(int size) {
      return new NotificationBadgeResponse[size];
    }
  }
}
