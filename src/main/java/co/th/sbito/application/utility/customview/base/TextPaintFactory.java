/*
 * Builds the Paint that CustomEditTextView uses for symbols drawn as plain text. It is created
 * once through that view's Lazy, with its color, text-size dimension and regular font taken from
 * the view's resources at first use.
 */
package co.th.sbito.application.utility.customview.base;

import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.th.sbito.application.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextPaintFactory extends Lambda implements Function0 {
  public final CustomEditTextView editText;

  public TextPaintFactory(CustomEditTextView editText) {
    super(0);

    this.editText = editText;
  }

  @Override
  public final Object invoke() {
    Paint textPaint = new Paint(1);

    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    textPaint.setColor(ContextCompat.getColor(this.editText.getContext(), R.color.disable));
    textPaint.setTextSize(this.editText.getResources().getDimension(R.dimen.normal_text_size));
    textPaint.setTypeface(
        ResourcesCompat.getFont(this.editText.getContext(), R.font.noto_sans));

    return textPaint;
  }

}
