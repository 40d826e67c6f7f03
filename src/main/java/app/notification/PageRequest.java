/*
 * Carries a page size and a page number for a paged request under the JSON keys "perpage" and
 * "page". It parcels them as two ints in that order, and the creator reads them back in the same
 * order.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageRequest implements Parcelable {

  @Json(name = "perpage")
  public int perPage;
  @Json(name = "page")
  public int page;

  public PageRequest(int perPage, int page) {
    this.perPage = perPage;
    this.page = page;
  }

  public PageRequest(int perPage, int page, int mask, DefaultConstructorMarker marker) {
    // Bit 1 sets perPage to 10 and bit 2 sets page to 0. The no-arg constructor passes 3, giving
    // 10 per page on page 0.
    this((mask & 1) != 0 ? 10 : perPage, (mask & 2) != 0 ? 0 : page);
  }

  public PageRequest() {
    this(0, 0, 3, null);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static final Creator<PageRequest> CREATOR = new PageRequestCreator();

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(this.perPage);
    out.writeInt(this.page);
  }

  public static final class PageRequestCreator implements Creator{

    @Override
    public PageRequest createFromParcel(Parcel parcel) {
      return new PageRequest(parcel.readInt(), parcel.readInt());
    }

    @Override
    public PageRequest[] newArray(int size) {
      return new PageRequest[size];
    }
  }
}
