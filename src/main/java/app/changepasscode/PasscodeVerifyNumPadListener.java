/*
 * Turns number-pad presses on the verify screen into edits of its pin view. Digits 0 to 9 are
 * appended as one-character strings through addDigit, and any other value clears the pin. The
 * owner's binding is read again on each press.
 */
package app.changepasscode;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

import app.binding.PasscodeSettingBinding;

public final class PasscodeVerifyNumPadListener implements CustomNumPinView.OnNumberClickListener {
    /**
     * Verify fragment whose binding holds the pin view being edited.
     */
    public final PasscodeVerifyFragment owner;

    public PasscodeVerifyNumPadListener(PasscodeVerifyFragment passcodeVerifyFragment) {
        this.owner = passcodeVerifyFragment;
    }

    @Override
    public final void onNumberClick(int digit) {
        PinValidatorView pinValidatorView;
        String str;
        // Example: onNumberClick(9) sets "9" and appends it after the switch; onNumberClick(-1)
        // clears the pin and returns without appending.
        switch (digit) {
            case 0:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "0";
                break;
            case 1:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "1";
                break;
            case 2:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "2";
                break;
            case 3:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "3";
                break;
            case 4:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "4";
                break;
            case 5:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "5";
                break;
            case 6:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "6";
                break;
            case 7:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "7";
                break;
            case 8:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "8";
                break;
            case 9:
                pinValidatorView = ((PasscodeSettingBinding) this.owner.getBinding()).passcode;
                str = "9";
                break;
            default:
                // any other key clears the pin
                ((PasscodeSettingBinding) this.owner.getBinding()).passcode.clear();
                return;
        }
        // Reached only from the digit cases; the default branch has already returned.
        pinValidatorView.addDigit(str);
    }
}
