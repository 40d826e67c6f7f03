/*
 * Routes three update streams of the review screen by the type fixed at construction: 0 gets the
 * WorkInfo of a status check, 1 the login response, and any other type the countdown-end signal.
 * For a status check it reads the worker's remaining loop count and status. It starts a countdown
 * only while the fragment's shared timer field is null, cancels the finished request and calls
 * scheduleStatusCheck with the returned count, so each check chains the next. Once a finished
 * check reports no loops left, the work state picks the success or error screen. The other two
 * streams lead to bank selection or the error screen.
 */
package app.consent;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkInfo;

import co.th.sbito.application.R;

import app.authentication.tasks.AuthenticationViewModel;
import app.authentication.tasks.NdidResetStatusIgnoreLiveDataContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import app.resource.Resource;
import app.result.DataSourceResult;
import app.ui.AuthenticationFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentObserver implements Observer {
    public final int type;
    public final NdidStatusReviewFragment fragment;

    public FragmentObserver(NdidStatusReviewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                onCheckingAccount(this.fragment, (WorkInfo) value);
                return;
            case 1:
                onLoginResponse(this.fragment, (Resource) value);
                return;
            default:
                onTokenResponse(this.fragment, (Resource) value);
                return;
        }
    }

    // Keeps polling while loops remain; once none remain, routes by the final work state.
    private static void onCheckingAccount(NdidStatusReviewFragment fragment, WorkInfo workInfo) {
        // A null WorkInfo is ignored.
        if (workInfo != null) {
            Object loopValue = workInfo.getOutputData().getKeyValueMap().get("remaining_loop");
            // A missing or non-Integer remaining_loop counts as 0, which sends the request
            // straight to the final routing below.
            int loop = loopValue instanceof Integer ? (Integer) loopValue : 0;
            // Enqueued, running or blocked states are ignored; only SUCCEEDED, FAILED and
            // CANCELLED act.
            if (workInfo.getState().isFinished()) {
                if (loop > 0) {
                    // Only the first finished round that finds no timer starts one; later rounds
                    // just refresh the title.
                    if (fragment.timer == null) {
                        String status = workInfo.getOutputData().getString("status");
                        // A result without a status is treated as CREATED and gets the full
                        // countdown.
                        if (status == null) {
                            status = "CREATED";
                        }
                        switch (status) {
                            case "CREATED": {
                                CountDownTimer timer = new PendingCountdownTimer(fragment);
                                fragment.timer = timer;
                                timer.start();
                                break;
                            }
                            case "PENDING": {
                                Object timeValue = workInfo.getOutputData().getKeyValueMap().get("remaining_time");
                                // A missing or non-Long remaining_time counts as 0, which gives
                                // the full 3599000 ms length.
                                long remainingTime = timeValue instanceof Long ? (Long) timeValue : 0L;
                                String idpName = workInfo.getOutputData().getString("idpName");
                                fragment.getBinding().title.setText(fragment.getString(R.string.ndid_pending_bank, idpName));
                                // Countdown length, kept within 0..3599000 ms.
                                long elapsed = 3599000 - remainingTime;
                                // Example: remaining_time 600000 gives 2999000 ms. A value above
                                // 3599000 makes the difference negative, so the timer gets 0 and
                                // ends at once. A negative value is capped at 3599000.
                                long duration = 0L;
                                if (elapsed >= 3599000L) {
                                    duration = 3599000L;
                                } else if (elapsed >= 0L) {
                                    duration = elapsed;
                                }
                                CountDownTimer timer = new RemainingCountdownTimer(duration, fragment);
                                fragment.timer = timer;
                                timer.start();
                                break;
                            }
                            // Other statuses start no timer but still reach the rescheduling
                            // below.
                            default:
                                break;
                        }
                    } else {
                        String idpName = workInfo.getOutputData().getString("idpName");
                        // A CREATED round names no bank; the title keeps the chosen one.
                        if (idpName != null)
                        fragment.getBinding().title.setText(fragment.getString(R.string.ndid_pending_bank, idpName));
                    }
                    // This request is cancelled first. The next request is then enqueued with the
                    // loop count the worker returned and gets its own observer.
                    fragment.getWorkManager().cancelWorkById(workInfo.getId());
                    fragment.scheduleStatusCheck(loop);
                    return;
                }
                // With no loops left, success opens the success screen. Failure or cancellation
                // first copies the worker's error details into the view model, so the error screen
                // can read them. Only ACCEPTED succeeds without a status: a last CREATED or PENDING
                // round also succeeds with no loops left, and then the countdown's end decides.
                switch (workInfo.getState()) {
                    case SUCCEEDED:
                        if (workInfo.getOutputData().getString("status") != null) break;
                        AuthenticationFragment.pushFragment(fragment, new NdidStatusSuccessFragment());
                        break;
                    case FAILED:
                        fragment.applyErrorOutput(workInfo.getOutputData());
                        AuthenticationFragment.pushFragment(fragment, new NdidStatusErrorFragment());
                        break;
                    case CANCELLED:
                        fragment.applyErrorOutput(workInfo.getOutputData());
                        AuthenticationFragment.pushFragment(fragment, new NdidStatusErrorFragment());
                        break;
                    default:
                        break;
                }
                // Runs for every terminal state, including a SUCCEEDED result that did not
                // navigate.
                fragment.getWorkManager().cancelWorkById(workInfo.getId());
            }
        }
    }

    /**
     * Hides the loading indicator on every response. It then opens bank selection from the top
     * only for response code 200 or 9001; null content or any other code leaves the screen
     * unchanged.
     */
    private static void onLoginResponse(NdidStatusReviewFragment fragment, Resource resource) {
        fragment.hideLoading();
        DataSourceResult result = (DataSourceResult) resource.getContent();
        if (result != null) {
            int responseCode = result.responseCode;
            if (responseCode == 200 || responseCode == 9001) {
                AuthenticationFragment.showFragmentFromTop(fragment, new BankSelectFragment());
            }
        }
    }

    /**
     * Receives the non-null Resource that either countdown posts when it ends. It launches the
     * view model's reset-status coroutine in the view-model scope and, without awaiting it, pushes
     * the error screen.
     */
    private static void onTokenResponse(NdidStatusReviewFragment fragment, Resource loadedData) {
        if (loadedData.getContent() != null) {
            AuthenticationViewModel viewModel = fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NdidResetStatusIgnoreLiveDataContinuation(viewModel, null));
            AuthenticationFragment.pushFragment(fragment, new NdidStatusErrorFragment());
        }
    }
}
