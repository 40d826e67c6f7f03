/*
 * Builds a number pad from a layout. Each constructor inflates custom_num_pin_view, looks up the
 * ten digit keys and the delete key by id, wraps them in the binding and gives each key a click
 * listener with its own position. Screens receive keys through the public listener field and the
 * OnNumberClickListener interface.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import app.binding.CustomNumPinViewBinding;

import app.ui.listeners.PinEvenKeyClickListener;
import app.ui.listeners.PinOddKeyClickListener;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Number pad for PINs and OTPs. Each key reports its digit to the listener; the delete key reports
 * -1. Keys pressed while no listener is set are dropped.
 */
public final class CustomNumPinView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public CustomNumPinViewBinding binding;
    /**
     * Null until a screen assigns it.
     */
    public OnNumberClickListener listener;

    public CustomNumPinView(Context context) {
        super(context);
        inflateViews(context);
    }

    public CustomNumPinView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        inflateViews(context);
    }

    public CustomNumPinView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        inflateViews(context);
    }

    public final void inflateViews(Context context) {
        // Inflated with this view as parent but not attached, so the root gets this FrameLayout's
        // layout params before addView attaches it.
        View root = LayoutInflater.from(context).inflate(R.layout.custom_num_pin_view, this, false);
        addView(root);
        // Order matters: positions 0 to 9 hold num_0 to num_9 and position 10 the delete key,
        // matching the order the binding constructor takes them.
        int[] ids = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6,
            R.id.num_7, R.id.num_8, R.id.num_9, R.id.btn_delete};
        CustomTextView[] keys = new CustomTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = (CustomTextView) a0.a_2.s(root, ids[i]);
            // A layout lacking any of these keys fails here at construction, naming the first
            // missing id.
            if (keys[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a GridLayout or this cast fails.
        this.binding = new CustomNumPinViewBinding((GridLayout) root, keys[0], keys[1], keys[2], keys[3], keys[4],
            keys[5], keys[6], keys[7], keys[8], keys[9], keys[10]);
        // The key listeners report by position: Even 0..4 give 1, 2, 4, 6, 8 and any other
        // position 0; Odd 0..3 give -1, 3, 5, 7 and any other position 9.
        binding.num0.setOnClickListener(new PinEvenKeyClickListener(this, 5));
        binding.num1.setOnClickListener(new PinEvenKeyClickListener(this, 0));
        binding.num2.setOnClickListener(new PinEvenKeyClickListener(this, 1));
        binding.num3.setOnClickListener(new PinOddKeyClickListener(this, 1));
        binding.num4.setOnClickListener(new PinEvenKeyClickListener(this, 2));
        binding.num5.setOnClickListener(new PinOddKeyClickListener(this, 2));
        binding.num6.setOnClickListener(new PinEvenKeyClickListener(this, 3));
        binding.num7.setOnClickListener(new PinOddKeyClickListener(this, 3));
        binding.num8.setOnClickListener(new PinEvenKeyClickListener(this, 4));
        // Odd position 4 lies outside 0..3, so by the mapping above this key falls to 9, just as
        // num0's even position 5 falls to 0.
        binding.num9.setOnClickListener(new PinOddKeyClickListener(this, 4));
        // Odd position 0 gives -1, the only negative value, which marks delete.
        binding.btnDelete.setOnClickListener(new PinOddKeyClickListener(this, 0));
    }

    public interface OnNumberClickListener {
        /**
         * Implementations should check the sign before treating the value as a digit, since delete
         * arrives as -1.
         */
        void onNumberClick(int number);
    }
}
