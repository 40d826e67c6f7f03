/*
 * Shared stateless two-argument function that sets a String as the text of a CustomTextView and
 * returns Unit; the single INSTANCE can be reused because it keeps no state.
 */
package app.consent;

import android.widget.TextView;

import co.th.sbito.application.utility.customview.base.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function2 {
    public static final TextSetter INSTANCE = new TextSetter();

    @Override
    public final Object invoke(Object view, Object value) {
        TextView textView = (CustomTextView) view;
        String text = (String) value;
        textView.setText(text);
        return Unit.INSTANCE;
    }

    public TextSetter() {
        super(2);
    }
}
