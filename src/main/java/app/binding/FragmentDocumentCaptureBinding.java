/*
 * Inflates the document-photo layout and, once its text and title views are confirmed, returns a
 * binding that keeps only the root. A layout missing either view makes inflate throw instead of
 * returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The document photo page.
 */
public final class FragmentDocumentCaptureBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentDocumentCaptureBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentDocumentCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated detached: the parent only lends layout parameters, and the caller attaches the
        // returned root.
        View view = inflater.inflate(R.layout.fragment_document_capture, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            // text and title are required but not stored. text is checked first, so it is named
            // when both are absent.
            id = R.id.text;
            CustomTextView text = (CustomTextView) a0.a_2.s(view, id);
            if (text == null) {
                break missing;
            }
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            // The cast needs the layout's top element to be a ConstraintLayout.
            return new FragmentDocumentCaptureBinding((ConstraintLayout) view);
        }
        // id is the id whose lookup gave null; with text present and title absent, it is
        // R.id.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
