package app.document.upload;

import androidx.lifecycle.Observer;

import app.binding.AuthFinanceDocumentBinding;
import app.resource.Resource;
import co.th.sbito.application.utility.customview.CustomUploadImageView;

/**
 * Follows the upload state of one slot: 0 account book, 1 the chosen document type, 2 house
 * registration, 3 signature, 4 the whole submission. A state (0 empty, 1 uploading, 2 done) is
 * drawn on the slot's view; the loading shown when the file was picked ends once the state is not
 * 1 any more.
 */
public final class UploadStatusObserver implements Observer<Integer> {
    public final AuthFinanceDocumentFragment fragment;
    public final int slot;

    public UploadStatusObserver(AuthFinanceDocumentFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    /**
     * The view of slot 0 to 3. Slot 1 is the view of the document type chosen in edt02 (request
     * code 7002, 7003 or 7004).
     */
    static CustomUploadImageView slotView(AuthFinanceDocumentFragment fragment, int slot) {
        AuthFinanceDocumentBinding binding = fragment.getBinding();
        switch (slot) {
            case 0:
                return binding.accountImg;
            case 1: {
                Resource<Integer> chosen = fragment.getViewModel().selectedDocType.getValue();
                Integer code = chosen != null ? chosen.getData() : null;
                if (code != null && code == 7003) {
                    return binding.documentType02Img;
                }
                return code != null && code == 7004 ? binding.documentType03Img : binding.documentType01Img;
            }
            case 2:
                return binding.registrationImg;
            default:
                return binding.signImg;
        }
    }

    @Override
    public final void onChanged(Integer state) {
        if (state == null) {
            return;
        }
        if (this.slot != 4) {
            AuthFinanceDocumentFragment.updateUploadView(slotView(this.fragment, this.slot), state);
        }
        if (state == 1) {
            this.fragment.showLoading();
        } else {
            this.fragment.hideLoading();
        }
    }
}
