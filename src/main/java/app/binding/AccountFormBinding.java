/*
 * Holds the income form's three account-number fields and their alerts, each under two names. The
 * constructor takes six views plus the root and stores every view twice, so atsAccountNo and
 * accountAtsAccountNo, gatewayAccountNo and accountGatewayAccountNo, dividedAccountNo and
 * eDividedAccountNo, and their alerts, are the same objects. Text set or an alert shown through
 * one name is seen through the other. Instances come only from the constructor, with views the
 * caller has already found.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;

/**
 * Binding for fragment_auth_finance_income. The account-number watchers read the fields under
 * their layout ids: accountGatewayAccountNo, accountAtsAccountNo and eDividedAccountNo.
 */
public final class AccountFormBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final CustomEditTextView atsAccountNo;
    public final CustomAlertView atsAccountNoAlert;
    public final CustomEditTextView gatewayAccountNo;
    public final CustomAlertView gatewayAccountNoAlert;
    public final CustomEditTextView dividedAccountNo;
    public final CustomAlertView dividedAccountNoAlert;
    public final CustomEditTextView accountAtsAccountNo;
    public final CustomAlertView accountAtsAccountNoAlert;
    public final CustomEditTextView accountGatewayAccountNo;
    public final CustomAlertView accountGatewayAccountNoAlert;
    public final CustomEditTextView eDividedAccountNo;
    public final CustomAlertView eDividedAccountNoAlert;

    public AccountFormBinding(LinearLayoutCompat rootView, CustomEditTextView atsAccountNo, CustomAlertView atsAccountNoAlert,
            CustomEditTextView gatewayAccountNo, CustomAlertView gatewayAccountNoAlert, CustomEditTextView dividedAccountNo,
            CustomAlertView dividedAccountNoAlert) {
        this.rootView = rootView;
        this.atsAccountNo = atsAccountNo;
        this.atsAccountNoAlert = atsAccountNoAlert;
        this.gatewayAccountNo = gatewayAccountNo;
        this.gatewayAccountNoAlert = gatewayAccountNoAlert;
        this.dividedAccountNo = dividedAccountNo;
        this.dividedAccountNoAlert = dividedAccountNoAlert;
        // Each of these six assignments repeats a constructor argument, so these fields can never
        // differ from the six above; giving them separate views would need new constructor
        // parameters.
        this.accountAtsAccountNo = atsAccountNo;
        this.accountAtsAccountNoAlert = atsAccountNoAlert;
        this.accountGatewayAccountNo = gatewayAccountNo;
        this.accountGatewayAccountNoAlert = gatewayAccountNoAlert;
        this.eDividedAccountNo = dividedAccountNo;
        this.eDividedAccountNoAlert = dividedAccountNoAlert;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
