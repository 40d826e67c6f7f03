/*
 * Reports a press on one of the PIN pad's even-position keys to the pad's listener by mapping the
 * key position to a digit. Positions 0 to 4 give 1, 2, 4, 6 and 8, and any other position gives 0.
 * Nothing is sent when the pad has no listener set.
 */
package app.ui.listeners;

import android.view.View;

import co.th.sbito.application.utility.customview.CustomNumPinView;

public final class PinEvenKeyClickListener implements View.OnClickListener {

    /**
     * Key position that selects the reported digit, fixed at construction.
     */
    public final int index;
    public final CustomNumPinView pinView;

    /**
     * Initialize the object.
     *
     * @param pinView The PIN view that use this.
     * @param position The key position.
     */
    public PinEvenKeyClickListener(CustomNumPinView pinView, int position) {
        this.index = position;
        this.pinView = pinView;
    }

    @Override
    public void onClick(View view) {

        // Position 2 reports 4, not 3; the digits 3, 5, 7 and 9 come from PinOddKeyClickListener.
        switch (index) {
            case 0: {
                CustomNumPinView pinView = this.pinView;

                // The pad's listener is read on each click, so one set after this object was built
                // still receives the number.
                if (pinView.listener != null)
                    pinView.listener.onNumberClick(1);
            }
                break;
            case 1: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(2);
            }
                break;
            case 2: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(4);
            }
                break;
            case 3: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(6);
            }
                break;
            case 4: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(8);
            }
                break;
            // Every position outside 0 to 4, negatives included, reports 0.
            default: {
                CustomNumPinView pinView = this.pinView;

                if (pinView.listener != null)
                    pinView.listener.onNumberClick(0);
            }
                break;
        }
    }

}
