/*
 * Delete-click action for documentType01Img: invoking it hides that upload view and returns Unit,
 * as the no-argument Kotlin function type requires.
 */
package app.document.upload;

import app.binding.AuthFinanceDocumentBinding;
import co.th.sbito.application.utility.customview.CustomUploadImageView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

public final class HideDocType01Action extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AuthFinanceDocumentFragment fragment;

    public HideDocType01Action(AuthFinanceDocumentFragment authFinanceDocumentFragment) {
        super(0);
        this.fragment = authFinanceDocumentFragment;
    }

    @Override
    public final Object invoke() {
        AuthFinanceDocumentFragment authFinanceDocumentFragment = this.fragment;
        // The binding is read when invoke runs, not at construction, so the action hides the view
        // the fragment's getBinding() returns at click time.
        CustomUploadImageView customUploadImageView = ((AuthFinanceDocumentBinding) authFinanceDocumentFragment.getBinding()).documentType01Img;
        sb.i_2.e(customUploadImageView, "binding.documentType01Img");
        ViewExtensionKt.gone(customUploadImageView);
        return kotlin.Unit.INSTANCE;
    }
}
