package app.document.upload;

import androidx.lifecycle.Observer;

/**
 * The outcome of one slot's upload (slots as in UploadStatusObserver): a failed upload empties the
 * slot again, and either outcome ends the loading.
 */
public final class UploadResultObserver implements Observer<Boolean> {
    public final AuthFinanceDocumentFragment fragment;
    public final int slot;

    public UploadResultObserver(AuthFinanceDocumentFragment fragment, int slot) {
        this.fragment = fragment;
        this.slot = slot;
    }

    @Override
    public final void onChanged(Boolean success) {
        if (success == null) {
            return;
        }
        if (!success) {
            AuthFinanceDocumentFragment.updateUploadView(UploadStatusObserver.slotView(this.fragment, this.slot), 0);
        }
        this.fragment.hideLoading();
    }
}
