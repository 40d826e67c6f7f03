/*
 * Carries one page of a notification list response: pagination info, the notification items and
 * the current badge. The parcel form is the pagination, then the item count followed by each item,
 * then the badge. The creator reads these back in the same order, and the count tells it where the
 * list ends and the badge begins.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.PaginationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationListResponse implements Parcelable {

  @Json(name = "pagination")
  public PaginationModel pagination;
  @Json(name = "lists")
  public List<NotificationModel> lists;
  @Json(name = "notification")
  public NotificationBadge notification;

  public NotificationListResponse(PaginationModel pagination, List<NotificationModel> lists, NotificationBadge notification) {
    this.pagination = pagination;
    this.lists = lists;
    this.notification = notification;
  }

  public NotificationListResponse(PaginationModel pagination, List list, NotificationBadge notification, int mask, DefaultConstructorMarker marker) {
    // Each mask bit replaces one argument with a default: 1 gives a PaginationModel built with its
    // own mask 15, 2 gives an empty ArrayList, and 4 gives a badge of false and "0". The no-arg
    // constructor passes 7 to default all three.
    this((mask & 1) != 0 ? new PaginationModel(0, 0, 0, 0, 15, null) : pagination, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new NotificationBadge(false, null, 3, null) : notification);
  }

  public NotificationListResponse() {
    this(null, null, null, 7, null);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<NotificationListResponse> CREATOR = new NotificationListResponseCreator();

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // pagination, lists and notification are all dereferenced, so none of them may be null when
    // parcelling.
    this.pagination.writeToParcel(out, flags);
    List<NotificationModel> list = this.lists;
    // The size goes before the items; for example, a list of 3 writes 3 and then three item
    // blocks.
    out.writeInt(list.size());
    Iterator it = list.iterator();
    while (it.hasNext()) {
      ((NotificationModel) it.next()).writeToParcel(out, flags);
    }
    this.notification.writeToParcel(out, flags);
  }

  public static final class NotificationListResponseCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      PaginationModel pagination = (PaginationModel) PaginationModel.CREATOR.createFromParcel(parcel);
      int size = parcel.readInt();
      ArrayList lists = new ArrayList(size);
      int i = 0;
      // Reads exactly size items. For size 0 the loop is skipped and the badge is read next.
      while (i != size) {
        i++;
        lists.add((NotificationModel) NotificationModel.CREATOR.createFromParcel(parcel));
      }
      return new NotificationListResponse(pagination, lists, (NotificationBadge) NotificationBadge.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final NotificationListResponse[] newArray(int size) {
      return new NotificationListResponse[size];
    }
  }
}
