/*
 * A row of six dots for PIN entry. addDigit stores input in pin, redraws and calls
 * listener.onComplete when the length reaches six. onDraw fills one dot per stored character and
 * outlines the rest. getPin reads the value, and clear empties it for a new attempt.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import co.th.sbito.application.R;

/**
 * Passcode dots: collects up to six digits, shows one filled dot per digit entered and tells the
 * listener once the sixth arrives. Digits added after that are ignored until clear().
 */
public final class PinValidatorView extends View {
    private static final int PIN_LENGTH = 6;
    public OnPinCompleteListener listener;
    private final StringBuilder pin = new StringBuilder();
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinValidatorView(Context context) {
        super(context);
        initPaints(context);
    }

    public PinValidatorView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        initPaints(context);
    }

    public PinValidatorView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        filledPaint.setColor(ContextCompat.getColor(context, R.color.blue_2));
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.gray_02));
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public final void addDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin.append(digit);
        invalidate();
        // Fires only on the call that makes the length exactly six; after that, addDigit returns
        // early until clear.
        if (pin.length() == PIN_LENGTH && listener != null) {
            listener.onComplete();
        }
    }

    public final String getPin() {
        return pin.toString();
    }

    public final void clear() {
        pin.setLength(0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(getResources().getDisplayMetrics().density * 16);
        // Asks for six 16dp dots with a dot-wide gap between each, eleven dot widths in all: at
        // density 2 that is 352 by 32 pixels before resolveSize applies the parent's limits.
        setMeasuredDimension(resolveSize(dot * (PIN_LENGTH * 2 - 1), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) PIN_LENGTH;
        // Each dot's diameter is 60% of the smaller of its slot width and the view height. At 352
        // by 32 the slot is about 58.7, so the radius is 32 / 2 × 0.6 = 9.6.
        float radius = Math.min(step, getHeight()) / 2f * 0.6f;
        for (int i = 0; i < PIN_LENGTH; i++) {
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, i < pin.length() ? filledPaint : emptyPaint);
        }
    }

    public interface OnPinCompleteListener {
        void onComplete();
    }
}
