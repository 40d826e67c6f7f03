/*
 * Screen for entering a new passcode on a number pad, reached after the old passcode step.
 * onActivityCreated observes backEvent, passcodeCompare and resetPasscodeResult. It also connects
 * the keypad, the pin view's completion listener and the toolbar back action. The keypad pushes
 * digits into the pin view. When the pin is complete, it is written as the new passcode into the
 * shared passcodeCompare model. onDestroy blanks that new passcode and republishes the model.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.th.sbito.application.model.forgot_passcode.PasscodeCompareModel;
import co.th.sbito.application.utility.customview.CustomNumPinView;

import java.util.LinkedHashMap;

import app.binding.FragmentPasscodeEntryBinding;
import app.dispatch.MultiCallback;
import app.ui.ForgotPasswordFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewPasscodeFragment extends ForgotPasswordFragment<FragmentPasscodeEntryBinding> {

    public static final Companion Companion = new Companion(null);

    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // NewPasscodeObserver type 0 returns to OldPasscodeFragment on a back event; type 1
        // handles the reset result.
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new NewPasscodeObserver(this, 0));
        getViewModel().passcodeCompare.observe(getViewLifecycleOwner(), new MultiCallback(19, this));
        getViewModel().resetPasscodeResult.observe(getViewLifecycleOwner(), new NewPasscodeObserver(this, 1));
        CustomNumPinView numPin = getBinding().numPad;
        NewPasscodeKeypadListener keypadListener = new NewPasscodeKeypadListener(this);
        // A plain field assignment, so it replaces any listener set earlier on the pad.
        numPin.listener = keypadListener;
        getBinding().passcode.listener = new NewPasscodeCompletedListener(this);
        getBinding().toolbar.setOnBackClickListener(new ResetStateAction(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.binding = FragmentPasscodeEntryBinding.inflate(inflater, group);
        return getBinding().root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any previously entered new passcode is discarded when the screen is shown again.
        ForgotPasswordViewModel viewModel = getViewModel();
        PasscodeCompareModel model = viewModel.passcodeCompare.getValue();
        if (model != null) {
            // Only the new passcode field is written here. A null model skips it, but the
            // republish below still runs.
            model.setNewPasscode("");
        }
        // Republishing through setValue makes the active observers of passcodeCompare re-read the
        // model with its new passcode blanked.
        androidx.lifecycle.MutableLiveData passcodeCompare = viewModel.passcodeCompare;
        // The same model object is passed back to setValue after its new passcode is cleared.
        passcodeCompare.setValue(passcodeCompare.getValue());
    }

    public NewPasscodeFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
