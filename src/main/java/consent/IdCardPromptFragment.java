/*
 * Screen shown before the ID-card capture. It inflates its binding and hands the button's clicks
 * to ClickDispatcher2 with the code 17 and this fragment.
 */
package consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentIdCardPromptBinding;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

/**
 * Instructions before the ID-card photo; its button opens the camera screen.
 */
public final class IdCardPromptFragment extends AuthenticationFragment<FragmentIdCardPromptBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the inherited binding field, which getBinding then reads.
        binding = FragmentIdCardPromptBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after onCreateView has created the binding.
        getBinding().btn.setOnClickListener(new ClickDispatcher2(17, this));
    }
}
