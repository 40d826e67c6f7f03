/*
 * inflate builds the binding from dialog_logout. It looks up five child views by id, throws at the
 * first one missing, and casts each view to its field type. The constructor only stores
 * references, and getRoot returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.util.DialogUtils;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of dialog_logout, the two-card confirmation shared by the logout and exit-app dialogs:
 * an icon, a text, a confirm card with its label and a cancel card.
 */
public final class DialogLogoutBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomImageView icon;
    public final CustomTextView title;
    public final CustomTextView buttonText;
    public final CardView buttonCard;
    public final CardView dismissCard;

    public DialogLogoutBinding(LinearLayoutCompat root, CustomImageView icon, CustomTextView title,
            CustomTextView buttonText, CardView buttonCard, CardView dismissCard) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.buttonText = buttonText;
        this.buttonCard = buttonCard;
        this.dismissCard = dismissCard;
    }

    /** Inflates against parent for its layout params without attaching to it. */
    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_logout, parent, false);
        // The ids follow the order of the constructor's view parameters after root, so views[0] is
        // the icon and views[4] is the dismiss card. Reordering only one of the two lists wires
        // views to the wrong fields or fails a cast.
        int[] ids = {R.id.icon, R.id.title, R.id.button_text, R.id.button_card, R.id.dismiss_card};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = DialogUtils.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // For example, if button_card is missing, the loop stops at index 3 and the
                // message ends with that id's resource name; the later ids are not checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        return new DialogLogoutBinding((LinearLayoutCompat) view, (CustomImageView) views[0], (CustomTextView) views[1],
                (CustomTextView) views[2], (CardView) views[3], (CardView) views[4]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
