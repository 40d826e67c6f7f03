/*
 * Holds the finance page's edit texts, their alert views and two radio groups. Three extra fields
 * alias existing edit texts under other names, and each alias refers to the same object as its
 * source field.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;

/**
 * Binding for fragment_auth_finance_information. The focus listeners read expenseField
 * (incomeMonthly), amountField (incomeMonthlyAlt) and secondaryAmountField
 * (investmentExperienceAmount).
 */
public final class FinanceInfoBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomEditTextView incomeMonthly;
    /**
     * Each CustomAlertView field is named after an edit text, for example incomeMonthlyAlert for
     * incomeMonthly. They are paired by name only, and nothing here links them.
     */
    public final CustomAlertView incomeMonthlyAlert;
    public final CustomEditTextView incomeMonthlyAlt;
    public final CustomAlertView incomeMonthlyAltAlert;
    public final CustomEditTextView investmentExperienceAmount;
    public final CustomAlertView investmentExperienceAmountAlert;
    /**
     * The two radio groups, investmentExperienceRadioGroup and propertyRadioGroup, have no alert
     * views.
     */
    public final RadioGroup investmentExperienceRadioGroup;
    public final CustomEditTextView investmentExperienceYear;
    public final CustomAlertView investmentExperienceYearAlert;
    public final RadioGroup propertyRadioGroup;
    public final CustomEditTextView expenseField;
    public final CustomEditTextView amountField;
    public final CustomEditTextView secondaryAmountField;

    /**
     * Takes eleven views, with parameters alternating edit text then alert for each field. Several
     * parameters share a type, so a swapped pair still compiles.
     */
    public FinanceInfoBinding(LinearLayoutCompat root, CustomEditTextView incomeMonthly, CustomAlertView incomeMonthlyAlert,
            CustomEditTextView incomeMonthlyAlt, CustomAlertView incomeMonthlyAltAlert, CustomEditTextView investmentExperienceAmount,
            CustomAlertView investmentExperienceAmountAlert, RadioGroup investmentExperienceRadioGroup,
            CustomEditTextView investmentExperienceYear, CustomAlertView investmentExperienceYearAlert, RadioGroup propertyRadioGroup) {
        this.root = root;
        this.incomeMonthly = incomeMonthly;
        this.incomeMonthlyAlert = incomeMonthlyAlert;
        this.incomeMonthlyAlt = incomeMonthlyAlt;
        this.incomeMonthlyAltAlert = incomeMonthlyAltAlert;
        this.investmentExperienceAmount = investmentExperienceAmount;
        this.investmentExperienceAmountAlert = investmentExperienceAmountAlert;
        this.investmentExperienceRadioGroup = investmentExperienceRadioGroup;
        this.investmentExperienceYear = investmentExperienceYear;
        this.investmentExperienceYearAlert = investmentExperienceYearAlert;
        this.propertyRadioGroup = propertyRadioGroup;
        // The aliases are set from the parameters, not from new lookups, so expenseField is
        // incomeMonthly and text set or read through either one touches the same view.
        this.expenseField = incomeMonthly;
        this.amountField = incomeMonthlyAlt;
        this.secondaryAmountField = investmentExperienceAmount;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
