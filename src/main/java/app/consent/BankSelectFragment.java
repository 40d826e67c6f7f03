/*
 * Screen where the user picks a bank. On activity creation it subscribes three observers to the
 * shared view model and wires the continue button and the toolbar back action. It then launches
 * the bank-list coroutine, shows loading, and attaches bankAdapter to a vertical RecyclerView.
 * Tapping a row runs BankSelectCallback, which writes the position and a BankModel to the view
 * model, saves the logo URL, keeps the name in bankName and enables the button. When the bank
 * result arrives, BankFragmentObserver hides loading and may open the confirmation dialog using
 * bankName and the stored reference code.
 */
package app.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.unknown.BankListModel;
import co.th.sbito.application.model.authentication.unknown.BankModel;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import app.binding.FragmentAuthNdidBankBinding;
import app.authentication.tasks.AuthenticationViewModel;
import app.authentication.tasks.BankListContinuation;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class BankSelectFragment extends AuthenticationFragment<FragmentAuthNdidBankBinding> implements KoinComponent {
    public static final Companion Companion;
    /**
     * Set from the last tapped row; until a row is tapped it stays empty, and that value is what
     * the confirmation dialog receives.
     */
    public String bankName;
    /**
     * Built in the constructor with a BankListModel made from null, before any view exists, and
     * reused whenever the view is recreated.
     */
    public BankListAdapter bankAdapter;
    /**
     * Emptied through clearCachedValues every time the view is destroyed.
     */
    public LinkedHashMap pendingBanks;
    /**
     * Lazy LocalDataStorage looked up through Koin; BankFragmentObserver reads the reference code
     * from it.
     */
    public final Lazy localDataStorage;

    static {
        Companion = new Companion();
    }

    public BankSelectFragment() {
        super();
        this.bankName = "";
        this.pendingBanks = new LinkedHashMap();
        // Stores the tapped bank in the view model and enables the continue button.
        final class BankSelectCallback extends Lambda<Unit> implements Function4<Integer, String, String, String, Unit> {
            BankSelectCallback() {
                super(4);
            }

            @Override
            public final Unit invoke(Integer position, String bankCode, String selectedBankName, String logoUrl) {
                int intValue = position.intValue();
                // The position goes to the view model; this callback does not change the adapter's
                // selectedPosition.
                getViewModel().selectedBankPosition.setValue(intValue);
                AuthenticationViewModel viewModel = getViewModel();
                viewModel.selectedBank.setValue(new BankModel(bankCode, selectedBankName, null, logoUrl));
                ((LocalDataStorage) viewModel.localDataStorage.getValue()).setBankLogoUrl(logoUrl);
                BankSelectFragment.this.bankName = selectedBankName;
                // A tap enables the continue button, and nothing in this class disables it again.
                getBinding().btn.setEnabled(true);
                return Unit.INSTANCE;
            }
        }
        this.bankAdapter = new BankListAdapter(new BankListModel(null), new BankSelectCallback());
        // The LocalDataStorageLazy supplier resolves LocalDataStorage with no qualifier and no
        // parameters.
        this.localDataStorage = gb.g_2.a(3, new LocalDataStorageLazy(this, null, null));
    }

    @Override
    public final void clearCachedValues() {
        // Only the pending-banks map is cleared; bankName and the adapter keep their values.
        this.pendingBanks.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down keeps the map from carrying entries into a rebuilt
        // view.
        this.clearCachedValues();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All three observers use the view lifecycle owner, so they stop with the view and are
        // added again if it is recreated.
        this.getViewModel().pendingEvents.observe(this.getViewLifecycleOwner(), new BankFragmentObserver(this, 0));
        this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new BankListObserver(this));
        this.getViewModel().bankResult.observe(this.getViewLifecycleOwner(), new BankFragmentObserver(this, 1));
        this.getBinding().btn.setOnClickListener(new ClickDispatcher2(14, this));
        this.getBinding().toolbar.setOnBackClickListener(new ToolbarBackAction(this));
        AuthenticationViewModel viewModel = this.getViewModel();
        // The bank-list request runs in the view-model scope, so the lifecycle-scope cancel in
        // onDestroy does not stop it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BankListContinuation(viewModel, null));
        this.showLoading();
        RecyclerView recyclerView2 = this.getBinding().recyclerView;
        recyclerView2.setAdapter(this.bankAdapter);
        // Fixed size tells RecyclerView that item changes never alter its own dimensions.
        recyclerView2.setHasFixedSize(true);
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels only coroutines in the fragment's lifecycle scope; jobs in the view-model scope
        // keep running.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and the first missing one ends the chain with
        // the exception below.
        View inflate = inflater.inflate(R.layout.fragment_auth_ndid_bank, container, false);
        int id = R.id.btn;
        CustomButtonView btn = (CustomButtonView) ViewBindings.findChildViewById(inflate, id);
        if (btn != null) {
            id = R.id.btn_bg;
            if ((FrameLayout) ViewBindings.findChildViewById(inflate, id) != null) {
                id = R.id.description;
                if ((CustomTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.no_data_img;
                    if ((CustomImageView) ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.no_data_layout;
                        ConstraintLayout noDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                        if (noDataLayout != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                            if (recyclerView != null) {
                                id = R.id.state;
                                if ((CustomOpenAccountStateView) ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = R.id.title;
                                    if ((CustomTextView) ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.toolbar;
                                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(inflate, id);
                                        if (toolbar != null) {
                                            // The binding keeps five views; the other views found
                                            // above are only checked for presence.
                                            binding = new FragmentAuthNdidBankBinding((ConstraintLayout) inflate, btn, noDataLayout, recyclerView, toolbar);
                                            // getBinding reads the binding assigned on the line
                                            // above, so that assignment must come first.
                                            return getBinding().rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final Koin getKoin() {
        // Uses KoinComponent's default Koin instance, which LocalDataStorageLazy queries.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        private Companion() {}
    }
}
