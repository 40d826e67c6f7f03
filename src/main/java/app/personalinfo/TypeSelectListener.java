/*
 * Callback that receives a numeric type and opens a new ResidenceAddFragment carrying that value
 * under the "TYPE" argument key, pushed from the stored ResidenceFragment.
 */
package app.personalinfo;

import android.os.Bundle;

import app.ui.AuthenticationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypeSelectListener extends Lambda implements Function1 {
    public final ResidenceFragment fragment;

    public TypeSelectListener(ResidenceFragment residenceFragment) {
        super(1);
        this.fragment = residenceFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number, or a ClassCastException is thrown; a Long or Double is
        // narrowed by intValue().
        int varTypeInt = ((Number) value).intValue();
        ResidenceFragment residenceFragment = this.fragment;
        ResidenceAddFragment.companion.getClass();
        ResidenceAddFragment residenceAddFragment = new ResidenceAddFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", varTypeInt);
        residenceAddFragment.setArguments(bundle);
        AuthenticationFragment.pushFragment(residenceFragment, residenceAddFragment);
        return Unit.INSTANCE;
    }
}
