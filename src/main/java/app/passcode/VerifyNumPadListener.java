/*
 * Feeds num-pad presses on the passcode verify screen into that fragment's PinValidatorView. Each
 * of 0 to 9 maps to addDigit with the matching one-character string, and any other value clears
 * the entry. It works like the setting screen's listener but is bound to PasscodeVerifyFragment.
 */
package app.passcode;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

public final class VerifyNumPadListener implements CustomNumPinView.OnNumberClickListener {

    /**
     * The binding is fetched from this fragment on every press, so it must be set whenever keys
     * can be pressed.
     */
    public final PasscodeVerifyFragment fragment;

    @Override
    public final void onNumberClick(int num) {
        PinValidatorView passcode;
        // Example: a press reported as 4 appends "4", while a value such as 12 matches no case and
        // clears all entered digits.
        switch (num) {
            case 0:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("0");
                break;
            case 1:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("1");
                break;
            case 2:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("2");
                break;
            case 3:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("3");
                break;
            case 4:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("4");
                break;
            case 5:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("5");
                break;
            case 6:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("6");
                break;
            case 7:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("7");
                break;
            case 8:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("8");
                break;
            case 9:
                passcode = this.fragment.getBinding().passcode;
                passcode.addDigit("9");
                break;
            default:
                // Any other key removes the entered digits.
                passcode = this.fragment.getBinding().passcode;
                passcode.clear();
        }

    }

    /**
     * Built in PasscodeVerifyFragment.onActivityCreated and stored on the num pad's listener
     * field.
     */
    public VerifyNumPadListener(PasscodeVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
