/*
 * Switches the child fragment of AuthFinancialFragment when its tab bar reports a change. It marks
 * the new tab as selected on the tab bar, then replaces the contents of fragmentContainer with a
 * fresh fragment for that position. Positions 0, 1 and 2 map to FinanceInfoFragment,
 * IncomeAccountFragment and AuthFinanceDocumentFragment.
 */
package app.document.upload;

import app.binding.AuthFinancialBinding;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.utility.customview.MyTabBarView;

public final class TabSelectListener implements MyTabBarView.OnTabChangeListener {
    public final AuthFinancialFragment fragment;

    public TabSelectListener(AuthFinancialFragment authFinancialFragment) {
        this.fragment = authFinancialFragment;
    }

    @Override // co.th.sbito.application.utility.customview.MyTabBarView.OnTabChangeListener
    public final void onTabChanged(int oldPosition, int newPosition) {
        try {
            ((AuthFinancialBinding) this.fragment.getBinding()).tabBar.setSelectedTab(newPosition);
            androidx.fragment.app.FragmentTransaction transaction = this.fragment.getChildFragmentManager().beginTransaction();
            int id = ((AuthFinancialBinding) this.fragment.getBinding()).fragmentContainer.getId();
            AuthenticationFragment selectedFragment;
            // A new instance is built on every change, so returning to a tab does not reuse the
            // fragment shown there before. For example, going from position 2 back to 1 replaces
            // AuthFinanceDocumentFragment with a new IncomeAccountFragment.
            if (newPosition == 0) {
                selectedFragment = new FinanceInfoFragment();
            } else if (newPosition == 1) {
                selectedFragment = new IncomeAccountFragment();
            } else if (newPosition == 2) {
                selectedFragment = new AuthFinanceDocumentFragment();
            } else {
                // Any other position throws before the transaction is committed, so the container
                // keeps its current fragment even though the tab bar has already been told to
                // select that position. The catch rethrows the exception unchanged through
                // sneakyThrow.
                throw new Exception();
            }
            transaction.replace(id, selectedFragment);
            transaction.commit();
            // Logs the new and old positions to standard output after the commit is scheduled.
            System.out.println((Object) ("TAB_CLICK: NEW_POSITION => " + newPosition + "  ///  OLD_POSITION => " + oldPosition));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
