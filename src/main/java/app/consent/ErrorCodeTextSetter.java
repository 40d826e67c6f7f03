/*
 * Two-argument function that writes an error-code line into a text view. The first argument must
 * be a CustomTextView and the second a String, which is formatted into the error-code string
 * resource looked up through the stored error fragment.
 */
package app.consent;

import android.widget.TextView;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorCodeTextSetter extends Lambda implements Function2 {
    public final NdidStatusErrorFragment fragment;

    @Override
    public final Object invoke(Object view, Object value) {
        TextView textView = (CustomTextView) view;
        String errorCode = (String) value;
        textView.setText(fragment.getString(R.string.neid_pending_fail_error_code, errorCode));
        return Unit.INSTANCE;
    }

    public ErrorCodeTextSetter(NdidStatusErrorFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
