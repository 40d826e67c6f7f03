/*
 * Screen for entering the current passcode on a number pad. onActivityCreated connects backEvent,
 * the keypad, the pin completion listener and the toolbar back handler. When the pin is complete,
 * it is stored and the screen moves on to NewPasscodeFragment. The system back press is served by
 * getOnBackPressedCallback. It returns one lazily built OldPasscodeBackCallback, which goes back
 * to NationalIdFragment.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import co.th.sbito.application.utility.customview.CustomNumPinView;

import java.util.LinkedHashMap;

import app.binding.PasscodeSettingBinding;
import app.dispatch.MultiCallback;
import app.ui.ForgotPasswordFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class OldPasscodeFragment extends ForgotPasswordFragment<PasscodeSettingBinding> {

    public static final Companion Companion = new Companion(null);

    public LinkedHashMap viewCache;

    /**
     * Gives the same callback object on every call to getOnBackPressedCallback.
     */
    public final Lazy backCallback;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new MultiCallback(18, this));
        CustomNumPinView numPin = getBinding().numPad;
        OldPasscodeKeypadListener keypadListener = new OldPasscodeKeypadListener(this);
        numPin.listener = keypadListener;
        getBinding().passcode.listener = new OldPasscodeCompletedListener(this);
        // The toolbar back click goes through goBack, a different route from the system back-press
        // callback.
        getBinding().toolbar.setOnBackClickListener(new OldPasscodeBackHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.binding = PasscodeSettingBinding.inflate(inflater, group);
        return getBinding().root;
    }

    public OldPasscodeFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
        // The back-press callback is only created on first use.
        final class BackCallbackInitializer extends Lambda implements Function0 {
            public BackCallbackInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Captures the enclosing fragment so the callback can navigate from it.
                return new OldPasscodeBackCallback(OldPasscodeFragment.this);
            }
        }
        this.backCallback = LazyKt.lazy(new BackCallbackInitializer());
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // The cast is needed because Lazy is used without a type argument. The initializer only
        // ever returns an OldPasscodeBackCallback.
        return (OnBackPressedCallback) this.backCallback.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
