/*
 * Holds the root and the three code views of one redeem-code page, so the page can be filled
 * without looking views up again. getRoot hands back the stored root to satisfy ViewBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.customview.code.BarCodeImage;
import co.th.sbito.application.utility.customview.code.QrCodeImage;

/**
 * Binding of recycler_redeem_code, one page of the redeem-code pager: the code as text, QR code
 * and barcode.
 */
public final class RedeemCodeItemBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final BarCodeImage barcode;
    public final CustomTextView code;
    public final QrCodeImage qrCode;

    /**
     * Only stores the views it is given, without checks, so a null argument shows up later, where
     * that view is used.
     */
    public RedeemCodeItemBinding(LinearLayoutCompat root, BarCodeImage barcode, CustomTextView code, QrCodeImage qrCode) {
        this.root = root;
        this.barcode = barcode;
        this.code = code;
        this.qrCode = qrCode;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
