/*
 * Turns number-pad presses on the check screen into edits of its pin view. onNumberClick maps a
 * digit from 0 to 9 to its one-character string and appends it with addDigit. Any other value
 * empties the pin instead. The pin view is read from the owner's binding on each press rather than
 * kept in a field.
 */
package app.changepasscode;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.FragmentPwdPasscodeCheckBinding;

public final class PasscodeCheckNumPadListener implements CustomNumPinView.OnNumberClickListener {
    /**
     * Fragment whose current binding supplies the pin view that each press edits.
     */
    public final PasscodeCheckFragment owner;

    public PasscodeCheckNumPadListener(PasscodeCheckFragment passcodeCheckFragment) {
        this.owner = passcodeCheckFragment;
    }

    @Override
    public final void onNumberClick(int digit) {
        PinValidatorView pinValidatorView;
        String str;
        // Example: onNumberClick(4) picks the passcode view and "4", leaves the switch and calls
        // addDigit("4"); onNumberClick(10) or onNumberClick(-1) hits the default branch and
        // returns after clearing.
        switch (digit) {
            case 0:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "0";
                break;
            case 1:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "1";
                break;
            case 2:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "2";
                break;
            case 3:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "3";
                break;
            case 4:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "4";
                break;
            case 5:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "5";
                break;
            case 6:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "6";
                break;
            case 7:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "7";
                break;
            case 8:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "8";
                break;
            case 9:
                pinValidatorView = ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode;
                str = "9";
                break;
            default:
                // any other key clears the pin
                ((FragmentPwdPasscodeCheckBinding) this.owner.getBinding()).passcode.clear();
                return;
        }
        // Reached only from the ten digit cases, because the default branch returns early.
        pinValidatorView.addDigit(str);
    }
}
