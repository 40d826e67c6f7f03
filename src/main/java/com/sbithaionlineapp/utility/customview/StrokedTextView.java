/*
 * When a stroke width is set, onDraw runs the text view's own drawing twice. The first pass uses
 * stroke mode with the text colour swapped for strokeColor; the second uses fill mode with the
 * saved colours restored. The invalidate override and drawingStroke keep the colour swaps from
 * requesting new frames.
 */
package com.sbithaionlineapp.utility.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.th.sbito.application.R;

/**
 * A text view that outlines its text: the outline (app:textStrokeColor, app:textStrokeWidth) is
 * drawn first and the text in its own colour over it. A width of 0 draws plain text.
 */
public final class StrokedTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;
    private boolean drawingStroke;

    /**
     * Built without attributes, strokeWidth stays 0, so only plain text is drawn.
     */
    public StrokedTextView(Context context) {
        super(context);
    }

    public StrokedTextView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        readStroke(context, attrSet);
    }

    public StrokedTextView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        readStroke(context, attrSet);
    }

    private void readStroke(Context context, AttributeSet attrSet) {
        TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.StrokedTextView);
        // With no colour attribute, the outline uses the current text colour.
        strokeColor = array.getColor(R.styleable.StrokedTextView_textStrokeColor, getCurrentTextColor());
        strokeWidth = array.getDimension(R.styleable.StrokedTextView_textStrokeWidth, 0f);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0f) {
            // The whole colour list is kept, not a single colour, so state-dependent colours come
            // back after the stroke pass.
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            // setTextColor invalidates; drawingStroke keeps that from scheduling another draw.
            drawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingStroke = false;
        }
        // Runs in both cases: alone when there is no stroke, otherwise as the fill pass over the
        // outline.
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
