/*
 * Inflates the pager page and posts DispatchRunnable kind 9 on myViewpager, passing this fragment.
 * The work therefore runs after the pager is attached rather than inside onActivityCreated.
 */
package app.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.PagerBinding;
import app.dispatch.DispatchRunnable;
import app.ui.AuthenticationFragment;

/**
 * Pages side by side with an indicator; the pager is set up once laid out.
 */
public final class PagerFragment extends AuthenticationFragment<PagerBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PagerBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posted on myViewpager so that it waits until the pager view is attached and the main
        // thread has finished its current work.
        getBinding().myViewpager.post(new DispatchRunnable(9, this));
    }
}
