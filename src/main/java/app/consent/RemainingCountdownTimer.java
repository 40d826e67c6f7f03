/*
 * Countdown of a given length in ms, ticking each second, used for a PENDING status with the
 * length derived from the worker's remaining time. Ticks show mm:ss; at the end it shows 00:00 and
 * posts a non-null Resource to statusLiveData, so the review screen moves to the error screen.
 */
package app.consent;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.resource.Resource;

public final class RemainingCountdownTimer extends CountDownTimer {
    public final NdidStatusReviewFragment fragment;

    @Override
    public final void onFinish() {
        this.fragment.getBinding().countdownTime.setText("00:00");
        ((NdidStatusViewModel) this.fragment.viewModel3.getValue()).statusLiveData.setValue(new Resource<>(new Object()));
    }

    public RemainingCountdownTimer(long remainingTime, NdidStatusReviewFragment fragment) {
        super(remainingTime, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 125000 ms gives 125 s, shown as 02:05.
        long seconds = millisUntilFinished / 1000;
        TextView textView = this.fragment.getBinding().countdownTime;
        String format = String.format("%02d", seconds / 60);
        String format2 = String.format("%02d", seconds % 60);
        textView.setText(format + ":" + format2);
    }
}
