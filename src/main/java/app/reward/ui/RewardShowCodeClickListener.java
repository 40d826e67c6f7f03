/*
 * One click listener class serves two buttons of the code screen, chosen by mode. Mode 0 copies
 * the redeem code on the pager's current page to the clipboard, and any other value closes the
 * screen.
 */
package app.reward.ui;

import android.app.Activity;
import android.view.View;

import app.binding.ActivityRewardShowCodeBinding;
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import sb.i_2;

public final class RewardShowCodeClickListener implements View.OnClickListener {
    public final RewardShowCodeActivity activity;
    /**
     * Selects the branch in onClick; only 0 is special, and every other value finishes the
     * activity.
     */
    public final int mode;

    public RewardShowCodeClickListener(RewardShowCodeActivity rewardShowCodeActivity, int mode) {
        this.mode = mode;
        this.activity = rewardShowCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RewardShowCodeActivity rewardShowCodeActivity = this.activity;
                RewardShowCodeActivity.Companion companion = RewardShowCodeActivity.companion;
                i_2.f(rewardShowCodeActivity, "this$0");
                // The page index is checked against the array length, so a pager with more pages
                // than codes copies nothing instead of indexing past the end. For example, with
                // two codes, page 2 does nothing.
                if (rewardShowCodeActivity.code.redeemCode.length > ((ActivityRewardShowCodeBinding) rewardShowCodeActivity.getBinding()).viewPager.getCurrentItem()) {
                    StringExtensionKt.copyClipboard(rewardShowCodeActivity.code.redeemCode[((ActivityRewardShowCodeBinding) rewardShowCodeActivity.getBinding()).viewPager.getCurrentItem()], rewardShowCodeActivity);
                    return;
                }
                return;
            default:
                Activity activity = this.activity;
                RewardShowCodeActivity.Companion companion2 = RewardShowCodeActivity.companion;
                i_2.f(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
