/*
 * Paints a paragraph with a solid background and a colored bar in its leading margin.
 * drawBackground fills each line's rectangle with the background color, and drawLeadingMargin
 * fills a bar bulletWidth wide from the margin start. getLeadingMargin reserves bulletWidth plus
 * gap, so the text starts after both the bar and the gap. Both draw methods put the paint's
 * previous color back afterward, and style too for the margin, so text drawn later with the same
 * Paint keeps its own look.
 */
package app.ui.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

/**
 * Represents a span that can be used to draw background and margins on
 * texts.
 */
public final class ColoredMarginSpan implements LeadingMarginSpan, LineBackgroundSpan {

    public final int backgroundColor;
    public final float bulletWidth;
    public final float gap;
    public final int marginColor;

    /**
     * Initialize the object.
     *
     * @param backgroundColor The background color.
     * @param color The margin color.
     * @param diameter The margin diameter.
     * @param padding The margin padding.
     */
    public ColoredMarginSpan(int backgroundColor, int color, float diameter, float padding) {
        this.backgroundColor = backgroundColor;
        this.marginColor = color;
        this.bulletWidth = diameter;
        this.gap = padding;
    }

    @Override
    final public void drawBackground(Canvas c, Paint p, int left, int right, int top,
                                           int baseline, int bottom, CharSequence text, int start, int end,
                                           int lineNumber) {
        // Saves the color so the text drawn after this call is not painted in the background
        // color.
        int color = p.getColor();
        p.setColor(backgroundColor);
        c.drawRect((float) left, (float) top, (float) right, (float) bottom, p);
        p.setColor(color);
    }

    @Override
    final public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                              int baseline, int bottom, CharSequence text, int start, int end,
                                              boolean first, Layout layout) {
        Paint.Style style = p.getStyle();
        int color = p.getColor();
        // FILL is forced so the bar is solid even when the paint was set to stroke.
        p.setStyle(Paint.Style.FILL);
        p.setColor(marginColor);
        // The bar extends bulletWidth from x in the direction given by dir, which is -1 for
        // right-to-left paragraphs. With x 0, width 10 and dir 1, the rectangle spans 0 to 10.
        c.drawRect((float) x, (float) top, (float) x + (bulletWidth * (float) dir), (float) bottom, p);
        p.setStyle(style);
        p.setColor(color);
    }

    @Override
    final public int getLeadingMargin(boolean first) {
        // The same margin is used for first and later lines and is truncated to whole pixels:
        // width 8.5 and gap 4.0 give 12.
        return (int) (bulletWidth + gap);
    }

}
