/*
 * Handles the outcome of a redemption and receives the redeemed RedeemCodeModel as its argument.
 * Transfer-point rewards go straight to the success screen. Other rewards either open the code
 * screen at once or first show a SuccessDialog, whose button then runs a RedeemCodeShowAction for
 * the same code. The choice between those two paths reads the activity's privilege LiveData at
 * call time.
 */
package app.reward.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.dialog.SuccessDialog;
import app.reward.RedeemCodeModel;
import app.reward.RewardDetailModel;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.main.reward.RedeemSuccessfulActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity;

public final class RedeemResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RewardDetailModel result;
    public final RewardDetailActivity activity;

    public RedeemResultAction(RewardDetailModel result, RewardDetailActivity activity) {
        super(1);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast without a check, so it must be a RedeemCodeModel or null; anything
        // else throws ClassCastException.
        RedeemCodeModel code = (RedeemCodeModel) o;
        if (this.result.isTransferPoint()) {
            RewardDetailActivity context = this.activity;
            // The two screens use different request codes, 8 here and 401 for the code screen, so
            // their results come back to the activity distinguishable.
            context.startActivityForResult(new Intent(context, RedeemSuccessfulActivity.class), 8);
        } else {
            StringBuilder builder = android.support.v4.media.c_2.i("show QR ");
            // The privilege is read once for the debug log and again for the decision, and both
            // reads take the LiveData's current value.
            RewardDetailModel privilege = this.activity.getViewModel().privilegeLiveData.getValue();
            Log.d("RewardDetailActivity", builder.append(privilege != null ? privilege.showQrCode : null).toString());
            RewardDetailModel privilege1 = this.activity.getViewModel().privilegeLiveData.getValue();
            if (sb.i_2.a(privilege1 != null ? privilege1.showQrCode : null, "show")) {
                RewardDetailActivity context = this.activity;
                Intent intent = new Intent(context, RewardShowCodeActivity.class);
                intent.putExtra("key_code", code);
                context.startActivityForResult(intent, 401);
            } else {
                RewardDetailActivity context = this.activity;
                // Title and message reach the dialog only through its argument Bundle, under the
                // keys TITLE and MESSAGE.
                String title = context.getString(R.string.dialog_point_conversion_success_title);
                String message = context.getString(R.string.dialog_point_conversion_success_message);
                SuccessDialog dialog = new SuccessDialog();
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", title);
                bundle.putString("MESSAGE", message);
                dialog.setArguments(bundle);
                dialog.show(context.getSupportFragmentManager(), "SUCCESS_DIALOG");
                // Show the code once the success dialog is confirmed
                dialog.onButtonClickListener = new RedeemCodeShowAction(context, code);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
