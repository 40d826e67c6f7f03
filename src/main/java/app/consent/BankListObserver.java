package app.consent;

import android.view.View;

import androidx.lifecycle.Observer;

import co.th.sbito.application.model.authentication.unknown.BankListModel;

import java.util.List;

import app.result.DataSourceResult;
import kotlin.Pair;

/**
 * Shows the loaded bank list (the pair's first half) in the bank picker, or its empty-list
 * layout when there is no bank, and ends the loading. The pair's second half, the NDID status,
 * is not read here.
 */
public final class BankListObserver implements Observer<Object> {
    public final BankSelectFragment fragment;

    public BankListObserver(BankSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataSourceResult result = (DataSourceResult) ((Pair) value).getFirst();
        BankListModel bankList = result.data != null ? (BankListModel) result.data : new BankListModel(null);
        fragment.bankAdapter.bankList = bankList;
        fragment.bankAdapter.notifyDataSetChanged();
        List lists = bankList.getLists();
        fragment.getBinding().noDataLayout.setVisibility(lists == null || lists.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.hideLoading();
    }
}
