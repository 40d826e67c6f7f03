/*
 * Binds the invite-friend screen's views into final fields so the activity can use them without
 * repeated lookups. Both inflate overloads inflate without attaching and then hand the view to
 * bind. bind resolves each id in a fixed order and throws on the first one that fails. The root is
 * cast to ConstraintLayout, so the layout's top element must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Views of activity_invite_friend: the invite picture, message and code, copy and share.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView backBtn;
    public final CustomImageView img;
    public final CustomTextView message;
    public final CustomTextView inviteCode;
    public final CustomTextView copyCode;
    public final CustomButtonView share;

    public ActivityInviteFriendBinding(ConstraintLayout root, CustomTextView backBtn, CustomImageView img, CustomTextView message, CustomTextView inviteCode, CustomTextView copyCode, CustomButtonView share) {
        this.root = root;
        this.backBtn = backBtn;
        this.img = img;
        this.message = message;
        this.inviteCode = inviteCode;
        this.copyCode = copyCode;
        this.share = share;
    }

    /**
     * The view is always inflated with attach false and then added by hand. That way parent only
     * supplies layout params, and attachToParent true needs a non-null parent for the addView
     * call.
     */
    public static ActivityInviteFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            // Adding before bind means the view is already in the parent if bind throws on a
            // missing id.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityInviteFriendBinding inflate(LayoutInflater inflater) {
        // A null parent and false give a detached view with no parent layout params, which the
        // caller places itself.
        return inflate(inflater, null, false);
    }

    /** Looks every view up by id; the exception names the first one the layout lacks. */
    public static ActivityInviteFriendBinding bind(View view) {
        // Order decides which id the error names: back_btn is checked first and share last. For
        // example, a layout lacking both img and share reports img, because the img check throws
        // before share is looked up.
        CustomTextView backBtn = view.findViewById(R.id.back_btn);
        if (backBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.back_btn)));
        }
        CustomTextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar_title)));
        }
        CustomImageView img = view.findViewById(R.id.img);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img)));
        }
        CustomTextView message = view.findViewById(R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
        }
        CustomTextView inviteCode = view.findViewById(R.id.invite_code);
        if (inviteCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.invite_code)));
        }
        CustomTextView copyCode = view.findViewById(R.id.copy_code);
        if (copyCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.copy_code)));
        }
        CustomButtonView share = view.findViewById(R.id.share);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.share)));
        }
        // The cast runs only after all ids are found, so a wrong root type shows up as
        // ClassCastException rather than as a missing-view message.
        return new ActivityInviteFriendBinding((ConstraintLayout) view, backBtn, img, message, inviteCode, copyCode, share);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The covariant return type gives callers the ConstraintLayout directly, with no cast.
        return root;
    }
}
