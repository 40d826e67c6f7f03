/*
 * Holds one status entry: an id, a title and a text fixed at construction, plus active and visible
 * flags that callers may change later. Equality, hash code and the text form all cover the same
 * five fields, so two entries are equal only when every field matches. The second constructor
 * follows the Kotlin default-argument convention so that callers may leave the flags out.
 */
package app.status;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatusInfoModel {
    public boolean isActive;
    public boolean isVisible;
    public final String statusId;
    public final String statusText;
    public final String statusTitle;

    public StatusInfoModel(String _id, String _title, String _text, boolean _isActive, boolean _isVisible) {
        statusId = _id;
        statusTitle = _title;
        statusText = _text;
        isActive = _isActive;
        isVisible = _isVisible;
    }

    // Default-arguments constructor: mask bits 8 and 16 reset the two flags to false.
    public StatusInfoModel(String id, String title, String text, boolean active, boolean visible, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 24 (8 plus 16) makes both flags false whatever is passed, while mask 8
        // forces only active to false and keeps visible as passed.
        this(id, title, text, (defaultsMask & 8) != 0 ? false : active, (defaultsMask & 16) != 0 ? false : visible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfoModel)) {
            return false;
        }
        StatusInfoModel statusInfoModel = (StatusInfoModel) obj;
        if (Objects.equals(statusId, statusInfoModel.statusId) && Objects.equals(statusTitle, statusInfoModel.statusTitle) && Objects.equals(statusText, statusInfoModel.statusText) && isActive == statusInfoModel.isActive && isVisible == statusInfoModel.isVisible) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both flags are mutable and part of the hash, so changing one while the object is a
        // HashMap key or in a HashSet moves it out of its bucket, and later lookups miss it.
        return (((((((statusId.hashCode() * 31) + statusTitle.hashCode()) * 31) + statusText.hashCode()) * 31) + (isActive ? 1 : 0)) * 31) + (isVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StatusInfoModel(_id=" + statusId + ", _title=" + statusTitle + ", _text=" + statusText + ", _isActive=" + isActive + ", _isVisible=" + isVisible + ')';
    }
}
