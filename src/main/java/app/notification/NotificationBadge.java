/*
 * Holds the unread-notification badge state, a flag plus a count kept as text, mapped from JSON by
 * the Moshi key names and passed between Android components as a Parcelable. The parcel form is
 * the flag as an int followed by the count string. The nested creator reads them back in that same
 * order, so both sides must change together.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.i_2;

public final class NotificationBadge implements Parcelable {

  @Json(name = "badge")
  public boolean badge = false;
  @Json(name = "unread_notifications")
  public String unreadNotifications = "0";

  public NotificationBadge(boolean badge, String unreadNotifications) {
    this.badge = badge;
    this.unreadNotifications = unreadNotifications;
  }

  /**
   * Bit 1 of mask replaces badge with false, and bit 2 replaces unreadNotifications with "0". For
   * example, mask 3 ignores both arguments, which is how the no-arg constructor can pass null for
   * the count.
   */
  public NotificationBadge(boolean badge, String unreadNotifications, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : badge, (mask & 2) != 0 ? "0" : unreadNotifications);
  }

  public NotificationBadge() {
    this(false, null, 3, null);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<NotificationBadge> CREATOR = new NotificationBadgeCreator();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NotificationBadge)) {
      return false;
    }
    NotificationBadge other = (NotificationBadge) o;
    if (this.badge != other.badge) {
      return false;
    }
    if (!i_2.a(this.unreadNotifications, other.unreadNotifications)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int badgeValue = this.badge ? 1 : 0;
    // A true flag contributes 31 and a false one contributes 0. For example, badge true with count
    // "0" gives 31 + 48 = 79. The count is dereferenced, so it must not be null here.
    int result = (badgeValue != 0 ? 1 : badgeValue) * 31;
    return this.unreadNotifications.hashCode() + result;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(this.badge ? 1 : 0);
    out.writeString(this.unreadNotifications);
  }

  @Override
  public final String toString() {
    return "NotificationBadge(badge=" + this.badge + ", unread_notifications=" + this.unreadNotifications + ')';
  }

  public static final class NotificationBadgeCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the int is read before the string, matching
      // writeToParcel.
      return new NotificationBadge(parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public final NotificationBadge[] newArray(int size) {
      return new NotificationBadge[size];
    }
  }
}
