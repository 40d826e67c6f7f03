/*
 * Zero-argument Kotlin function used as the toolbar back action of the personal info screen. It
 * leads to the same OpenAccountStatusInfoFragment, shown from the top, as the system back handler.
 */
package app.personalinfo;

import app.openaccount.OpenAccountStatusInfoFragment;
import app.ui.AuthenticationFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final PersonalInfoFragment fragment;

    @Override
    public final Object invoke() {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        OpenAccountStatusInfoFragment.Companion.getClass();
        OpenAccountStatusInfoFragment fragment = new OpenAccountStatusInfoFragment();
        AuthenticationFragment.showFragmentFromTop(personalInfoFragment, fragment);
        // Function0 callers expect a value, so the action returns Unit after navigating.
        return Unit.INSTANCE;
    }

    public NavigateBackAction(PersonalInfoFragment personalInfoFragment) {
        super(0);
        this.fragment = personalInfoFragment;
    }
}
