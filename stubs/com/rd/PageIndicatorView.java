// Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (library not served by Maven
// Central). Draws one dot per page in a row, the selected one in the selected colour
// (app:piv_selectedColor, app:piv_unselectedColor, app:piv_radius, app:piv_padding).
package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import co.th.sbito.application.R;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float padding;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Only the two colours, the radius and the padding are read here. The library also reads
        // attributes such as piv_count, piv_select, piv_viewPager and piv_animationType, and this
        // stub ignores them, so count and selection change only through setCount and setSelected.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        selectedPaint.setColor(array.getColor(R.styleable.PageIndicatorView_piv_selectedColor, 0xFF1E6FD9));
        unselectedPaint.setColor(array.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, 0xFFCED4DA));
        radius = array.getDimension(R.styleable.PageIndicatorView_piv_radius, 4 * density);
        padding = array.getDimension(R.styleable.PageIndicatorView_piv_padding, 8 * density);
        array.recycle();
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    /** Selects a page (the library animates this; here it is drawn at once). */
    public void setSelection(int position) {
        setSelected(position);
    }

    /** Selects a page without animation. */
    public void setSelected(int position) {
        if (position >= 0 && position < count) {
            selection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(count * 2 * radius + Math.max(count - 1, 0) * padding) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float x = getPaddingLeft() + radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, cy, radius, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radius + padding;
        }
    }
}
