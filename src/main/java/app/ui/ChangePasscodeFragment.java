/*
 * Base fragment for screens hosted by ChangePasscodeActivity. It shares a PasscodeViewModel with
 * the activity and keeps the base class's no-op back callback. The static helpers replace the
 * activity's container fragment, entering from the bottom or from the top.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.binding.ActivityBinding;
import app.changepasscode.PasscodeViewModel;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public class ChangePasscodeFragment<T extends ViewBinding> extends BaseFragment<T> {
    public ChangePasscodeFragment() {
        super();
        // Kept separately from the base map, and the override below clears only this one.
        this.cachedValues3 = new LinkedHashMap();
    }

    public void clearCachedValues() {
        this.cachedValues3.clear();
    }

    public final PasscodeViewModel getViewModel() {
        return (PasscodeViewModel) viewModel.getValue();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity can be null before the fragment is attached, so it is null-checked here
        // instead of calling requireActivity.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Applied in onCreate, before the view exists. BaseFragment sets the same mode
                // again in onActivityCreated.
                window.setSoftInputMode(32);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedValues();
    }

    public static void showFragment(ChangePasscodeFragment<? extends ViewBinding> fragment, ChangePasscodeFragment<? extends ViewBinding> targetFragment) {
        ChangePasscodeActivity as = null;

        // Any host other than ChangePasscodeActivity ends in an undeclared checked Exception,
        // thrown through sneakyThrow.
        if (fragment.requireActivity() instanceof ChangePasscodeActivity) {
            as = (ChangePasscodeActivity) fragment.requireActivity();
        } else {
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = as.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // Forward navigation comes up from the bottom, and the pop animations slide it back down.
        ftm1.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom);
        // The container id comes from the activity's ActivityBinding, so the activity's binding
        // must already be inflated.
        ftm1.replace(((ActivityBinding) as.getBinding()).container.getId(), targetFragment);
        ftm1.commit();
    }

    public static void showFragmentFromTop(ChangePasscodeFragment<? extends ViewBinding> fragment, ChangePasscodeFragment<? extends ViewBinding> targetFragment) {
        ChangePasscodeActivity as = null;

        if (fragment.requireActivity() instanceof ChangePasscodeActivity) {
            as = (ChangePasscodeActivity) fragment.requireActivity();
        } else {
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = as.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // Both directions use the from-top pair, so this screen comes in from above.
        ftm1.setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_bottom, R.anim.enter_from_top, R.anim.exit_to_bottom);
        ftm1.replace(((ActivityBinding) as.getBinding()).container.getId(), targetFragment);
        // Uses commit, which throws if the activity has already saved its state.
        ftm1.commit();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Resolved on the first call to getViewModel, through ChangePasscodeViewModelLazy with no
     * qualifier or parameters.
     */
    public final Lazy viewModel = gb.g_2.a(3, new ChangePasscodeViewModelLazy(this, (Qualifier) null, (Function0) null));
    public LinkedHashMap cachedValues3;
}
