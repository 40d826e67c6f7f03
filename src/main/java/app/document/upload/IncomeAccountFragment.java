/*
 * Builds the income account form that TabSelectListener shows for tab position 1. onCreateView
 * inflates the form layout, confirms every required view is present, and keeps the three account
 * number inputs and their alert views in an AccountFormBinding. onActivityCreated then observes
 * the view model's initialDataState and attaches a separate text watcher to each account number
 * input. If any required view is absent, creation stops with a NullPointerException that names the
 * first missing id.
 */
package app.document.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.AccountFormBinding;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sb.Intrinsics;

import java.util.LinkedHashMap;

public final class IncomeAccountFragment extends AuthenticationFragment<AccountFormBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Emptied through clearCachedValues when the view is destroyed.
     */
    public LinkedHashMap cache = new LinkedHashMap();

    @Override // app.ui.BaseFragment
    public final void clearCachedValues() {
        this.cache.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override // app.ui.AuthenticationFragment, app.ui.BaseFragment, androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The observer is registered with the view's lifecycle owner rather than the fragment
        // itself, because this method runs again for each new view. Each of the three account
        // number inputs (gateway, ATS and divided) then gets its own watcher class holding this
        // fragment, so every edit of that input reaches the fragment.
        getViewModel().initialDataState.observe(getViewLifecycleOwner(), new MultiCallback(6, this));
        ((AccountFormBinding) getBinding()).gatewayAccountNo.addTextChangedListener(new AccountNumberWatcher(this));
        ((AccountFormBinding) getBinding()).atsAccountNo.addTextChangedListener(new AtsAccountNumberWatcher(this));
        ((AccountFormBinding) getBinding()).dividedAccountNo.addTextChangedListener(new DividedAccountNumberWatcher(this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class's view teardown, leaving the cache empty before any later view
        // is created.
        clearCachedValues();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_auth_finance_income, container, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.account_ats_account_no;
        // The ATS group is checked first. Its account number input and alert are kept for the
        // binding, while the bank field and both type radio buttons are only checked for presence.
        CustomEditTextView atsAccountNo = (CustomEditTextView) a0.a_2.s(view, R.id.account_ats_account_no);
        if (atsAccountNo != null) {
            missingId = R.id.account_ats_account_no_alert;
            CustomAlertView atsAccountNoAlert = (CustomAlertView) a0.a_2.s(view, R.id.account_ats_account_no_alert);
            if (atsAccountNoAlert != null) {
                missingId = R.id.account_ats_bank;
                if ((CustomEditTextView) a0.a_2.s(view, R.id.account_ats_bank) != null) {
                    missingId = R.id.account_ats_type01;
                    if ((AppCompatRadioButton) a0.a_2.s(view, R.id.account_ats_type01) != null) {
                        missingId = R.id.account_ats_type02;
                        if ((AppCompatRadioButton) a0.a_2.s(view, R.id.account_ats_type02) != null) {
                            // The gateway group follows the same pattern: the number input and its
                            // alert are kept, and the bank field and the type01 and type02 radio
                            // buttons are only checked.
                            missingId = R.id.account_gateway_account_no;
                            CustomEditTextView gatewayAccountNo = (CustomEditTextView) a0.a_2.s(view,
                                    R.id.account_gateway_account_no);
                            if (gatewayAccountNo != null) {
                                missingId = R.id.account_gateway_account_no_alert;
                                CustomAlertView gatewayAccountNoAlert = (CustomAlertView) a0.a_2.s(view,
                                        R.id.account_gateway_account_no_alert);
                                if (gatewayAccountNoAlert != null) {
                                    missingId = R.id.account_gateway_bank;
                                    if ((CustomEditTextView) a0.a_2.s(view, R.id.account_gateway_bank) != null) {
                                        missingId = R.id.account_gateway_type01;
                                        if ((AppCompatRadioButton) a0.a_2.s(view, R.id.account_gateway_type01) != null) {
                                            missingId = R.id.account_gateway_type02;
                                            if ((AppCompatRadioButton) a0.a_2.s(view, R.id.account_gateway_type02) != null) {
                                                // The ATS and gateway radio groups are checked for
                                                // presence but not bound.
                                                missingId = R.id.account_group_ats;
                                                if ((RadioGroup) a0.a_2.s(view, R.id.account_group_ats) != null) {
                                                    missingId = R.id.account_group_gateway;
                                                    if ((RadioGroup) a0.a_2.s(view, R.id.account_group_gateway) != null) {
                                                        // The divided account section is handled the same
                                                        // way. The declare field, bank field, expandable
                                                        // layout, radio group and its two type buttons are
                                                        // only checked, while the number input and its alert
                                                        // are kept.
                                                        missingId = R.id.e_divided_account_declare;
                                                        if ((CustomEditTextView) a0.a_2.s(view,
                                                                R.id.e_divided_account_declare) != null) {
                                                            missingId = R.id.e_divided_account_no;
                                                            CustomEditTextView dividedAccountNo = (CustomEditTextView) a0.a_2.s(view,
                                                                    R.id.e_divided_account_no);
                                                            if (dividedAccountNo != null) {
                                                                missingId = R.id.e_divided_account_no_alert;
                                                                CustomAlertView dividedAccountNoAlert = (CustomAlertView) a0.a_2.s(view,
                                                                        R.id.e_divided_account_no_alert);
                                                                if (dividedAccountNoAlert != null) {
                                                                    missingId = R.id.e_divided_bank;
                                                                    if ((CustomEditTextView) a0.a_2.s(view,
                                                                            R.id.e_divided_bank) != null) {
                                                                        missingId = R.id.e_divided_expandable;
                                                                        if ((ExpandableLayout) a0.a_2.s(view,
                                                                                R.id.e_divided_expandable) != null) {
                                                                            missingId = R.id.e_divided_group;
                                                                            if ((RadioGroup) a0.a_2.s(view,
                                                                                    R.id.e_divided_group) != null) {
                                                                                missingId = R.id.e_divided_group_type01;
                                                                                if ((AppCompatRadioButton) a0.a_2.s(view,
                                                                                        R.id.e_divided_group_type01) != null) {
                                                                                    missingId = R.id.e_divided_group_type02;
                                                                                    if ((AppCompatRadioButton) a0.a_2.s(view,
                                                                                            R.id.e_divided_group_type02) != null) {
                                                                                        // The root is cast to LinearLayoutCompat. Arguments
                                                                                        // follow the lookup order, ATS then gateway then
                                                                                        // divided, each number input followed by its alert.
                                                                                        // Because the pairs share types, passing them in
                                                                                        // another order would still compile but bind the
                                                                                        // wrong views.
                                                                                        binding = new AccountFormBinding(
                                                                                                (LinearLayoutCompat) view,
                                                                                                atsAccountNo, atsAccountNoAlert,
                                                                                                gatewayAccountNo, gatewayAccountNoAlert,
                                                                                                dividedAccountNo, dividedAccountNoAlert);
                                                                                        // The binding field is set before this line because
                                                                                        // the returned root is read back through getBinding.
                                                                                        return ((AccountFormBinding) getBinding()).rootView;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a check fails. For example, if every ATS and gateway view exists but
        // account_group_ats does not, missingId holds R.id.account_group_ats and the message ends
        // with that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means the method either returns a root with a complete binding or does not
        // return at all. The checks stop at the first absent view, so any later missing views go
        // unreported.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
