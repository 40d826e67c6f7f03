/*
 * Turns number pad presses on the OTP screen into input for the pin view: values 0 through 9
 * append the matching digit, and any other value clears what was entered.
 */
package app.auth.ui;

import co.th.sbito.application.utility.customview.CustomNumPinView;

import binding.VerifyOtpBinding;

public final class PinKeyListener implements CustomNumPinView.OnNumberClickListener {
    public final VerifyOtpFragment fragment;

    public PinKeyListener(VerifyOtpFragment verifyOtpFragment) {
        this.fragment = verifyOtpFragment;
    }

    /**
     * VerifyOtpFragment installs this as the pad's listener, and the pad calls it once per press.
     */
    @Override
    public final void onNumberClick(int i) {
        // Each branch fetches the binding again and appends the one-character string for its
        // digit; for example, pressing 7 appends "7".
        switch (i) {
            case 0:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("0");
                return;
            case 1:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("1");
                return;
            case 2:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("2");
                return;
            case 3:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("3");
                return;
            case 4:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("4");
                return;
            case 5:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("5");
                return;
            case 6:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("6");
                return;
            case 7:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("7");
                return;
            case 8:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("8");
                return;
            case 9:
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.appendDigit("9");
                return;
            default:
                // Any key other than a digit clears the entered code
                ((VerifyOtpBinding) this.fragment.getBinding()).pin.clearInput();
                return;
        }
    }
}
