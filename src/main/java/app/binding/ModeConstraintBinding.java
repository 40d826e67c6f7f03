/*
 * Binds a root ViewGroup and three child views for several layouts, told apart by mode. Because
 * root is typed as a plain ViewGroup, each accessor casts it back. getConstraintLayout always
 * casts to ConstraintLayout, while getRoot casts to LinearLayoutCompat only for mode 1 and
 * delegates to getConstraintLayout otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomImageView;

public final class ModeConstraintBinding implements ViewBinding {
    /** Selects the layout this binding was created for; 1 has a linear root. */
    public final int mode;
    public final ViewGroup root;
    public final View header;
    public final View icon;
    public final View label;

    /**
     * Lets the caller pick mode; the field comment ties 1 to a linear root, and getRoot relies on
     * that value to choose its cast.
     */
    public ModeConstraintBinding(ViewGroup root, View header, ImageView icon, TextView label, int mode) {
        this.mode = mode;
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.label = label;
    }

    public final ConstraintLayout getConstraintLayout() {
        switch (mode) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final View getRoot() {
        switch (mode) {
            case 0:
                return getConstraintLayout();
            case 1:
                return (LinearLayoutCompat) root;
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Fixes mode at 2, which getRoot handles through its default branch, so the root comes back as
     * a ConstraintLayout.
     */
    public ModeConstraintBinding(ConstraintLayout root, CardView icon, ImageView header, CustomImageView label) {
        mode = 2;
        this.root = root;
        this.icon = icon;
        this.header = header;
        this.label = label;
    }
}
