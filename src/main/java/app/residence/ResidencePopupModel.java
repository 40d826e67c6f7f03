/*
 * Immutable id and value pair used as a DocTypeSelection entry, whose display name is the value.
 * equals and hashCode use both fields. Two entries that show the same name but carry different ids
 * are therefore unequal.
 */
package app.residence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.Intrinsics;

import app.model.DocTypeSelection;

public final class ResidencePopupModel implements DocTypeSelection<String, String> {
    public final String _id;
    public final String _value;

    public ResidencePopupModel() {
        // Mask 3 sets both bits, so both fields become empty strings and the nulls are discarded.
        this(null, null, 3, null);
    }

    public ResidencePopupModel(String _id, String _value) {
        // Both strings are checked for null here, and hashCode relies on that when it calls their
        // hashCode.
        Intrinsics.checkNotNullParameter(_id, "_id");
        Intrinsics.checkNotNullParameter(_value, "_value");
        this._id = _id;
        this._value = _value;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public ResidencePopupModel(String _id, String _value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : _id, (mask & 2) != 0 ? "" : _value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResidencePopupModel)) {
            return false;
        }
        ResidencePopupModel residencePopupModel = (ResidencePopupModel) obj;
        if (!Intrinsics.areEqual(this._id, residencePopupModel._id) || !Intrinsics.areEqual(this._value, residencePopupModel._value)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        // The name shown for the selection is _value; _id plays no part in it.
        return this._value;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hash(_id) + hash(_value), covering the same two fields that equals compares.
        return this._value.hashCode() + (this._id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces ResidencePopupModel(_id=..., _value=...).
        StringBuilder builder = new StringBuilder("ResidencePopupModel(_id=");
        builder.append(this._id);
        builder.append(", _value=");
        builder.append(this._value);
        builder.append(')');
        return builder.toString();
    }
}
