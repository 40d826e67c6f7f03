/*
 * Holds one banner record whose public fields map to the JSON keys named in the Json annotations,
 * with value equality, a string form and Parcel support. Every constructor path ends in the
 * eleven-argument constructor, which checks each argument against null, so a new instance starts
 * with non-null fields. The no-argument and mask constructors substitute empty strings and new
 * ImageFileModel instances. writeToParcel and BannerDetailCreator must write and read the fields
 * in the same order, nested image models included.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;
import android.support.v4.media.c_2;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class BannerDetailModel implements Parcelable {

	@Json(name = "id")
	public String id;

	@Json(name = "image_file_id")
	public String imageFileId;

	@Json(name = "a_image_file")
	public ImageFileModel aImageFile;

	@Json(name = "content_type")
	public String contentType;

	@Json(name = "title")
	public String title;

	@Json(name = "thumbnail_image_file_id")
	public String thumbnailImageFileId;

	@Json(name = "a_thumb_file")
	public ImageFileModel aThumbFile;

	@Json(name = "detail")
	public String detail;

	@Json(name = "status")
	public String status;

	@Json(name = "datetime_created")
	public String datetimeCreated;

	@Json(name = "display_status")
	public String displayStatus;

	/**
	 * 2047 sets all eleven low bits (1 + 2 + ... + 1024), so every argument is replaced by its
	 * default and the nulls passed here are never used.
	 */
	public BannerDetailModel() {
		this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
	}

	public BannerDetailModel(String id, String imageFileId, ImageFileModel aImageFile, String contentType, String title, String thumbnailImageFileId, ImageFileModel aThumbFile, String detail, String status, String datetimeCreated, String displayStatus) {
		// Every argument is checked before any field is assigned; each check is given the field's
		// JSON key as its name rather than the parameter name.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(imageFileId, "image_file_id");
		Intrinsics.checkNotNullParameter(aImageFile, "a_image_file");
		Intrinsics.checkNotNullParameter(contentType, "content_type");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(thumbnailImageFileId, "thumbnail_image_file_id");
		Intrinsics.checkNotNullParameter(aThumbFile, "a_thumb_file");
		Intrinsics.checkNotNullParameter(detail, "detail");
		Intrinsics.checkNotNullParameter(status, "status");
		Intrinsics.checkNotNullParameter(datetimeCreated, "datetime_created");
		Intrinsics.checkNotNullParameter(displayStatus, "display_status");
		this.id = id;
		this.imageFileId = imageFileId;
		this.aImageFile = aImageFile;
		this.contentType = contentType;
		this.title = title;
		this.thumbnailImageFileId = thumbnailImageFileId;
		this.aThumbFile = aThumbFile;
		this.detail = detail;
		this.status = status;
		this.datetimeCreated = datetimeCreated;
		this.displayStatus = displayStatus;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public BannerDetailModel(String id, String imageFileId, ImageFileModel aImageFile, String contentType, String title, String thumbnailImageFileId, ImageFileModel aThumbFile, String detail, String status, String datetimeCreated, String displayStatus, int mask, DefaultConstructorMarker marker) {
		// Bit n covers the argument at position n, counting from 0. For example, mask 5 (1 | 4)
		// gives id "" and a new ImageFileModel for aImageFile, while the other nine arguments pass
		// through unchanged.
		this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imageFileId, (mask & 4) != 0 ? new ImageFileModel() : aImageFile, (mask & 8) != 0 ? "" : contentType, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : thumbnailImageFileId, (mask & 64) != 0 ? new ImageFileModel() : aThumbFile, (mask & 128) != 0 ? "" : detail, (mask & 256) != 0 ? "" : status, (mask & 512) != 0 ? "" : datetimeCreated, (mask & 1024) != 0 ? "" : displayStatus);
	}

	@Override
	public final int describeContents() {
		// Zero means the parcelled form carries no file descriptors.
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		// Fields are compared in declaration order with Intrinsics.areEqual, and the first
		// mismatch returns false.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BannerDetailModel)) {
			return false;
		}
		BannerDetailModel bannerDetailModel = (BannerDetailModel) obj;
		if (!Intrinsics.areEqual(this.id, bannerDetailModel.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.imageFileId, bannerDetailModel.imageFileId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.aImageFile, bannerDetailModel.aImageFile)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentType, bannerDetailModel.contentType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, bannerDetailModel.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.thumbnailImageFileId, bannerDetailModel.thumbnailImageFileId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.aThumbFile, bannerDetailModel.aThumbFile)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.detail, bannerDetailModel.detail)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.status, bannerDetailModel.status)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.datetimeCreated, bannerDetailModel.datetimeCreated)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.displayStatus, bannerDetailModel.displayStatus)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// The chain starts from id's hash times 31, multiplies the two image models' hashes by 31
		// and ends by adding displayStatus's hash, with every field appearing in it. id,
		// aImageFile, aThumbFile and displayStatus are dereferenced directly, so those public
		// fields must be non-null when this runs.
		return this.displayStatus.hashCode() + a_2.a(this.datetimeCreated, a_2.a(this.status, a_2.a(this.detail, (this.aThumbFile.hashCode() + a_2.a(this.thumbnailImageFileId, a_2.a(this.title, a_2.a(this.contentType, (this.aImageFile.hashCode() + a_2.a(this.imageFileId, this.id.hashCode() * 31, 31)) * 31, 31), 31), 31)) * 31, 31), 31), 31);
	}

	public final String toString() {
		// Labels use the JSON keys rather than the Java field names, giving text like
		// BannerDetailModel(id=..., image_file_id=..., ...).
		StringBuilder builder = c_2.i("BannerDetailModel(id=");
		builder.append(this.id);
		builder.append(", image_file_id=");
		builder.append(this.imageFileId);
		builder.append(", a_image_file=");
		builder.append(this.aImageFile);
		builder.append(", content_type=");
		builder.append(this.contentType);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", thumbnail_image_file_id=");
		builder.append(this.thumbnailImageFileId);
		builder.append(", a_thumb_file=");
		builder.append(this.aThumbFile);
		builder.append(", detail=");
		builder.append(this.detail);
		builder.append(", status=");
		builder.append(this.status);
		builder.append(", datetime_created=");
		builder.append(this.datetimeCreated);
		builder.append(", display_status=");
		return a_2.e(builder, this.displayStatus, ')');
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The write order is id, imageFileId, aImageFile, contentType, title,
		// thumbnailImageFileId, aThumbFile, detail, status, datetimeCreated, displayStatus;
		// createFromParcel reads in exactly this order.
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.id);
		out.writeString(this.imageFileId);
		// The image model is written through its own writeToParcel rather than
		// Parcel.writeParcelable, so the reader calls ImageFileModel.CREATOR directly at the same
		// position instead of looking up a class.
		this.aImageFile.writeToParcel(out, flags);
		out.writeString(this.contentType);
		out.writeString(this.title);
		out.writeString(this.thumbnailImageFileId);
		this.aThumbFile.writeToParcel(out, flags);
		out.writeString(this.detail);
		out.writeString(this.status);
		out.writeString(this.datetimeCreated);
		out.writeString(this.displayStatus);
	}

	/**
	 * Android looks up a static field named CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<BannerDetailModel> CREATOR = new BannerDetailCreator();

	public static final class BannerDetailCreator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			String id = parcel.readString();
			String imageFileId = parcel.readString();
			Parcelable.Creator<ImageFileModel> creator = ImageFileModel.CREATOR;
			// Java evaluates arguments left to right, so the read calls consume the parcel in the
			// written order; reordering the arguments would shift every later field.
			return new BannerDetailModel(id, imageFileId, creator.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), creator.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new BannerDetailModel[size];
		}
	}
}
