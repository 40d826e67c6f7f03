/*
 * Shows a one-line alert, an icon next to a message, inflated from custom_alert_view into this
 * frame. Each constructor runs initViews, which builds the binding from the icon and warning_text
 * children. When XML attributes are given, initViews also applies the declared type and then hides
 * the view. Callers later choose a type with setIconAndText, which swaps the icon and message and
 * sets the visibility. The binding must exist before that call, because every branch reads it.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.media.b;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TabViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import sb.i_2;

public final class CustomAlertView extends FrameLayout {
    /**
     * Type 0, the value that setIconAndText maps to the info icon and message.
     */
    public static final int defaultType;
    /**
     * Set once by initViews; holds the inflated root, the icon and the message view.
     */
    public TabViewBinding binding;

    public CustomAlertView(Context context) {
        super(context);
        b.p(context, "context");
        initViews(context, null);
    }

    public CustomAlertView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context, attributeSet);
    }

    public CustomAlertView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context, attributeSet);
    }

    public final void initViews(Context context, AttributeSet attributeSet) {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes a
        // child of this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_alert_view, this, false);
        addView(inflate);
        int i = R.id.icon;
        // Each required child is looked up in the inflated tree; a missing one ends in a
        // NullPointerException that names its resource id.
        CustomImageView customImageView = (CustomImageView) a_2.s(inflate, R.id.icon);
        if(customImageView != null) {
            int i2 = R.id.warning_text;
            CustomTextView customTextView = (CustomTextView) a_2.s(inflate, R.id.warning_text);
            if(customTextView != null) {
                this.binding = new TabViewBinding((ConstraintLayout) inflate, customImageView, customTextView);
                if(attributeSet != null) {
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomAlertView);
                    i_2.e(obtainStyledAttributes, "context.obtainStyledAttr\u2026tyleable.CustomAlertView)");
                    // Attribute index 0 holds the type. An absent attribute gives -1, which falls
                    // to the default branch: the success icon with empty text.
                    setIconAndText(obtainStyledAttributes.getInteger(0, -1));
                    // Runs after the type is applied, so an alert declared in XML starts hidden
                    // whatever type it names. A view built without attributes keeps its default
                    // visibility and has no icon or text set here.
                    ViewExtensionKt.gone(this);
                    obtainStyledAttributes.recycle();
                }
            } else {
                i = i2;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Maps a type to an icon and a message string: 0 is info, 1 is success, 2 is error, and any
     * other value gives the success icon with empty text. The opening visible call is overridden
     * per branch. Type 1 calls gone, so a success alert chosen this way ends hidden, while the
     * other types end visible. The text is set once after the switch, from the textView and string
     * each branch picked.
     */
    public final void setIconAndText(int i) {
        ViewExtensionKt.visible(this);
        TextView textView;
        String string;
        Resources resources;
        int i2;
        switch (i) {
            case 0:
                ViewExtensionKt.visible(this);
                // Each step re-reads the binding field and takes the binding error path if
                // initViews never set it.
                TabViewBinding tabViewBinding = this.binding;
                if(tabViewBinding != null) {
                    ((CustomImageView) tabViewBinding.icon).setImageResource(R.drawable.icon_alert);
                    TabViewBinding tabViewBinding2 = this.binding;
                    if(tabViewBinding2 != null) {
                        textView = tabViewBinding2.warningText;
                        resources = getResources();
                        i2 = R.string.field_alert_info;
                    } else {
                        i_2.m("binding");
                        throw null;
                    }
                } else {
                    i_2.m("binding");
                    throw null;
                }
                string = resources.getString(i2);
                break;
            case 1:
                ViewExtensionKt.gone(this);
                TabViewBinding tabViewBinding3 = this.binding;
                if(tabViewBinding3 != null) {
                    ((CustomImageView) tabViewBinding3.icon).setImageResource(R.drawable.icon_success);
                    TabViewBinding tabViewBinding2 = this.binding;
                    if(tabViewBinding2 != null) {
                        textView = tabViewBinding2.warningText;
                        resources = getResources();
                        i2 = R.string.field_alert_success;
                    } else {
                        i_2.m("binding");
                        throw null;
                    }
                } else {
                    i_2.m("binding");
                    throw null;
                }
                string = resources.getString(i2);
                break;
            case 2:
                ViewExtensionKt.visible(this);
                TabViewBinding tabViewBinding4 = this.binding;
                if(tabViewBinding4 != null) {
                    ((CustomImageView) tabViewBinding4.icon).setImageResource(R.drawable.icon_exclamtion);
                    TabViewBinding tabViewBinding2 = this.binding;
                    if(tabViewBinding2 != null) {
                        textView = tabViewBinding2.warningText;
                        resources = getResources();
                        i2 = R.string.field_alert_error;
                    } else {
                        i_2.m("binding");
                        throw null;
                    }
                } else {
                    i_2.m("binding");
                    throw null;
                }
                string = resources.getString(i2);
                break;
            default:
                ViewExtensionKt.visible(this);
                TabViewBinding tabViewBinding5 = this.binding;
                if(tabViewBinding5 != null) {
                    ((CustomImageView) tabViewBinding5.icon).setImageResource(R.drawable.icon_success);
                    TabViewBinding tabViewBinding2 = this.binding;
                    if(tabViewBinding2 != null) {
                        textView = tabViewBinding2.warningText;
                        // The default branch sets the empty string directly and breaks out without
                        // any resource lookup.
                        string = "";
                        break;
                    } else {
                        i_2.m("binding");
                        throw null;
                    }
                } else {
                    i_2.m("binding");
                    throw null;
                }
        }
        textView.setText(string);
    }

    static {
        defaultType = 0;
    }
}
