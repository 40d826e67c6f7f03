/*
 * A Function1 callback that opens the code screen for one stored RedeemCodeModel, but only when
 * the activity's current privilege asks for it. Its argument is ignored. It reads the privilege
 * LiveData when it is invoked, not when it is built, so a privilege that changes in between is
 * still honoured.
 */
package app.reward.ui;

import android.content.Intent;

import app.reward.RedeemCodeModel;
import app.reward.RewardDetailModel;

import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity;

public final class RedeemCodeShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardDetailActivity activity;
    public final RedeemCodeModel item;

    public RedeemCodeShowAction(RewardDetailActivity activity, RedeemCodeModel item) {
        super(1);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o) {
        RewardDetailModel privilege = this.activity.getViewModel().privilegeLiveData.getValue();
        // A null privilege hands null to the check in place of showQrCode; when the check fails
        // nothing opens, and Unit is still returned.
        if (sb.i_2.a(privilege != null ? privilege.showQrCode : null, "show")) {
            RewardDetailActivity context = this.activity;
            RedeemCodeModel item = this.item;
            Intent intent = new Intent(context, RewardShowCodeActivity.class);
            intent.putExtra("key_code", item);
            context.startActivityForResult(intent, 401);
        }
        return kotlin.Unit.INSTANCE;
    }
}
