/*
 * A text view that turns off font padding. When a layout marks it mandatory, it appends a colored
 * asterisk to the text given in that layout. Each constructor runs applyCustomAttributes after the
 * parent has applied the XML attributes, so the layout text is already set when the asterisk is
 * added.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import co.th.sbito.application.R;

public final class CustomTextView extends AppCompatTextView {
  public CustomTextView(Context context) {
    super(context);
    applyCustomAttributes(context, null);
  }

  public CustomTextView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
    applyCustomAttributes(context, attrSet);
  }

  public CustomTextView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
    applyCustomAttributes(context, attrSet);
  }

  // Appends a colored asterisk when the text is marked as mandatory.
  public final void applyCustomAttributes(Context context, AttributeSet attrSet) {
    setIncludeFontPadding(false);
    if (attrSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.CustomTextView, 0, 0);
      // The asterisk is added only here, at construction. A later setText replaces the whole text,
      // and the marker is then gone.
      boolean mandatory = typedArray.getBoolean(0, false);
      if (mandatory) {
        SpannableString ss = new SpannableString(this.getText() + " *");
        // The range length-1 to length covers only the asterisk, so the space before it keeps the
        // normal color.
        ss.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.blue_2)),
            ss.length() - 1, ss.length(), 0);
        this.setText(ss);
      }

      typedArray.recycle();
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
  }
}
