package app.forgotpassword;

import android.content.Context;

import co.th.sbito.application.modules.main.MainActivity;

import app.base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogRestartAction extends Lambda implements Function1 {
    public final NewPasscodeFragment owner;

    /**
     * The argument must be a BaseDialog. MainActivity is started from the owner's context before
     * dismiss is called on the dialog.
     */
    @Override
    public final Object invoke(Object o) {
        BaseDialog dialog = (BaseDialog) o;
        Context context = owner.requireContext();
        MainActivity.Companion.start(context);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DialogRestartAction(NewPasscodeFragment owner) {
        super(1);
        this.owner = owner;
    }
}
