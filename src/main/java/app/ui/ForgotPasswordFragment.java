/*
 * Base fragment for ForgotPasswordActivity screens. It shares the activity's
 * ForgotPasswordViewModel and turns back presses into a backEvent that carries the current loading
 * flag. It also provides navigation helpers that replace the activity's container fragment. The
 * host must be a ForgotPasswordActivity, or the casts and checks below fail.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.binding.ActivityBinding;
import app.forgotpassword.ForgotPasswordViewModel;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.forgot_password.ForgotPasswordActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public class ForgotPasswordFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Enabled from the start. BaseFragment registers it through the override at 499, so the normal
     * back handling never runs while this fragment's view exists.
     */
    public final OnBackPressedCallback backPressedCallback8 = new OnBackPressedCallback(true) {
        public final void handleOnBackPressed() {
            ForgotPasswordViewModel frm = getViewModel();

            // isLoading may be unset. For example, unset gives false, while true gives true, so
            // observers of backEvent learn whether a load was running when back was pressed.
            Boolean loading = frm.isLoading.getValue();
            // setValue must be called on the main thread. That holds here because back callbacks
            // run on it.
            frm.backEvent.setValue(loading == null ? Boolean.FALSE : loading);
        }
    };

    public OnBackPressedCallback getOnBackPressedCallback() {
        return this.backPressedCallback8;
    }

    public final ForgotPasswordViewModel getViewModel() {
        return (ForgotPasswordViewModel) viewModel.getValue();
    }

    public final void hideLoading() {
        // The cast throws ClassCastException for any other host activity.
        ForgotPasswordActivity fpa = (ForgotPasswordActivity) this.requireActivity();
        fpa.hideLoading();
    }

    public static void showFragment(ForgotPasswordFragment<? extends ViewBinding> fragment, ForgotPasswordFragment<? extends ViewBinding> targetFragment) {
        ForgotPasswordActivity fpa = null;

        // requireActivity throws IllegalStateException if the fragment is detached. Other
        // activities end in the undeclared checked exception thrown below.
        if (fragment.requireActivity() instanceof ForgotPasswordActivity) {
            fpa = (ForgotPasswordActivity) fragment.requireActivity();
        } else {
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = fpa.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // enter, exit, popEnter, popExit: the new screen rises from the bottom, and popping
        // reverses it.
        ftm1.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom);
        // Uses the activity's binding container, so the activity's layout must already be bound.
        ftm1.replace(((ActivityBinding) fpa.getBinding()).container.getId(), targetFragment);
        ftm1.commit();
    }

    public static void showFragmentFromTop(ForgotPasswordFragment<? extends ViewBinding> fragment, ForgotPasswordFragment<? extends ViewBinding> targetFragment) {
        ForgotPasswordActivity fpa = null;

        if (fragment.requireActivity() instanceof ForgotPasswordActivity) {
            fpa = (ForgotPasswordActivity) fragment.requireActivity();
        } else {
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = fpa.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // The same from-top pair is used for forward and back.
        ftm1.setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_bottom, R.anim.enter_from_top, R.anim.exit_to_bottom);
        ftm1.replace(((ActivityBinding) fpa.getBinding()).container.getId(), targetFragment);
        ftm1.commit();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Applied in onCreate, before BaseFragment applies it again in onActivityCreated.
                window.setSoftInputMode(32);
            }
        }

    }

    public void clearCachedValues() {
        // Overrides the base method, so only this class's map is cleared, both here and from the
        // base onDestroyView.
        this.cachedValues4.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    public ForgotPasswordFragment() {
        super();
        this.cachedValues4 = new LinkedHashMap();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Built with no qualifier and no parameters, and resolved through ForgotPasswordViewModelLazy
     * on the first call to getViewModel.
     */
    public final Lazy viewModel = gb.g_2.a(3, new ForgotPasswordViewModelLazy(this, (Qualifier) null, (Function0) null));
    public LinkedHashMap cachedValues4;
}
