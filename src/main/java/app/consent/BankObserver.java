/*
 * Reacts to two view-model streams for the review screen, chosen by the type given at
 * construction. Type 0 closes the activity on any value. Any other type treats the value as the
 * selected bank: it writes the bank's English display name into the title and loads its logo URL
 * into the logo view with Glide.
 */
package app.consent;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.unknown.BankModel;

public final class BankObserver implements Observer {
    public final int type;
    public final NdidStatusReviewFragment fragment;

    public BankObserver(NdidStatusReviewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                fragment.finishActivity();
                return;
            default: {
                BankModel bank = (BankModel) value;
                fragment.getBinding().title.setText(fragment.getString(R.string.ndid_pending_bank, bank.getDisplayNameEn()));
                Context context = fragment.requireContext();
                Glide.with(context).load(bank.getDisplaylogoUrl()).into(fragment.getBinding().bankLogo);
                return;
            }
        }
    }
}
