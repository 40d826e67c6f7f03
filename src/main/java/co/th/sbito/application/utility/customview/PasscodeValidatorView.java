/*
 * A row of six boxes for code entry that draws itself. appendDigit stores input in passcode,
 * schedules a redraw and fires onComplete when the length reaches six. onDraw paints one rounded
 * box per position, with the stored character centred in it. getPasscode reads the text, and
 * clearInput empties it so a new entry can start and complete again.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.th.sbito.application.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * OTP boxes: collects up to six digits, shows each in its box and runs onComplete once the sixth
 * arrives. Digits added after that are ignored until clearInput().
 */
public final class PasscodeValidatorView extends View {
    /**
     * Sets the number of boxes drawn, the width requested in onMeasure and the length at which
     * onComplete fires.
     */
    private static final int CODE_LENGTH = 6;
    public Function0<Unit> onComplete;
    private final StringBuilder passcode = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PasscodeValidatorView(Context context) {
        super(context);
        initPaints(context);
    }

    public PasscodeValidatorView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        initPaints(context);
    }

    public PasscodeValidatorView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        boxPaint.setColor(ContextCompat.getColor(context, R.color.blue_2));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_color_blue));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDimension(R.dimen.large_title_size));
        textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.noto_sans_bold));
    }

    public final void appendDigit(String digit) {
        if (passcode.length() >= CODE_LENGTH) {
            return;
        }
        passcode.append(digit);
        invalidate();
        // Checked after the append, so the callback fires on the call that brings the length to
        // exactly six. The guard above stops later calls from firing it again until clearInput.
        if (passcode.length() == CODE_LENGTH && onComplete != null) {
            onComplete.invoke();
        }
    }

    public final String getPasscode() {
        return passcode.toString();
    }

    public final void clearInput() {
        passcode.setLength(0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Boxes are 44dp squares: at density 2 each is 88 pixels, so the view asks for 528 by 88,
        // and resolveSize keeps that within the parent's limits.
        int size = Math.round(getResources().getDisplayMetrics().density * 44);
        setMeasuredDimension(resolveSize(size * CODE_LENGTH, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) CODE_LENGTH;
        // Leaves a gap of 10% of each box's width on every side; the same value rounds the
        // corners.
        float inset = step * 0.1f;
        // Centres the text vertically: with height 88, ascent -30 and descent 8, the baseline is
        // 44 + 11 = 55.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            box.set(step * i + inset, inset, step * (i + 1) - inset, getHeight() - inset);
            canvas.drawRoundRect(box, inset, inset, boxPaint);
            // Only positions already filled get a character; the rest stay empty boxes.
            if (i < passcode.length()) {
                canvas.drawText(passcode.substring(i, i + 1), box.centerX(), baseline, textPaint);
            }
        }
    }
}
