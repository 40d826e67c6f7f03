package app.document.upload;

import android.view.View;

import java.util.List;

import app.doctype.DocTypeItem;
import app.resource.Resource;

/**
 * Upload buttons whose request code is not fixed by the card alone. kind 0 picks a file for the
 * document type chosen in edt02 (7002 to 7004), or opens that choice first when none is made; any
 * other kind picks the signature (7005).
 */
public final class UploadClickListener implements View.OnClickListener {
    public final AuthFinanceDocumentFragment fragment;
    public final int kind;

    public UploadClickListener(AuthFinanceDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.fragment.launchFilePicker(7005);
            return;
        }
        // getData, not getContentIfNotHandled: the choice stays valid for every later pick.
        Resource<Integer> chosen = this.fragment.getViewModel().selectedDocType.getValue();
        if (chosen != null && chosen.getData() != null) {
            this.fragment.launchFilePicker(chosen.getData());
            return;
        }
        List<DocTypeItem> types = this.fragment.getViewModel().documentTypes.getValue();
        if (types != null) {
            this.fragment.showDocTypePopup(types);
        }
    }
}
