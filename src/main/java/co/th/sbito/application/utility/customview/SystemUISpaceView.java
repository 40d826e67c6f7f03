package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty spacer as tall as the top system-bar inset it is given, so a screen drawn under the status
 * bar keeps its content below it. Until an inset is set it takes no height.
 */
public final class SystemUISpaceView extends View {
    private int systemUiTop;
    private int systemUiLeft;
    private int systemUiRight;
    private int systemUiBottom;
    private boolean systemUiNotch;

    public SystemUISpaceView(Context context) {
        super(context);
    }

    public SystemUISpaceView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
    }

    public SystemUISpaceView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
    }

    public final void setSystemUiTop(int top) {
        this.systemUiTop = top;
        requestLayout();
    }

    public final void setSystemUiLeft(int left) {
        this.systemUiLeft = left;
    }

    public final void setSystemUiRight(int right) {
        this.systemUiRight = right;
    }

    public final void setSystemUiBottom(int bottom) {
        this.systemUiBottom = bottom;
    }

    public final void setSystemUiNotch(boolean notch) {
        this.systemUiNotch = notch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
            resolveSize(systemUiTop, heightMeasureSpec));
    }
}
