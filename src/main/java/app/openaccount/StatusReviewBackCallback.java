package app.openaccount;

import app.ui.AuthenticationFragment;

public final class StatusReviewBackCallback extends androidx.activity.b {
    public final OpenAccountStatusReviewFragment fragment;

    public StatusReviewBackCallback(OpenAccountStatusReviewFragment fragment) {
        // Created enabled, so a back press on the review screen always opens a new
        // OpenAccountStatusInfoFragment.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        OpenAccountStatusReviewFragment current = this.fragment;
        OpenAccountStatusInfoFragment.Companion.getClass();
        AuthenticationFragment.showFragmentFromTop(current, new OpenAccountStatusInfoFragment());
    }
}
