/*
 * Opens AuthFinancialFragment through AuthScreens and reads its child fragment container to check
 * which form each tab shows. It then types into the bound EditTexts and reads the alert views that
 * the text watchers toggle. Tabs are picked by their Thai labels through AuthScreens.pickTab, so a
 * changed label makes these tests fail.
 */
package app.document.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.binding.AccountFormBinding;
import app.binding.FinanceInfoBinding;
import app.personalinfo.AuthScreens;
import co.th.sbito.application.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tabs, income and investment checks, bank account numbers. */
@RunWith(RobolectricTestRunner.class)
public class FinancialFormsTest {
    @After
    public void tearDown() {
        AuthScreens.stopKoin();
    }

    /**
     * Idles after showing the wizard so its first child form is committed before a test reads the
     * container.
     */
    private static AuthFinancialFragment wizard() {
        AuthFinancialFragment wizard = AuthScreens.show(new AuthFinancialFragment());
        AuthScreens.idle();
        return wizard;
    }

    @Test
    public void tabBarSwitchesTheChildForm() {
        AuthFinancialFragment wizard = wizard();
        assertTrue(wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof FinanceInfoFragment);
        AuthScreens.pickTab(wizard.getBinding().tabBar, "เอกสาร");
        assertTrue(wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof AuthFinanceDocumentFragment);
    }

    @Test
    public void moneyAndYearFieldsFlagWrongInput() {
        FinanceInfoBinding binding = ((FinanceInfoFragment) wizard().getChildFragmentManager().findFragmentById(R.id.fragment_container)).getBinding();
        // A comma-grouped amount shows the alert; the plain number with two decimals below hides
        // it again.
        binding.incomeMonthly.setText("12,000");
        assertEquals(View.VISIBLE, binding.incomeMonthlyAlert.getVisibility());
        binding.incomeMonthly.setText("12000.50");
        assertEquals(View.GONE, binding.incomeMonthlyAlert.getVisibility());
        // A four-digit count of years is flagged as wrong input.
        binding.investmentExperienceYear.setText("1000");
        assertEquals(View.VISIBLE, binding.investmentExperienceYearAlert.getVisibility());
    }

    @Test
    public void accountNumbersAreFormattedAndChecked() {
        AuthFinancialFragment wizard = wizard();
        AuthScreens.pickTab(wizard.getBinding().tabBar, "บัญชีธนาคาร");
        AccountFormBinding binding = ((IncomeAccountFragment) wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container)).getBinding();
        binding.gatewayAccountNo.setText("1234567890");
        // Ten typed digits come back grouped 3-1-5-1 by the watcher, and the alert stays hidden.
        assertEquals("123-4-56789-0", binding.gatewayAccountNo.getText().toString());
        assertEquals(View.GONE, binding.gatewayAccountNoAlert.getVisibility());
        // The dividend watcher checks the formatted text, not the digits typed.
        assertTrue(binding.dividedAccountNo.isShown());
        // The same ten digits pass on the dividend field, while five digits below show its alert.
        binding.dividedAccountNo.setText("1234567890");
        assertEquals(View.GONE, binding.dividedAccountNoAlert.getVisibility());
        binding.dividedAccountNo.setText("12345");
        assertEquals(View.VISIBLE, binding.dividedAccountNoAlert.getVisibility());
    }
}
