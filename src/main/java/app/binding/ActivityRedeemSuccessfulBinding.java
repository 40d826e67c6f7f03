/*
 * Inflates the redeem-success layout detached and resolves three views: back, done and point
 * history. The lookups are nested, and the constructor is reached only when all three are
 * non-null. Any failure drops to one shared throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * Binding of activity_redeem_successful (RedeemSuccessfulActivity): back, "see point history" and
 * "done".
 */
public final class ActivityRedeemSuccessfulBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView backBtn;
    public final CustomButtonView doneBtn;
    public final CustomButtonView pointHistoryBtn;

    public ActivityRedeemSuccessfulBinding(ConstraintLayout root, CardView backBtn, CustomButtonView doneBtn, CustomButtonView pointHistoryBtn) {
        this.root = root;
        this.backBtn = backBtn;
        this.doneBtn = doneBtn;
        this.pointHistoryBtn = pointHistoryBtn;
    }

    public static ActivityRedeemSuccessfulBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_redeem_successful, null, false);
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.back_btn;
        // The back button is a CardView, so its click listener goes on the card.
        CardView backBtn = (CardView) a0.a_2.s(view, R.id.back_btn);
        if (backBtn != null) {
            i = R.id.done_btn;
            CustomButtonView doneBtn = (CustomButtonView) a0.a_2.s(view, R.id.done_btn);
            if (doneBtn != null) {
                i = R.id.point_history_btn;
                CustomButtonView pointHistoryBtn = (CustomButtonView) a0.a_2.s(view, R.id.point_history_btn);
                if (pointHistoryBtn != null) {
                    // The root cast requires the layout's top element to be a ConstraintLayout.
                    return new ActivityRedeemSuccessfulBinding((ConstraintLayout) view, backBtn, doneBtn, pointHistoryBtn);
                }
            }
        }
        // Example: with done_btn missing, i was set to R.id.done_btn just before that lookup, and
        // point_history_btn is never looked up, so the message names done_btn only.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
