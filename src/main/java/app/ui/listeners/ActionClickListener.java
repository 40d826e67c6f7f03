/*
 * Handles a click in one of two ways chosen by the type code. Type 0 opens a telephone dialog from
 * the target activity. Any other type steps the target select-point view's value down by its step,
 * stopping at its minimum, then refreshes that view.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import co.th.sbito.application.utility.customview.CustomSelectPointView;
import co.th.sbito.application.utility.customview.CustomToolbar;

import app.dialog.TelephoneDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 shows the dialog, and every other value takes the decrement branch, so the target's
     * class must match the type.
     */
    public final int type;
    public final Object target;

    /**
     * Initialize the object.
     *
     * @param type The listener type.
     * @param target The listening target.
     */
    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {

        switch (type) {
            case 0: {
                Context context = (Context) target;
                final int DEFAULT_FLAGS = CustomToolbar.DEFAULT_FLAGS;

                TelephoneDialog instance = new TelephoneDialog();
                // The Context must actually be a FragmentActivity to reach its support fragment
                // manager; any other Context throws ClassCastException here.
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) context;
                instance.show(fragmentActivity.getSupportFragmentManager(), "");
            }
                break;
            default: {
                CustomSelectPointView view2 = (CustomSelectPointView) target;
                int DEFAULT_FLAGS = CustomSelectPointView.DEFAULT_FLAGS;

                int v = view2.value;
                int s = view2.step;
                int val = v - s;

                int minValue = view2.minValue;
                // With value 5, step 2 and minValue 0, the value becomes 3. From value 1 the
                // result -1 is below the minimum, so the value stays 1.
                if (val >= minValue) {
                    view2.value = val;
                }

                // Update current count.
                view2.updateViews();
            }
                break;
        }
    }

}
