/*
 * Inflates a tab with an icon and a title, reads the label and two icon ids from attributes, and
 * shows the unselected icon at first. The two ids stay in public fields for whatever switches the
 * tab's look.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.CustomTabViewV2Binding;

import co.th.sbito.application.R;

/**
 * A tab with an icon image and a label. MyTabBarView shows selectedIconRes on the selected tab and
 * iconRes on the others; both come from the tabSelectedIconRes and tabIconRes attributes.
 */
public final class MyTabViewV2 extends FrameLayout {
    public CustomTabViewV2Binding binding;
    /**
     * 0 when the attribute is missing, as with the code-only constructor.
     */
    public int iconRes;
    public int selectedIconRes;

    public MyTabViewV2(Context context) {
        super(context);
        inflateViews(context, null);
    }

    public MyTabViewV2(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        inflateViews(context, attrSet);
    }

    public MyTabViewV2(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        inflateViews(context, attrSet);
    }

    public final void inflateViews(Context context, AttributeSet attrSet) {
        View root = LayoutInflater.from(context).inflate(R.layout.custom_tab_view_v2, this, false);
        addView(root);
        // Holds the id being looked up so the exception names iv_icon or tv_title, whichever is
        // missing first.
        int id = R.id.iv_icon;
        ImageView icon = (ImageView) a0.a_2.s(root, R.id.iv_icon);
        if (icon != null) {
            id = R.id.tv_title;
            TextView title = (TextView) a0.a_2.s(root, R.id.tv_title);
            if (title != null) {
                this.binding = new CustomTabViewV2Binding((LinearLayoutCompat) root, icon, title);
                // Unlike the policy card this also runs with a null set, which yields every
                // default: no label and both icon ids 0.
                TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.MyTabViewV2);
                title.setText(array.getString(R.styleable.MyTabViewV2_tabLabel));
                this.iconRes = array.getResourceId(R.styleable.MyTabViewV2_tabIconRes, 0);
                this.selectedIconRes = array.getResourceId(R.styleable.MyTabViewV2_tabSelectedIconRes, 0);
                array.recycle();
                // Starts unselected; an id of 0 leaves the icon empty.
                icon.setImageResource(this.iconRes);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
