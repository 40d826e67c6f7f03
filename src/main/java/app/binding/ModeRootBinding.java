/*
 * Binds either a card layout or a linear layout of the same shape. Each constructor fixes mode to
 * match the root type it accepts, and getRoot switches on mode to cast the shared ViewGroup field
 * back to that type. Fields whose view class differs between the two layouts are typed as View.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

public final class ModeRootBinding implements ViewBinding {
    /** 0 for the card layout, 1 for the linear layout. */
    public final int mode;
    public final ViewGroup root;
    public final View actionView;
    public final CustomTextView title;
    public final View extraView;
    public final CustomTextView subtitle;

    /**
     * Linear variant: mode 1, which getRoot handles in its default branch.
     */
    public ModeRootBinding(LinearLayoutCompat root, CustomButtonView actionView, CustomTextView title, View extraView,
            CustomTextView subtitle) {
        mode = 1;
        this.root = root;
        this.actionView = actionView;
        this.title = title;
        this.extraView = extraView;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        switch (mode) {
            case 0:
                return (CardView) root;
            default:
                return (LinearLayoutCompat) root;
        }
    }

    /**
     * Card variant: mode 0. Here subtitle and extraView arrive in swapped argument order compared
     * with the linear constructor.
     */
    public ModeRootBinding(CardView root, CardView actionView, CustomTextView title, CustomTextView subtitle,
            CustomTextView extraView) {
        mode = 0;
        this.root = root;
        this.actionView = actionView;
        this.title = title;
        this.subtitle = subtitle;
        this.extraView = extraView;
    }
}
