/*
 * Base fragment for screens hosted by AuthenticationActivity. It gets the activity-scoped
 * AuthenticationViewModel lazily, sends back presses to that view model, and forwards loading
 * changes to the host activity. The static helpers swap fragments in the activity's container view
 * with vertical slide animations. Every helper that casts requireActivity() assumes the fragment
 * is attached to an AuthenticationActivity.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.authentication.tasks.AuthenticationViewModel;
import app.binding.AuthenticationActivityBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.authentication.AuthenticationActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public class AuthenticationFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Enabled from the start. BaseFragment.onActivityCreated registers it through the
     * getOnBackPressedCallback override, so the back key calls publishSelected instead of the
     * default back handling.
     */
    public final OnBackPressedCallback backPressedCallback2 = new OnBackPressedCallback(true) {
        public final void handleOnBackPressed() {
            getViewModel().publishSelected();
        }
    };

    public AuthenticationFragment() {
        super();
        // This subclass keeps its own map, and its clearCachedValues override clears only this
        // map, not the base class map.
        this.cachedValues2 = new LinkedHashMap();
    }

    public void clearCachedValues() {
        this.cachedValues2.clear();
    }

    public OnBackPressedCallback getOnBackPressedCallback() {
        return this.backPressedCallback2;
    }

    public final void finishActivity() {
        this.requireActivity().finish();
    }

    public final AuthenticationViewModel getViewModel() {
        return (AuthenticationViewModel) viewModel.getValue();
    }

    public final void hideLoading() {
        // The cast throws ClassCastException if the host is any other activity.
        AuthenticationActivity as = (AuthenticationActivity) this.requireActivity();
        as.hideLoading();
    }

    public final void showLoading() {
        AuthenticationActivity as = (AuthenticationActivity) this.requireActivity();
        as.showLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass's onDestroyView. That method already calls the overridden
        // clearCachedValues, so this map is cleared twice, which does no harm.
        this.clearCachedValues();
    }

    public final void replaceFragment(AuthenticationFragment<? extends ViewBinding> targetFragment) { pushFragment(this, targetFragment); }

    public static void pushFragment(AuthenticationFragment<? extends ViewBinding> fragment, AuthenticationFragment<? extends ViewBinding> targetFragment) {
        AuthenticationActivity as = null;

        // requireActivity throws IllegalStateException when the fragment is not attached. It is
        // checked here before the cast.
        if (fragment.requireActivity() instanceof AuthenticationActivity) {
            as = (AuthenticationActivity) fragment.requireActivity();
        } else {
            // The checked Exception propagates without a throws clause. The outer throw tells the
            // compiler that control ends here.
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = as.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // The arguments are enter, exit, popEnter and popExit: the new screen slides up from the
        // bottom, and going back reverses the direction.
        ftm1.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_top, R.anim.enter_from_top, R.anim.exit_to_bottom);
        ftm1.replace(((AuthenticationActivityBinding) as.getBinding()).container.getId(), targetFragment);
        // Unlike commit, this does not throw after the activity has saved its state. The
        // transaction may then be lost if the activity is restored.
        ftm1.commitAllowingStateLoss();
    }

    public static void showFragmentFromTop(AuthenticationFragment<? extends ViewBinding> fragment, AuthenticationFragment<? extends ViewBinding> targetFragment) {
        AuthenticationActivity as = null;

        if (fragment.requireActivity() instanceof AuthenticationActivity) {
            as = (AuthenticationActivity) fragment.requireActivity();
        } else {
            throw sneakyThrow(new Exception("Activity is invalid."));
        }

        FragmentManager fm = as.getSupportFragmentManager();
        FragmentTransaction ftm1 = fm.beginTransaction();
        // Enter and exit use the same from-top animations as the back direction, so the new screen
        // drops in from above.
        ftm1.setCustomAnimations(R.anim.enter_from_top, R.anim.exit_to_bottom, R.anim.enter_from_top, R.anim.exit_to_bottom);
        ftm1.replace(((AuthenticationActivityBinding) as.getBinding()).container.getId(), targetFragment);
        // Plain commit throws IllegalStateException if it is called after the host activity has
        // saved its state.
        ftm1.commit();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * getViewModel unwraps this Lazy. Its factory is AuthenticationViewModelLazy, built with no
     * qualifier and no parameters.
     */
    public final Lazy viewModel = gb.g_2.a(3, new AuthenticationViewModelLazy(this, (Qualifier) null, (Function0) null));
    public LinkedHashMap cachedValues2;
}
