/*
 * Inflates the finance-information form, confirms that every required child view is present, and
 * wraps the root plus the ten views the screen touches into a FinanceInfoBinding. onCreateView
 * must run before onActivityCreated, which reads that binding to attach the watchers and focus
 * listeners defined alongside this class. Those watchers reach back through the fragment's binding
 * to switch the matching alert views. The view model's UI state is observed for as long as the
 * view lives, and the cache map is emptied whenever the view is torn down.
 */
package app.document.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.dispatch.ScreenObserver
import androidx.viewbinding.ViewBindings
import app.binding.FinanceInfoBinding
import app.ui.AuthenticationFragment
import co.th.sbito.application.R
import co.th.sbito.application.utility.customview.CustomAlertView
import co.th.sbito.application.utility.customview.base.CustomEditTextView
import co.th.sbito.application.utility.customview.base.CustomTextView
import co.th.sbito.application.utility.customview.expandable.ExpandableLayout
import co.th.sbito.application.utility.extension.checkAllTextField

/**
 * Screen built on AuthenticationFragment: this class fills in the binding, reads getViewModel and
 * overrides clearCachedValues.
 */
class FinanceInfoFragment : AuthenticationFragment<FinanceInfoBinding>() {
    companion object {}

    /**
     * Int-keyed values held only for the life of one view; clearCachedValues empties it, and
     * onDestroyView calls that.
     */
    private val cache = mutableMapOf<Int, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_auth_finance_information, container, false)

        // Every required child must exist; id holds the one currently looked up
        var id = R.id.income_monthly
        // run is inline, so the return of binding.root inside it leaves onCreateView outright,
        // while each return@run only leaves the block and falls through to the throw below.
        run {
            val incomeMonthly = ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.income_monthly_alert
            val incomeMonthlyAlert = ViewBindings.findChildViewById<CustomAlertView>(view, id) ?: return@run
            id = R.id.income_monthly_alt
            val incomeMonthlyAlt = ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.income_monthly_alt_alert
            val incomeMonthlyAltAlert = ViewBindings.findChildViewById<CustomAlertView>(view, id) ?: return@run
            id = R.id.income_monthly_alt_source
            // Views fetched without a val are still required: a missing one aborts inflation even
            // though the binding never stores it.
            ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.income_monthly_alt_source_detail
            ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.income_monthly_tv
            ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@run
            id = R.id.investment_experience_amount
            val investmentExperienceAmount = ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.investment_experience_amount_alert
            val investmentExperienceAmountAlert = ViewBindings.findChildViewById<CustomAlertView>(view, id) ?: return@run
            id = R.id.investment_experience_company_name
            ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.investment_experience_radio_group
            val investmentExperienceRadioGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = R.id.investment_experience_radio_have
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_experience_radio_never
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_experience_type
            ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.investment_experience_year
            val investmentExperienceYear = ViewBindings.findChildViewById<CustomEditTextView>(view, id) ?: return@run
            id = R.id.investment_experience_year_alert
            val investmentExperienceYearAlert = ViewBindings.findChildViewById<CustomAlertView>(view, id) ?: return@run
            id = R.id.investment_objective_expandable
            ViewBindings.findChildViewById<ExpandableLayout>(view, id) ?: return@run
            id = R.id.investment_objective_others
            ViewBindings.findChildViewById<CustomTextView>(view, id) ?: return@run
            id = R.id.investment_objective_radio_01
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_objective_radio_02
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_objective_radio_03
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_objective_radio_04
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, id) ?: return@run
            id = R.id.investment_objective_radio_group
            ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run
            id = R.id.property_radio_group
            val propertyRadioGroup = ViewBindings.findChildViewById<RadioGroup>(view, id) ?: return@run

            // Only the root and the ten kept views go into the binding; the root cast fails with
            // ClassCastException if the layout's top view is not a LinearLayoutCompat.
            binding = FinanceInfoBinding(
                view as LinearLayoutCompat, incomeMonthly, incomeMonthlyAlert, incomeMonthlyAlt,
                incomeMonthlyAltAlert, investmentExperienceAmount, investmentExperienceAmountAlert,
                investmentExperienceRadioGroup, investmentExperienceYear, investmentExperienceYearAlert,
                propertyRadioGroup
            )

            return binding.root
        }
        // Reached only when a lookup returned null, and id still holds that lookup, so if
        // income_monthly_alt were absent the message would name that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.root.checkAllTextField()
        // Tied to viewLifecycleOwner, so the observer is detached when the view is destroyed
        // rather than when the fragment is.
        getViewModel().uiState.observe(viewLifecycleOwner, ScreenObserver(3, this))

        // Both money fields share MoneyFocusListener with different second arguments, while
        // incomeMonthlyAlt gets AmountFocusListener and the year field gets no focus listener at
        // all.
        binding.incomeMonthly.onFocusChangeListener = MoneyFocusListener(this, 0)
        binding.incomeMonthly.addTextChangedListener(IncomeMonthlyWatcher(this))

        binding.incomeMonthlyAlt.onFocusChangeListener = AmountFocusListener(this)
        binding.incomeMonthlyAlt.addTextChangedListener(IncomeMonthlyAltWatcher(this))

        binding.investmentExperienceAmount.onFocusChangeListener = MoneyFocusListener(this, 1)
        binding.investmentExperienceAmount.addTextChangedListener(InvestmentAmountWatcher(this))

        binding.investmentExperienceYear.addTextChangedListener(InvestmentYearWatcher(this))

        // setOnCheckedChangeListener replaces whatever listener the group had, so only
        // NoOpCheckedListener hears property selection changes.
        binding.propertyRadioGroup.setOnCheckedChangeListener(NoOpCheckedListener())
        binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is emptied once the view is gone, and nothing carries over
        // to a later onCreateView.
        clearCachedValues()
    }

    override fun clearCachedValues() = cache.clear()

}
