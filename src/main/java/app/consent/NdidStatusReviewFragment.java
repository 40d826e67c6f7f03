/*
 * Runs the pending-status screen. It binds its views, observes the shared authentication view
 * model and its own NdidStatusViewModel, and starts a chain of WorkManager status checks at a loop
 * count of 180. Each check is a one-time request tagged CHECKING_ACCOUNT whose WorkInfo
 * FragmentObserver reads. That observer starts the countdown held in the shared timer field,
 * updates the bank title, and calls scheduleStatusCheck again until no loops remain. When a
 * countdown ends it posts to statusLiveData, which leads to the error screen. onDestroy cancels
 * the timer and all tagged requests.
 */
package app.consent;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import co.th.sbito.application.R;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.workmanager.NdidCheckStatusWorker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.binding.NdidStatusReviewBinding;
import app.dialog.ClickDispatcher;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Implements KoinComponent so LocalDataStorageLazy can reach the Koin container through getKoin.
 */
public final class NdidStatusReviewFragment extends AuthenticationFragment<NdidStatusReviewBinding> implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;
    /**
     * Holds the one countdown on screen; FragmentObserver sets it and onDestroy cancels it. While
     * it is non-null, later status results only update the title.
     */
    public CountDownTimer timer;
    public LinkedHashMap<Object, Object> _$_findViewCache;
    /**
     * Lazily holds the WorkManager for this fragment's context and is read only through
     * getWorkManager.
     */
    public final Lazy storage;
    /**
     * NdidStatusViewModel from Koin with this fragment as store owner; the timers post to it and
     * onActivityCreated observes it.
     */
    public final Lazy viewModel3;
    /**
     * LocalDataStorage from Koin, resolved on first read; it supplies the ref code.
     */
    public final Lazy localStorage;

    // Enqueues one status check carrying the remaining loop count and watches its result.
    public final void scheduleStatusCheck(int remainingLoop) {
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(NdidCheckStatusWorker.class);
        requestBuilder.addTag("CHECKING_ACCOUNT");
        // The input Data has a single Integer entry, remaining_loop.
        Pair[] pairs = {new Pair<>("remaining_loop", Integer.valueOf(remainingLoop))};
        Data.Builder builder = new Data.Builder();
        for (Pair pair : pairs) {
            builder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data data = builder.build();
        requestBuilder.setInputData(data);
        // With no constraints, the request may run as soon as its delay passes.
        requestBuilder.setConstraints(Constraints.NONE);
        // Delay rule: a count below 180 waits 20 seconds, and 180 or more runs at once. For
        // example, the first call with 180 starts immediately, while a follow-up with 179 waits 20
        // s.
        WorkRequest request = requestBuilder.setInitialDelay(remainingLoop < 180 ? 20L : 0L, TimeUnit.SECONDS).build();
        WorkManager workManager = getWorkManager();
        // Enqueued as a plain one-time request rather than unique work, so the tag is what lets
        // onDestroy cancel the whole chain.
        workManager.enqueue(Collections.singletonList(request));
        UUID id = request.getId();
        // Each request gets its own observer bound to the view lifecycle, so results arriving
        // after the view is destroyed are not delivered to it.
        getWorkManager().getWorkInfoByIdLiveData(id).observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The shared view model's finish signal closes the activity, and the selected bank fills
        // the title and logo.
        getViewModel().finishLiveData.observe(getViewLifecycleOwner(), new BankObserver(this, 0));
        getViewModel().responseLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        getViewModel().selectedBank.observe(getViewLifecycleOwner(), new BankObserver(this, 1));
        ((NdidStatusViewModel) this.viewModel3.getValue()).statusLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        // Clicks are passed to shared dispatchers selected by codes 19 and 16.
        getBinding().verifyOtherBank.setOnClickListener(new ClickDispatcher(19, this));
        getBinding().btn.setOnClickListener(new ClickDispatcher2(16, this));
        // Starts the check chain with 180 loops and no delay; FragmentObserver schedules the later
        // checks.
        scheduleStatusCheck(180);
        getBinding().refCode.setText(getString(R.string.ndid_pending_ref_code, ((LocalDataStorage) this.localStorage.getValue()).getRefCode()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the framework adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_auth_ndid_status_review, container, false);
        // Holds the latest looked-up id so the exception can name the missing view.
        int id;
        // Every required child view must exist; the first missing one is reported below.
        findViews:
        {
            id = R.id.bank_logo;
            CustomImageView bankLogo = ViewBindings.findChildViewById(view, id);
            if (bankLogo == null) {
                break findViews;
            }
            id = R.id.btn;
            CustomButtonView btn = ViewBindings.findChildViewById(view, id);
            if (btn == null) {
                break findViews;
            }
            id = R.id.button_layout;
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.card;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.constrain01;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.constrain02;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.countdown_time;
            CustomTextView countdownTime = ViewBindings.findChildViewById(view, id);
            if (countdownTime == null) {
                break findViews;
            }
            id = R.id.description;
            if ((CustomTextView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.ref_code;
            CustomTextView refCode = ViewBindings.findChildViewById(view, id);
            if (refCode == null) {
                break findViews;
            }
            id = R.id.state;
            if ((CustomOpenAccountStateView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.text;
            if ((CustomTextView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break findViews;
            }
            id = R.id.toolbar;
            if ((CustomToolbar) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.verify_other_bank;
            CustomTextView verifyOtherBank = ViewBindings.findChildViewById(view, id);
            if (verifyOtherBank == null) {
                break findViews;
            }
            id = R.id.verify_success_icon;
            if ((CustomImageView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            id = R.id.verify_success_text;
            if ((CustomTextView) ViewBindings.findChildViewById(view, id) == null) {
                break findViews;
            }
            // Sixteen ids are checked, but the binding keeps only six views plus the root, which
            // must be a NestedScrollView or the cast fails.
            binding = new NdidStatusReviewBinding((NestedScrollView) view, bankLogo, btn, countdownTime, refCode,
                    title, verifyOtherBank);
            return getBinding().rootView;
        }
        // Reached only through a break, with id still set to the failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the status checks of this screen; other work (the photo
        // clean-up) stays queued.
        if (timer != null) timer.cancel();
        // Because cancelling happens in onDestroy rather than onDestroyView, checks keep running
        // while only the view is gone; their observers are detached with the view.
        getWorkManager().cancelAllWorkByTag("CHECKING_ACCOUNT");
    }

    public NdidStatusReviewFragment() {
        this._$_findViewCache = new LinkedHashMap<>();
        // Defers the WorkManagerImpl lookup, since requireContext throws before the fragment is
        // attached.
        final class ContextProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return WorkManagerImpl.getInstance(NdidStatusReviewFragment.this.requireContext());
            }

            public ContextProvider() {
                super(0);
            }
        }
        // This lazy uses the default synchronized mode; the two below use NONE and are not guarded
        // against concurrent first reads.
        this.storage = LazyKt.lazy(new ContextProvider());
        this.viewModel3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedViewModelLazy(this, null, null));
        this.localStorage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocalDataStorageLazy(this, null, null));
    }

    @Override
    public final void clearCachedValues() {
        this._$_findViewCache.clear();
    }

    @Override
    public final Koin getKoin() {
        // Uses Koin's default implementation, which returns the global Koin instance.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Forwards the error details reported by the worker to the shared view model.
    public final void applyErrorOutput(Data outputData) {
        // Of the three keys, the error screen observes idpErrorCode and idpErrorMsgTH; the English
        // message is stored too.
        StringExtensionKt.takeActionIfNotNullOrEmpty(outputData.getString("idpErrorCode"), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String errorCode) {
                NdidStatusReviewFragment.this.getViewModel().idpErrorCode.setValue(errorCode);
                return Unit.INSTANCE;
            }
        });
        StringExtensionKt.takeActionIfNotNullOrEmpty(outputData.getString("idpErrorMsgEN"), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {
                NdidStatusReviewFragment.this.getViewModel().idpErrorMsgEn.setValue(message);
                return Unit.INSTANCE;
            }
        });
        StringExtensionKt.takeActionIfNotNullOrEmpty(outputData.getString("idpErrorMsgTH"), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {
                NdidStatusReviewFragment.this.getViewModel().idpErrorMsgTh.setValue(message);
                return Unit.INSTANCE;
            }
        });
    }

    public final WorkManager getWorkManager() {
        // The first call resolves the lazy, so the fragment must be attached to a context by then.
        return (WorkManager) this.storage.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after the base class has torn down the view.
        clearCachedValues();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
