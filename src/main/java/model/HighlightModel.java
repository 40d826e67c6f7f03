/*
 * Holds one highlight record, an image model plus four strings mapped to the JSON keys in the Json
 * annotations, with value equality, a string form and Parcel support. The no-argument and mask
 * constructors delegate to the five-argument constructor, which checks each argument against null.
 * writeToParcel and HighlightCreator share one field order, and that order starts with the nested
 * image model.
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

public final class HighlightModel implements Parcelable {

	@Json(name = "a_image_file")
	public ImageFileModel aImageFile;

	@Json(name = "id")
	public String id;

	@Json(name = "content_type")
	public String contentType;

	@Json(name = "content_id")
	public String contentId;

	@Json(name = "title")
	public String title;

	public HighlightModel() {
		// 31 sets all five low bits, so every argument takes its default: a new ImageFileModel and
		// four empty strings.
		this(null, null, null, null, null, 31, null);
	}

	public HighlightModel(ImageFileModel aImageFile, String id, String contentType, String contentId, String title) {
		Intrinsics.checkNotNullParameter(aImageFile, "a_image_file");
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(contentType, "content_type");
		Intrinsics.checkNotNullParameter(contentId, "content_id");
		Intrinsics.checkNotNullParameter(title, "title");
		this.aImageFile = aImageFile;
		this.id = id;
		this.contentType = contentType;
		this.contentId = contentId;
		this.title = title;
	}

	// Each set bit in mask replaces the matching argument with its default value
	public HighlightModel(ImageFileModel aImageFile, String id, String contentType, String contentId, String title, int mask, DefaultConstructorMarker marker) {
		// Bit 1 covers aImageFile and bits 2 to 16 cover the strings in order; mask 6 (2 | 4)
		// gives id and contentType "" and keeps the rest.
		this((mask & 1) != 0 ? new ImageFileModel() : aImageFile, (mask & 2) != 0 ? "" : id, (mask & 4) != 0 ? "" : contentType, (mask & 8) != 0 ? "" : contentId, (mask & 16) != 0 ? "" : title);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HighlightModel)) {
			return false;
		}
		HighlightModel highlightModel = (HighlightModel) obj;
		// The image model is compared first, then id, contentType, contentId and title; any
		// mismatch returns false.
		if (!Intrinsics.areEqual(this.aImageFile, highlightModel.aImageFile)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.id, highlightModel.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentType, highlightModel.contentType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.contentId, highlightModel.contentId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.title, highlightModel.title)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// The image model's hash times 31 seeds the chain and title's hash is added last;
		// aImageFile and title are dereferenced directly, so they must be non-null here.
		return this.title.hashCode() + a_2.a(this.contentId, a_2.a(this.contentType, a_2.a(this.id, this.aImageFile.hashCode() * 31, 31), 31), 31);
	}

	public final String toString() {
		StringBuilder builder = c_2.i("HighlightModel(a_image_file=");
		builder.append(this.aImageFile);
		builder.append(", id=");
		builder.append(this.id);
		builder.append(", content_type=");
		builder.append(this.contentType);
		builder.append(", content_id=");
		builder.append(this.contentId);
		builder.append(", title=");
		return a_2.e(builder, this.title, ')');
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The nested image model is written first, through its own writeToParcel, so
		// createFromParcel must read it with ImageFileModel.CREATOR before any string.
		this.aImageFile.writeToParcel(out, flags);
		out.writeString(this.id);
		out.writeString(this.contentType);
		out.writeString(this.contentId);
		out.writeString(this.title);
	}

	public static final Parcelable.Creator<HighlightModel> CREATOR = new HighlightCreator();

	public static final class HighlightCreator implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Arguments are evaluated left to right, which reads the image model and then id,
			// contentType, contentId and title in the order they were written.
			return new HighlightModel(ImageFileModel.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		@Override
		public final Object[] newArray(int size) {
			return new HighlightModel[size];
		}
	}
}
