/*
 * Drives the countdown on the code screen. On each tick it writes the remaining time as minutes
 * and seconds into the activity's label field and its countdown text. When time runs out it hides
 * the countdown, the submit button and the blur view, and shows the expiry text instead.
 */
package app.reward.ui;

import android.os.CountDownTimer;
import android.view.View;

import app.binding.ActivityRewardShowCodeBinding;
import co.th.sbito.application.modules.main.reward.RewardShowCodeActivity;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.TimeExtensionKt;
import co.th.sbito.application.utility.extension.ViewExtensionKt;
import sb.i_2;

public final class RewardCountdownTimer extends CountDownTimer {
    /**
     * This activity supplies both the binding whose views change and the label field that is
     * written on each tick.
     */
    public final RewardShowCodeActivity activity;

    public RewardCountdownTimer(RewardShowCodeActivity rewardShowCodeActivity) {
        // Counts down 15 minutes, ticking once a second.
        super(900000L, 1000L);
        this.activity = rewardShowCodeActivity;
    }

    @Override
    public void onFinish() {
        CustomTextView customTextView = ((ActivityRewardShowCodeBinding) this.activity.getBinding()).countdownTime;
        i_2.e(customTextView, "binding.countdownTime");
        ViewExtensionKt.gone(customTextView);
        CustomTextView customTextView2 = ((ActivityRewardShowCodeBinding) this.activity.getBinding()).expireTime;
        i_2.e(customTextView2, "binding.expireTime");
        ViewExtensionKt.visible(customTextView2);
        CustomButtonView customButtonView = ((ActivityRewardShowCodeBinding) this.activity.getBinding()).submit;
        i_2.e(customButtonView, "binding.submit");
        ViewExtensionKt.gone(customButtonView);
        View view = ((ActivityRewardShowCodeBinding) this.activity.getBinding()).blur;
        i_2.e(view, "binding.blur");
        ViewExtensionKt.gone(view);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125400 ms left gives 125 seconds, so 2 minutes and 5 remaining seconds, each
        // passed to toFormatZeroLeft with width 2 and joined by " : ". Integer division truncates,
        // so 999 ms left shows 0 seconds.
        long seconds = millisUntilFinished / 1000;
        long secondsPerMinute = 60;
        long minutes = seconds / secondsPerMinute;
        long remainingSeconds = seconds % secondsPerMinute;
        RewardShowCodeActivity rewardShowCodeActivity = this.activity;
        // The formatted text is stored on the activity before it is shown, so label always holds
        // the last displayed value.
        rewardShowCodeActivity.label = TimeExtensionKt.toFormatZeroLeft(Long.valueOf(minutes), 2) + " : " + TimeExtensionKt.toFormatZeroLeft(Long.valueOf(remainingSeconds), 2);
        ((ActivityRewardShowCodeBinding) this.activity.getBinding()).countdownTime.setText(this.activity.label);
    }
}
