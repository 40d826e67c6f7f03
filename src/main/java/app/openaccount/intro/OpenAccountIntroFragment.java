/*
 * Inflates the page listing what to prepare before opening an account. It hands the page's button
 * to ClickDispatcher kind 22, passing this fragment, and that listener decides what a tap does.
 */
package app.openaccount.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentOpenAccountIntroBinding;
import app.dialog.ClickDispatcher;
import app.ui.AuthenticationFragment;

/**
 * What to have ready before opening an account; its button opens the form.
 */
public final class OpenAccountIntroFragment extends AuthenticationFragment<FragmentOpenAccountIntroBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOpenAccountIntroBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getBinding() already holds the inflated page here.
        getBinding().btn.setOnClickListener(new ClickDispatcher(22, this));
    }
}
