/*
 * Feeds the bank list into a RecyclerView and tracks one highlighted row. Each row is bound from
 * the BankModel at its position: the English display name as text, the logo loaded through Glide,
 * and the highlight background and check icon only when the position equals selectedPosition. Row
 * views are inflated from card_bank, and every required child is checked before a holder is built.
 * Each new holder gets a click listener that receives both this adapter and the holder. The item
 * count follows the list held by bankList, a public field that can be replaced.
 */
package app.consent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;

import co.th.sbito.application.R;
import co.th.sbito.application.model.authentication.unknown.BankListModel;
import co.th.sbito.application.model.authentication.unknown.BankModel;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import app.binding.CardBankBinding;
import app.personalinfo.DispatchingClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class BankListAdapter extends RecyclerView.Adapter {
    /**
     * Takes a position plus three strings, which the fragment's callback names bank code, bank
     * name and logo URL.
     */
    public final Function4<Integer, String, String, String, Unit> clickCallback;
    /**
     * Index of the highlighted row. It starts at -1 so that no real position matches until one is
     * set.
     */
    public int selectedPosition;
    public BankListModel bankList;

    public BankListAdapter(BankListModel bankList, Function4<? super Integer, ? super String, ? super String, ? super String, Unit> clickCallback2) {
        super();
        this.bankList = bankList;
        this.clickCallback = (Function4<Integer, String, String, String, Unit>) clickCallback2;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankModel model;
        // A null list gives a null model, which skips the name and passes null to Glide.
        List<BankModel> lists = this.bankList.getLists();
        if(lists == null) {
            model = null;
        }
        else {
            model = lists.get(position);
        }

        // Only one row can match because selectedPosition is a single index. For example, with
        // selectedPosition 2, row 2 gets the focus colour and a visible check, and every other row
        // gets a null background and an invisible check.
        boolean checked = this.selectedPosition == position;
        if(model != null) {
            ((BankViewHolder)holder).binding.bankName.setText(model.getDisplayNameEn());
        }

        if(checked) {
            ((BankViewHolder)holder).binding.layout.setBackground(ContextCompat.getDrawable(((BankViewHolder)holder).binding.rootView.getContext(), R.color.focus_adapter));
            CustomTextView checkIcon = ((BankViewHolder)holder).binding.checkIcon;
            ViewExtensionKt.visible(((View)checkIcon));
        }
        else {
            ((BankViewHolder)holder).binding.layout.setBackground(null);
            CustomTextView checkIcon = ((BankViewHolder)holder).binding.checkIcon;
            ViewExtensionKt.invisible(((View)checkIcon));
        }

        // Each bind starts a fresh load into the same image view, replacing the logo a recycled
        // row showed before.
        Glide.with(((BankViewHolder)holder).binding.rootView).load(model==null?null:model.getDisplaylogoUrl()).into(((BankViewHolder)holder).binding.bankIcon);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BankViewHolder bankViewHolder;
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_bank, parent, false);
        int id = R.id.bank_icon;
        CustomImageView bankIcon = (CustomImageView) ViewBindings.findChildViewById(inflater, id);
        if (bankIcon != null) {
            id = R.id.bank_name;
            CustomTextView bankName = (CustomTextView) ViewBindings.findChildViewById(inflater, id);
            if (bankName != null) {
                id = R.id.check_icon;
                CustomTextView checkIcon = (CustomTextView) ViewBindings.findChildViewById(inflater, id);
                if (checkIcon != null) {
                    id = R.id.layout;
                    ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(inflater, id);
                    if (layout != null) {
                        id = R.id.line;
                        // The line view is only checked for presence; the binding does not keep
                        // it.
                        if (ViewBindings.findChildViewById(inflater, id) != null) {
                            CardBankBinding binding = new CardBankBinding((ConstraintLayout) inflater, bankIcon, bankName, checkIcon, layout);
                            bankViewHolder = new BankViewHolder(binding);
                            // Only the holder's root view listens for clicks, and the listener is
                            // handed both this adapter and the holder.
                            bankViewHolder.itemView.setOnClickListener(new DispatchingClickListener(1, this, bankViewHolder));
                            return bankViewHolder;
                        }
                    }
                }
            }
        }

        // id holds the last child looked up, so the message names the first required view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        List<BankModel> lists = this.bankList.getLists();
        // With no list the RecyclerView is simply empty instead of throwing.
        return lists == null ? 0 : lists.size();
    }

    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public final CardBankBinding binding;

        public BankViewHolder(CardBankBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
