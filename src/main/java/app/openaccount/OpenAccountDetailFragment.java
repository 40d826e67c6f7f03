/*
 * Inflates the open-account details and posts ViewDispatchRunnable kind 9 on scrollView12, passing
 * this fragment. The posted work runs after the scroll view is attached.
 */
package app.openaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.OpenAccountDetailBinding;
import app.dispatch.ViewDispatchRunnable;
import app.ui.AuthenticationFragment;

/**
 * The open-account details. Once laid out it measures how far the list reaches (scrollThreshold).
 */
public final class OpenAccountDetailFragment extends AuthenticationFragment<OpenAccountDetailBinding> {
    public static final Companion companion = new Companion();
    /**
     * Holds Java's default 0 until it is assigned, so anything that reads it before the posted
     * work runs sees 0.
     */
    public int scrollThreshold;

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OpenAccountDetailBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().scrollView12.post(new ViewDispatchRunnable(9, this));
    }
}
