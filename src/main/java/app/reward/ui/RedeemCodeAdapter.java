/*
 * Shows each string of a list as one row that carries the same code three ways: as text, as a QR
 * image and as a barcode. onCreateViewHolder inflates the row layout and checks its three child
 * views before wrapping them in a RedeemCodeItemBinding. onBindViewHolder then pushes the string
 * at the row's position into all three views. The row count always follows codes.size().
 */
package app.reward.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RedeemCodeItemBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.customview.code.BarCodeImage;
import co.th.sbito.application.utility.customview.code.QrCodeImage;

import java.util.List;

public final class RedeemCodeAdapter extends RecyclerView.Adapter<RedeemCodeAdapter.RedeemCodeViewHolder> {
    /**
     * Held by reference and read on every bind and count, so a list changed from outside needs the
     * adapter notified before the rows show the change.
     */
    public List<String> codes;

    public RedeemCodeAdapter(List<String> codes) {
        this.codes = codes;
    }

    @Override
    public RedeemCodeAdapter.RedeemCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_redeem_code, parent, false);
        // Id of the view that is checked next; reported if it is missing
        int missingId = R.id.barcode;
        // Each lookup first moves missingId on to the next id, so the exception names the first
        // view that came back null; for example, a found barcode with an absent code leaves
        // missingId at R.id.code.
        BarCodeImage barcode = (BarCodeImage) a0.a_2.s(view, R.id.barcode);
        if (barcode != null) {
            missingId = R.id.code;
            CustomTextView code = (CustomTextView) a0.a_2.s(view, R.id.code);
            if (code != null) {
                missingId = R.id.qr_code;
                QrCodeImage qrCode = (QrCodeImage) a0.a_2.s(view, R.id.qr_code);
                if (qrCode != null) {
                    RedeemCodeItemBinding binding = new RedeemCodeItemBinding((LinearLayoutCompat) view, barcode, code, qrCode);
                    return new RedeemCodeViewHolder(binding);
                }
            }
        }
        // Reached only when one of the three lookups returns null, and in that case the root is
        // never cast to LinearLayoutCompat.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RedeemCodeAdapter.RedeemCodeViewHolder holder, int position) {
        // position comes from RecyclerView and stays below codes.size(), which getItemCount
        // reports.
        String item = codes.get(position);
        holder.binding.code.setText(item);
        holder.binding.qrCode.setCode(item);
        holder.binding.barcode.setCode(item);
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    public final class RedeemCodeViewHolder extends RecyclerView.ViewHolder {
        public final RedeemCodeItemBinding binding;

        public RedeemCodeViewHolder(RedeemCodeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
