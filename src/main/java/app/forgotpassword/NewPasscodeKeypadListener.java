/*
 * Number-pad listener for NewPasscodeFragment. Keys 0 to 9 add their digit to the fragment's pin
 * view as a one-character string, and any other key code clears that view. Each case only picks
 * the view and the digit string. The single addDigit call after the switch applies them.
 */
package app.forgotpassword;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

public final class NewPasscodeKeypadListener implements CustomNumPinView.OnNumberClickListener {

    /**
     * The binding is read on every click, so the fragment's view must still exist when a key is
     * pressed.
     */
    public final NewPasscodeFragment fragment;

    public NewPasscodeKeypadListener(NewPasscodeFragment newPasscodeFragment) {
        this.fragment = newPasscodeFragment;
    }

    @Override
    public final void onNumberClick(int i) {
        PinValidatorView pinValidatorView;
        String str;
        // For example, code 7 selects the string "7" and breaks to addDigit. A code such as 10 or
        // -1 takes the default branch instead.
        switch (i) {
            case 0:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "0";
                break;
            case 1:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "1";
                break;
            case 2:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "2";
                break;
            case 3:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "3";
                break;
            case 4:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "4";
                break;
            case 5:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "5";
                break;
            case 6:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "6";
                break;
            case 7:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "7";
                break;
            case 8:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "8";
                break;
            case 9:
                pinValidatorView = this.fragment.getBinding().passcode;
                str = "9";
                break;
            default:
                // Any other key clears the entered digits.
                this.fragment.getBinding().passcode.clear();
                return;
        }
        // Reached only from the digit cases, because the default branch returns first, so
        // pinValidatorView is always assigned here.
        pinValidatorView.addDigit(str);
    }
}
