package click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a click on to an action that takes the clicked view (the redeem confirmation's
 * ConfirmClickHandler), for SafeClickListener to run.
 */
public final class ClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1 action;

    public ClickAction(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Unit invoke(View view) {
        this.action.invoke(view);
        return Unit.INSTANCE;
    }
}
