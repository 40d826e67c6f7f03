/*
 * Inflates the document photo page's binding and returns its root view. No listener or observer is
 * set up in this class, so the page's behaviour comes from AuthenticationFragment.
 */
package app.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.binding.FragmentDocumentCaptureBinding;
import app.ui.AuthenticationFragment;

/**
 * The document photo page; once done the consent conditions follow.
 */
public final class DocumentCaptureFragment extends AuthenticationFragment<FragmentDocumentCaptureBinding> {
    public static final Companion companion = new Companion();

    public static final class Companion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here because getBinding() on the next line reads it.
        binding = FragmentDocumentCaptureBinding.inflate(inflater, container);
        return getBinding().getRoot();
    }
}
