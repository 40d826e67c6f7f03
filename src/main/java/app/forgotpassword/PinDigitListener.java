/*
 * Turns number-pad presses on the OTP screen into input for the fragment's PasscodeValidatorView.
 * Keys 0 to 9 pick the matching one-character digit string and append it to the pin. Any other key
 * code calls clearInput instead and returns early.
 */
package app.forgotpassword;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PasscodeValidatorView;

import app.binding.VerifyOtpBinding;

public final class PinDigitListener implements CustomNumPinView.OnNumberClickListener {
    public final VerifyOtpFragment fragment;

    public PinDigitListener(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNumberClick(int number) {
        // Both locals are assigned in every digit case and left unset only on the default path,
        // which returns before the append.
        PasscodeValidatorView pin;
        String digit;
        // The binding is read at press time rather than captured in the constructor, so each press
        // uses the fragment's current binding.
        switch (number) {
            case 0:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "0";
                break;
            case 1:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "1";
                break;
            case 2:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "2";
                break;
            case 3:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "3";
                break;
            case 4:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "4";
                break;
            case 5:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "5";
                break;
            case 6:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "6";
                break;
            case 7:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "7";
                break;
            case 8:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "8";
                break;
            case 9:
                pin = ((VerifyOtpBinding) fragment.getBinding()).pin;
                digit = "9";
                break;
            default:
                // Any other key clears the entered code
                ((VerifyOtpBinding) fragment.getBinding()).pin.clearInput();
                return;
        }
        // The shared append step for all digit keys; for example, pressing 7 sets digit to "7" and
        // appends it to the current pin.
        pin.appendDigit(digit);
    }
}
