/*
 * Turns number-pad presses on the entry screen into edits of its pin view. A digit from 0 to 9
 * becomes a one-character string passed to addDigit, and any other value clears the pin. The pin
 * view is read from the owner's binding on every press, so no view reference outlives the binding.
 */
package app.changepasscode;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.FragmentPasscodeEntryBinding;

public final class PasscodeEntryNumPadListener implements CustomNumPinView.OnNumberClickListener {
    /**
     * Entry fragment whose binding supplies the pin view.
     */
    public final PasscodeEntryFragment owner;

    public PasscodeEntryNumPadListener(PasscodeEntryFragment passcodeEntryFragment) {
        this.owner = passcodeEntryFragment;
    }

    @Override
    public final void onNumberClick(int digit) {
        PinValidatorView pinValidatorView;
        String str;
        // Example: onNumberClick(0) picks "0" and appends it after the switch; onNumberClick(12)
        // goes to the default branch, clears and returns.
        switch (digit) {
            case 0:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "0";
                break;
            case 1:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "1";
                break;
            case 2:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "2";
                break;
            case 3:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "3";
                break;
            case 4:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "4";
                break;
            case 5:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "5";
                break;
            case 6:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "6";
                break;
            case 7:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "7";
                break;
            case 8:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "8";
                break;
            case 9:
                pinValidatorView = ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode;
                str = "9";
                break;
            default:
                // any other key clears the pin
                ((FragmentPasscodeEntryBinding) this.owner.getBinding()).passcode.clear();
                return;
        }
        // Runs only for the ten digit cases, each of which set both locals.
        pinValidatorView.addDigit(str);
    }
}
