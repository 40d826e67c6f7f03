/*
 * Dispatches on an action code, with target holding whatever that action works on. Codes 0 and 1
 * press back on a RewardDetailActivity or a RewardShowCodeActivity, 2 steps a
 * CustomSelectPointView up, 3 runs a Function0, and any other code dismisses a
 * RewardConfirmDialog.
 */
package app.reward.ui;

import android.view.View;

import app.ui.listeners.RewardConfirmDialog;

import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity;
import co.th.sbito.application.utility.customview.CustomSelectPointView;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type must match the action; a mismatch fails the cast on click with ClassCastException.
     */
    public final Object target;

    public ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    BaseActivity activity = (RewardDetailActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    BaseActivity activity = (RewardShowCodeActivity) this.target;
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    // No bound on value is checked here before step is added.
                    CustomSelectPointView pointView = (CustomSelectPointView) this.target;
                    // Each click adds one step to value. updateViews() then redraws the view with the
                    // new value.
                    pointView.value += pointView.step;
                    pointView.updateViews();
                    return;
                }
            case 3:
                {
                    // The Function0's return value is ignored.
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.target;
                    onClick.invoke();
                    return;
                }
            default:
                {
                    RewardConfirmDialog dialog = (RewardConfirmDialog) this.target;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
