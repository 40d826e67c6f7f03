/*
 * Mutable holder for a residence address split into twelve text parts, plus the ints view_type and
 * _followType. It behaves like a Kotlin data class: equals, hashCode and toString cover all
 * fourteen fields in declaration order. Changing any public field therefore changes equality and
 * the hash. The mask constructor fills defaults: empty strings, view_type 2 and _followType -2.
 * The no-argument constructor requests every default.
 */
package app.residence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.Intrinsics;

public final class ResidenceModel {
    public String _residenceLocation;
    public String _residenceNo;
    public String _residenceVillageNo;
    public String _residenceVillage;
    public String _residenceBuildingTitle;
    public String _residenceFloor;
    public String _residenceLane;
    public String _residenceRoad;
    public String _residenceProvince;
    public String _residenceDistrict;
    public String _residenceSubDistrict;
    public String _residencePostalCode;
    public int view_type;
    public int _followType;

    public ResidenceModel() {
        // 16383 is 2^14 - 1, so all fourteen mask bits are set and every field takes its default.
        // The nulls passed alongside are discarded before the checks run.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 16383, null);
    }

    public ResidenceModel(String _residenceLocation, String _residenceNo, String _residenceVillageNo, String _residenceVillage, String _residenceBuildingTitle, String _residenceFloor, String _residenceLane, String _residenceRoad, String _residenceProvince, String _residenceDistrict, String _residenceSubDistrict, String _residencePostalCode, int view_type, int _followType) {
        // All twelve strings are checked for null before any field is written; the two ints need
        // no check.
        Intrinsics.checkNotNullParameter(_residenceLocation, "_residenceLocation");
        Intrinsics.checkNotNullParameter(_residenceNo, "_residenceNo");
        Intrinsics.checkNotNullParameter(_residenceVillageNo, "_residenceVillageNo");
        Intrinsics.checkNotNullParameter(_residenceVillage, "_residenceVillage");
        Intrinsics.checkNotNullParameter(_residenceBuildingTitle, "_residenceBuildingTitle");
        Intrinsics.checkNotNullParameter(_residenceFloor, "_residenceFloor");
        Intrinsics.checkNotNullParameter(_residenceLane, "_residenceLane");
        Intrinsics.checkNotNullParameter(_residenceRoad, "_residenceRoad");
        Intrinsics.checkNotNullParameter(_residenceProvince, "_residenceProvince");
        Intrinsics.checkNotNullParameter(_residenceDistrict, "_residenceDistrict");
        Intrinsics.checkNotNullParameter(_residenceSubDistrict, "_residenceSubDistrict");
        Intrinsics.checkNotNullParameter(_residencePostalCode, "_residencePostalCode");
        this._residenceLocation = _residenceLocation;
        this._residenceNo = _residenceNo;
        this._residenceVillageNo = _residenceVillageNo;
        this._residenceVillage = _residenceVillage;
        this._residenceBuildingTitle = _residenceBuildingTitle;
        this._residenceFloor = _residenceFloor;
        this._residenceLane = _residenceLane;
        this._residenceRoad = _residenceRoad;
        this._residenceProvince = _residenceProvince;
        this._residenceDistrict = _residenceDistrict;
        this._residenceSubDistrict = _residenceSubDistrict;
        this._residencePostalCode = _residencePostalCode;
        this.view_type = view_type;
        this._followType = _followType;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ResidenceModel(String _residenceLocation, String _residenceNo, String _residenceVillageNo, String _residenceVillage, String _residenceBuildingTitle, String _residenceFloor, String _residenceLane, String _residenceRoad, String _residenceProvince, String _residenceDistrict, String _residenceSubDistrict, String _residencePostalCode, int view_type, int _followType, int mask, DefaultConstructorMarker marker) {
        // Bit values run 1, 2, 4 up to 8192 in parameter order. For example, mask 12288 (4096 +
        // 8192) keeps the twelve strings given and sets view_type 2 and _followType -2, while mask
        // 0 keeps every argument.
        this((mask & 1) != 0 ? "" : _residenceLocation, (mask & 2) != 0 ? "" : _residenceNo, (mask & 4) != 0 ? "" : _residenceVillageNo, (mask & 8) != 0 ? "" : _residenceVillage, (mask & 16) != 0 ? "" : _residenceBuildingTitle, (mask & 32) != 0 ? "" : _residenceFloor, (mask & 64) != 0 ? "" : _residenceLane, (mask & 128) != 0 ? "" : _residenceRoad, (mask & 256) != 0 ? "" : _residenceProvince, (mask & 512) != 0 ? "" : _residenceDistrict, (mask & 1024) != 0 ? "" : _residenceSubDistrict, (mask & 2048) != 0 ? "" : _residencePostalCode, (mask & 4096) != 0 ? 2 : view_type, (mask & 8192) != 0 ? -2 : _followType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResidenceModel)) {
            return false;
        }
        ResidenceModel residenceModel = (ResidenceModel) obj;
        // Every one of the fourteen fields must match: strings through Intrinsics.areEqual, ints
        // through !=.
        if (!Intrinsics.areEqual(this._residenceLocation, residenceModel._residenceLocation) || !Intrinsics.areEqual(this._residenceNo, residenceModel._residenceNo) || !Intrinsics.areEqual(this._residenceVillageNo, residenceModel._residenceVillageNo) || !Intrinsics.areEqual(this._residenceVillage, residenceModel._residenceVillage) || !Intrinsics.areEqual(this._residenceBuildingTitle, residenceModel._residenceBuildingTitle) || !Intrinsics.areEqual(this._residenceFloor, residenceModel._residenceFloor) || !Intrinsics.areEqual(this._residenceLane, residenceModel._residenceLane) || !Intrinsics.areEqual(this._residenceRoad, residenceModel._residenceRoad) || !Intrinsics.areEqual(this._residenceProvince, residenceModel._residenceProvince) || !Intrinsics.areEqual(this._residenceDistrict, residenceModel._residenceDistrict) || !Intrinsics.areEqual(this._residenceSubDistrict, residenceModel._residenceSubDistrict) || !Intrinsics.areEqual(this._residencePostalCode, residenceModel._residencePostalCode) || this.view_type != residenceModel.view_type || this._followType != residenceModel._followType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each string's hashCode is called directly, so every string field must be non-null at
        // call time. The constructor checks establish this, and later assignments to the public
        // fields must keep it.
        int result = this._residenceLocation.hashCode() * 31;
        result = (this._residenceNo.hashCode() + result) * 31;
        result = (this._residenceVillageNo.hashCode() + result) * 31;
        result = (this._residenceVillage.hashCode() + result) * 31;
        result = (this._residenceBuildingTitle.hashCode() + result) * 31;
        result = (this._residenceFloor.hashCode() + result) * 31;
        result = (this._residenceLane.hashCode() + result) * 31;
        result = (this._residenceRoad.hashCode() + result) * 31;
        result = (this._residenceProvince.hashCode() + result) * 31;
        result = (this._residenceDistrict.hashCode() + result) * 31;
        result = (this._residenceSubDistrict.hashCode() + result) * 31;
        result = (this._residencePostalCode.hashCode() + result) * 31;
        // Works out to the usual base-31 polynomial over the fields, with int overflow wrapping.
        // In the last step, view_type 2 and _followType -2 add 2 * 31 - 2 = 60.
        return (result + this.view_type) * 31 + this._followType;
    }

    @Override
    public final String toString() {
        // Produces ResidenceModel(_residenceLocation=..., ..., _followType=...) with every field
        // in declaration order.
        StringBuilder builder = new StringBuilder("ResidenceModel(_residenceLocation=");
        builder.append(this._residenceLocation);
        builder.append(", _residenceNo=");
        builder.append(this._residenceNo);
        builder.append(", _residenceVillageNo=");
        builder.append(this._residenceVillageNo);
        builder.append(", _residenceVillage=");
        builder.append(this._residenceVillage);
        builder.append(", _residenceBuildingTitle=");
        builder.append(this._residenceBuildingTitle);
        builder.append(", _residenceFloor=");
        builder.append(this._residenceFloor);
        builder.append(", _residenceLane=");
        builder.append(this._residenceLane);
        builder.append(", _residenceRoad=");
        builder.append(this._residenceRoad);
        builder.append(", _residenceProvince=");
        builder.append(this._residenceProvince);
        builder.append(", _residenceDistrict=");
        builder.append(this._residenceDistrict);
        builder.append(", _residenceSubDistrict=");
        builder.append(this._residenceSubDistrict);
        builder.append(", _residencePostalCode=");
        builder.append(this._residencePostalCode);
        builder.append(", view_type=");
        builder.append(this.view_type);
        builder.append(", _followType=");
        builder.append(this._followType);
        builder.append(')');
        return builder.toString();
    }
}
