/*
 * Shows the residence part of personal info as a list whose root view is itself a RecyclerView.
 * TypeSelectedHandler, handed to a ResidenceAdapter, takes a type number and pushes a
 * ResidenceAddFragment that carries the number under the TYPE argument. Once the activity is
 * created, the fragment observes the view model's residenceData and residenceStatus with the
 * view's lifecycle owner, so the observers are tied to the view.
 */
package app.personalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.ScreenObserver;
import androidx.recyclerview.widget.RecyclerView;

import co.th.sbito.application.R;

import java.util.LinkedHashMap;

import app.binding.RecyclerBinding;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;
import kotlin.Unit;
import hb.w_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResidenceFragment extends AuthenticationFragment<RecyclerBinding> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Emptied in onDestroyView through clearCachedValues.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Called with one number; for example, 3 pushes a new ResidenceAddFragment whose arguments
     * hold TYPE = 3.
     */
    public static final class TypeSelectedHandler extends Lambda implements Function1 {
        public final ResidenceFragment fragment;

        @Override
        public final Object invoke(Object obj) {
            int intValue = ((Number) obj).intValue();
            ResidenceFragment residenceFragment = this.fragment;
            ResidenceAddFragment.companion.getClass();
            ResidenceAddFragment fragment = new ResidenceAddFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", intValue);
            fragment.setArguments(bundle);
            AuthenticationFragment.pushFragment(residenceFragment, fragment);
            return Unit.INSTANCE;
        }

        public TypeSelectedHandler(ResidenceFragment residenceFragment) {
            super(1);
            this.fragment = residenceFragment;
        }
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        // The layout's root must be a RecyclerView, because it is cast directly and also returned
        // as the binding's list.
        View inflate = layoutInflater.inflate(R.layout.fragment_personal_info_residence, viewGroup, false);
        if (inflate != null) {
            this.binding = new RecyclerBinding((RecyclerView) inflate);
            return ((RecyclerBinding) getBinding()).list;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    public ResidenceFragment() {
        new ResidenceAdapter(w_2.d, new TypeSelectedHandler(this));
    }

    /**
     * Observers are registered here, after onCreateView, because getViewLifecycleOwner requires
     * the view to exist; what each update does is left to ScreenObserver and MultiCallback, which
     * both receive this fragment.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getViewModel().residenceData.observe(getViewLifecycleOwner(), new ScreenObserver(4, this));
        getViewModel().residenceStatus.observe(getViewLifecycleOwner(), new MultiCallback(10, this));
    }
}
