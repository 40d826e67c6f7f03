/*
 * Handles the system back press on the personal info screen by showing a new
 * OpenAccountStatusInfoFragment from the top through AuthenticationFragment.showFragmentFromTop,
 * instead of popping the back stack.
 */
package app.personalinfo;

import androidx.activity.OnBackPressedCallback;

import app.openaccount.OpenAccountStatusInfoFragment;
import app.ui.AuthenticationFragment;

public final class BackPressHandler extends OnBackPressedCallback {
    public final PersonalInfoFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        OpenAccountStatusInfoFragment.Companion.getClass();
        OpenAccountStatusInfoFragment fragment = new OpenAccountStatusInfoFragment();
        AuthenticationFragment.showFragmentFromTop(personalInfoFragment, fragment);
    }

    public BackPressHandler(PersonalInfoFragment personalInfoFragment) {
        // Passing true makes the callback enabled from creation, so it takes back presses as soon
        // as it is registered.
        super(true);
        this.fragment = personalInfoFragment;
    }
}
