/*
 * Adapts a back click to a Kotlin no-argument function: invoking it calls goBack on the stored
 * NationalIdFragment and returns Unit.
 */
package app.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NationalIdBackHandler extends Lambda implements Function0 {

    public final NationalIdFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return Unit.INSTANCE;
    }

    public NationalIdBackHandler(NationalIdFragment nationalIdFragment) {
        super(0);
        this.fragment = nationalIdFragment;
    }
}
