/*
 * Inflates the open-account detail layout and collects its list and scroll view. inflate checks rv
 * first and the scroll view second. It either returns a complete binding or throws, naming the
 * first view that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;

/**
 * The open-account details: a list inside a scroll view.
 */
public final class OpenAccountDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rv;
    public final NestedScrollView scrollView12;

    public OpenAccountDetailBinding(ConstraintLayout rootView, RecyclerView rv, NestedScrollView scrollView12) {
        this.rootView = rootView;
        this.rv = rv;
        this.scrollView12 = scrollView12;
    }

    public static OpenAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // root to a container itself.
        View view = inflater.inflate(R.layout.fragment_open_account_detail, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) a0.a_2.s(view, id);
            if (rv == null) {
                // Leaving the labelled block skips the return and falls through to the throw, with
                // id still holding the id that was just checked.
                break missing;
            }
            id = R.id.scroll_view12;
            NestedScrollView scrollView12 = (NestedScrollView) a0.a_2.s(view, id);
            if (scrollView12 == null) {
                break missing;
            }
            // The root is cast to ConstraintLayout; an inflated root of another type would fail
            // here with a ClassCastException.
            return new OpenAccountDetailBinding((ConstraintLayout) view, rv, scrollView12);
        }
        // If rv is found but scroll_view12 is not, id equals R.id.scroll_view12 here, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
