/*
 * Builds and holds the views of the account-type layout. inflate creates the layout without
 * attaching it and checks in a fixed order that every required view is present. It then passes the
 * root, the six check boxes and the button to the constructor. A binding is returned only when all
 * eight checks pass; otherwise inflate throws and no binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The account types to open, one check box each.
 */
public final class FragmentAccountTypeBinding implements ViewBinding {
    /**
     * The inflated view, cast in inflate, so the layout's top element must be a ConstraintLayout
     * or a ClassCastException is thrown there.
     */
    public final ConstraintLayout rootView;
    public final AppCompatCheckBox cashBalance;
    public final AppCompatCheckBox cashAccount;
    public final AppCompatCheckBox creditBalance;
    public final AppCompatCheckBox tfex;
    public final AppCompatCheckBox mutualFund;
    public final AppCompatCheckBox tradeUsa;
    public final CustomButtonView btn;

    /**
     * Stores each argument as given. Six parameters share one type, so a call that swaps two of
     * them still compiles and binds the wrong boxes. The call in inflate passes cashBalance before
     * cashAccount, although cash_account is found first.
     */
    public FragmentAccountTypeBinding(ConstraintLayout rootView, AppCompatCheckBox cashBalance, AppCompatCheckBox cashAccount, AppCompatCheckBox creditBalance, AppCompatCheckBox tfex, AppCompatCheckBox mutualFund, AppCompatCheckBox tradeUsa, CustomButtonView btn) {
        this.rootView = rootView;
        this.cashBalance = cashBalance;
        this.cashAccount = cashAccount;
        this.creditBalance = creditBalance;
        this.tfex = tfex;
        this.mutualFund = mutualFund;
        this.tradeUsa = tradeUsa;
        this.btn = btn;
    }

    public static FragmentAccountTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the view is not added to parent; parent, which may be null, only supplies
        // layout parameters, and the caller must add the view itself.
        View view = inflater.inflate(R.layout.fragment_account_type, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            id = R.id.btn;
            CustomButtonView btn = (CustomButtonView) a0.a_2.s(view, id);
            if (btn == null) {
                break missing;
            }
            id = R.id.cash_account;
            AppCompatCheckBox cashAccount = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (cashAccount == null) {
                break missing;
            }
            id = R.id.cash_balance;
            AppCompatCheckBox cashBalance = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (cashBalance == null) {
                break missing;
            }
            id = R.id.credit_balance;
            AppCompatCheckBox creditBalance = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (creditBalance == null) {
                break missing;
            }
            id = R.id.mutual_fund;
            AppCompatCheckBox mutualFund = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (mutualFund == null) {
                break missing;
            }
            id = R.id.tfex;
            AppCompatCheckBox tfex = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (tfex == null) {
                break missing;
            }
            // The title must exist but is not kept in a field, so a layout without it makes
            // inflate throw even though nothing reads it.
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            id = R.id.trade_usa;
            AppCompatCheckBox tradeUsa = (AppCompatCheckBox) a0.a_2.s(view, id);
            if (tradeUsa == null) {
                break missing;
            }
            // Reached only when all eight lookups gave non-null results; each local is cast to the
            // class its field expects.
            return new FragmentAccountTypeBinding((ConstraintLayout) view, cashBalance, cashAccount, creditBalance, tfex, mutualFund, tradeUsa, btn);
        }
        // Reached only by a break, so id still holds the id whose lookup gave null. If both btn
        // and tfex are absent, btn is tried first and the message names btn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
