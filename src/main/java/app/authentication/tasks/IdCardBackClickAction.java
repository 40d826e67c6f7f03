/*
 * Function0 wrapper used as the ID card toolbar's back-click action. Invoking it calls the
 * fragment's goBack and returns Unit.INSTANCE, as a Kotlin function with no result must.
 */
package app.authentication.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdCardBackClickAction extends Lambda implements Function0 {
    public final IdCardCaptureFragment fragment;

    public IdCardBackClickAction(IdCardCaptureFragment idCardCaptureFragment) {
        super(0);
        this.fragment = idCardCaptureFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBack();
        return Unit.INSTANCE;
    }
}
