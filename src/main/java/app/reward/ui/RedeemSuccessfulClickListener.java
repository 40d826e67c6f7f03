/*
 * Click handler for the redeem-success screen, where the action code picks the behaviour. Code 0
 * closes the screen with RESULT_OK and opens the point history; any other code only closes it with
 * RESULT_OK.
 */
package app.reward.ui;

import android.app.Activity;
import android.view.View;

import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;
import co.th.sbito.application.modules.main.reward.RedeemSuccessfulActivity;

public final class RedeemSuccessfulClickListener implements View.OnClickListener {
    public final int action;

    public final RedeemSuccessfulActivity activity;

    public RedeemSuccessfulClickListener(RedeemSuccessfulActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Close with an OK result and open the point history
                    Activity activity = this.activity;
                    // -1 is Activity.RESULT_OK, so whoever started this screen for a result sees
                    // success on both paths. finish only schedules the close, so the activity can
                    // still serve as the context that starts the history screen.
                    activity.setResult(-1);
                    activity.finish();
                    PointHistoryActivity.Companion.start(activity);
                    return;
                }
            default:
                {
                    Activity activity = this.activity;
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
        }
    }
}
