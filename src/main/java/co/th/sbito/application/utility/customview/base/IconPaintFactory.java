/*
 * Builds the Paint that CustomEditTextView uses for icon-font symbols, and runs once through that
 * view's Lazy. The color, text size and font are read from the view's context and resources at
 * first use, which is the first draw of a symbol whose flag is true.
 */
package co.th.sbito.application.utility.customview.base;

import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.th.sbito.application.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconPaintFactory extends Lambda implements Function0 {
  public final CustomEditTextView editText;

  public IconPaintFactory(CustomEditTextView editText) {
    // Passing 0 to Lambda gives the function an arity of zero, matching Function0.
    super(0);
    this.editText = editText;
  }

  @Override
  public final Object invoke() {
    Paint iconPaint = new Paint(1);
    iconPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    iconPaint.setColor(ContextCompat.getColor(this.editText.getContext(), R.color.text_color_blue));
    iconPaint.setTextSize(this.editText.getResources().getDimension(R.dimen.normal_title_size));
    iconPaint.setTypeface(ResourcesCompat.getFont(this.editText.getContext(),
        R.font.font_awesome_5_pro_solid));

    return iconPaint;
  }

}
