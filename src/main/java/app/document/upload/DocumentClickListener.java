package app.document.upload;

import android.view.View;

import java.util.List;

import app.doctype.DocTypeItem;

/**
 * Clicks on the document screen. kind 0 picks the account-book file (7001), kind 1 the house
 * registration (7006), and any other kind opens the document-type popup under edt02.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final AuthFinanceDocumentFragment fragment;
    public final int kind;

    public DocumentClickListener(AuthFinanceDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.launchFilePicker(7001);
                return;
            case 1:
                this.fragment.launchFilePicker(7006);
                return;
            default: {
                List<DocTypeItem> types = this.fragment.getViewModel().documentTypes.getValue();
                if (types != null) {
                    this.fragment.showDocTypePopup(types);
                }
            }
        }
    }
}
