/*
 * Full-length countdown of 3599000 ms that ticks each second, used when a check reports CREATED.
 * Each tick writes mm:ss into the fragment's countdown view. On finishing, it shows 00:00 and
 * posts a fresh non-null Resource to statusLiveData.
 */
package app.consent;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.resource.Resource;

public final class PendingCountdownTimer extends CountDownTimer {
    public final NdidStatusReviewFragment fragment;

    @Override
    public final void onFinish() {
        this.fragment.getBinding().countdownTime.setText("00:00");
        ((NdidStatusViewModel) this.fragment.viewModel3.getValue()).statusLiveData.setValue(new Resource<>(new Object()));
    }

    public PendingCountdownTimer(NdidStatusReviewFragment fragment) {
        super(3599000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 3599000 ms is 3599 s, shown as 59:59.
        long seconds = millisUntilFinished / 1000;
        TextView textView = this.fragment.getBinding().countdownTime;
        String format = String.format("%02d", seconds / 60);
        String format2 = String.format("%02d", seconds % 60);
        textView.setText(format + ":" + format2);
    }
}
