/*
 * A no-argument callback bound to an AuthFinanceDocumentFragment. Each invoke reads
 * documentType02Img from the fragment's binding, checks it with checkNotNullExpressionValue, hands
 * it to ViewExtensionKt.gone and returns Unit.
 */
package app.document.upload;

import app.binding.AuthFinanceDocumentBinding;

import co.th.sbito.application.utility.customview.CustomUploadImageView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideDocumentType02Action extends Lambda<Unit> implements Function0<Unit> {
    public final AuthFinanceDocumentFragment fragment;

    public HideDocumentType02Action(AuthFinanceDocumentFragment authFinanceDocumentFragment) {
        super(0);
        this.fragment = authFinanceDocumentFragment;
    }

    @Override // rb.Function0
    public final Unit invoke() {
        // The binding is read when the action runs, not at construction, so it acts on whichever
        // view the fragment holds at that moment.
        CustomUploadImageView customUploadImageView = ((AuthFinanceDocumentBinding) this.fragment.getBinding()).documentType02Img;
        Intrinsics.checkNotNullExpressionValue(customUploadImageView, "binding.documentType02Img");
        ViewExtensionKt.gone(customUploadImageView);
        return Unit.INSTANCE;
    }
}
