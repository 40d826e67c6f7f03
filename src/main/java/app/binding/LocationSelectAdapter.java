package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;

/**
 * Binding for popup_list, the list a popup window shows; its root is the RecyclerView, held as
 * both rootView and recyclerView.
 */
public final class LocationSelectAdapter implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    public LocationSelectAdapter(RecyclerView rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView;
    }

    /**
     * Inflated without a parent, since the popup window takes the root as its content.
     */
    public static LocationSelectAdapter inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_list, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LocationSelectAdapter((RecyclerView) view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
