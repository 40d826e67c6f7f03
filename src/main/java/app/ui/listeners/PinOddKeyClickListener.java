/*
 * Reports a press on one of the PIN pad's odd-position keys to the pad's listener. Positions 1 to
 * 3 give 3, 5 and 7, and every unmatched position gives 9. Position 0 sends -1 instead of a digit.
 * The call is skipped when the pad has no listener.
 */
package app.ui.listeners;

import android.view.View;

import co.th.sbito.application.utility.customview.CustomNumPinView;

public final class PinOddKeyClickListener implements View.OnClickListener {

    public final int index;
    public final CustomNumPinView pinView;

    /**
     * Initialize the object.
     *
     * @param pinView The PIN view that use this.
     * @param position The key position.
     */
    public PinOddKeyClickListener(CustomNumPinView pinView, int position) {
        this.index = position;
        this.pinView = pinView;
    }

    @Override
    public void onClick(View view) {

        switch (index) {
            case 0: {
                CustomNumPinView pinView = this.pinView;

                // -1 lies outside 0 to 9, so it cannot be confused with any digit that either PIN
                // key listener reports.
                if (pinView.listener != null)
                    pinView.listener.onNumberClick(-1);
            }
                break;
            case 1: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(3);
            }
                break;
            case 2: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(5);
            }
                break;
            case 3: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(7);
            }
                break;
            // Position 4 and every other position not matched above, negatives included, report 9.
            default: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(9);
            }
                break;
        }
    }

}
