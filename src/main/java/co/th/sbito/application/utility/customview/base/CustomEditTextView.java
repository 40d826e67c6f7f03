/*
 * A text field that can draw a symbol next to its text, chosen by an integer read from layout
 * attributes. The constructors call applyAttributes, which stores that integer. onDraw then asks
 * getTextSymbol for the string, picks one of two lazily built paints by the pair's flag, measures
 * the symbol and the current text, and places the symbol according to the width left over. The
 * default type, -1, draws nothing extra. setEnabled swaps the background and typeface, and a valid
 * flag is kept for callers to set and read.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import co.th.sbito.application.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class CustomEditTextView extends AppCompatEditText {
  /**
   * -1 means no symbol, and 0 to 4 select one in getTextSymbol. Any other value gives an empty
   * symbol, which is measured and drawn as nothing.
   */
  public int symbolType = -1;

  public final Lazy backgroundTintState = LazyKt.lazy(TintStateFactory.INSTANCE);

  public boolean valid;

  /**
   * These bounds and the two widths below are rebuilt on every onDraw with a symbol, so they hold
   * the last measured sizes.
   */
  public Rect iconBounds = new Rect();

  public Rect textBounds = new Rect();

  public Pair<String, Boolean> textSymbol = new Pair<>("", false);

  public float iconWidth;

  public float textWidth;

  /**
   * Each Lazy builds its Paint on the first getValue call, so the paints are created during the
   * first onDraw that needs them and reused after that.
   */
  public final Lazy iconPaint = LazyKt.lazy(new IconPaintFactory(this));

  public final Lazy textPaint = LazyKt.lazy(new TextPaintFactory(this));

  public CustomEditTextView(Context context) {
    super(context);
    getBackground();
    applyAttributes(context, null);
  }

  public CustomEditTextView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
    getBackground();
    applyAttributes(context, attrSet);
  }

  public CustomEditTextView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
    getBackground();
    applyAttributes(context, attrSet);
  }

  private final ColorStateList getBackgroundTintState() {
    return (ColorStateList) backgroundTintState.getValue();
  }

  private final Paint getIconPaint() {
    return (Paint) iconPaint.getValue();
  }

  private final Paint getTextPaint() {
    return (Paint) textPaint.getValue();
  }

  // Symbol text for the configured type; the flag tells whether it is drawn with the icon font.
  private final Pair<String, Boolean> getTextSymbol() {
    switch (symbolType) {
      case 0:
        return new Pair<>(getResources().getString(R.string.awe_sort_down), true);
      case 1:
        return new Pair<>(getResources().getString(R.string.awe_sort_up), true);
      case 2:
        // Types 2 and 3 return literal text with the flag false, so they are drawn with the text
        // paint rather than the icon font.
        return new Pair<>("\u0E1A\u0E32\u0E17", false);
      case 3:
        return new Pair<>("\u0E1B\u0E35", false);
      case 4:
        return new Pair<>(getResources().getString(R.string.awe_calendar_alt), true);
    }
    return new Pair<>("", false);
  }

  /**
   * Reads index 0 of the CustomEditTextView styleable as the symbol type. With a null attribute
   * set, or with the attribute absent, symbolType stays -1. The TypedArray is recycled once the
   * value is read.
   */
  public final void applyAttributes(Context context, AttributeSet attrSet) {
    setIncludeFontPadding(false);
    setHintTextColor(ContextCompat.getColor(context, R.color.hint_color));

    if (attrSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrSet, R.styleable.CustomEditTextView, 0, 0);

      symbolType = typedArray.getInteger(0, -1);

      typedArray.recycle();
    }
  }

  // Draws the symbol at the right edge, or right after the text when space runs short.
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (symbolType != -1) {
      iconBounds = new Rect();
      textSymbol = getTextSymbol();
      Paint symbolPaint = textSymbol.getSecond() ? getIconPaint() : getTextPaint();
      iconWidth = symbolPaint.measureText(textSymbol.getFirst());
      symbolPaint.getTextBounds(textSymbol.getFirst(), 0, textSymbol.getFirst().length(), iconBounds);

      textBounds = new Rect();
      Editable text = getText();
      // A null Editable is measured as an empty string, which gives a text width of 0.
      String currentText = text == null ? "" : text.toString();
      textWidth = getPaint().measureText(currentText);
      getPaint().getTextBounds(currentText, 0, currentText.length(), textBounds);

      // The measurements are stored before this check, so the fields update even when no canvas is
      // given.
      if (canvas == null) {
        return;
      }

      // Take a width of 300 and a symbol width of 40. Text of width 200 leaves 50, which is over
      // 10, so the symbol sits 10 px in from the right edge. Text of 245 leaves 5, so the symbol
      // is drawn flush right. Text of 260 leaves -10, so the last branch draws it at x = 300.
      if (getWidth() - (iconWidth + textWidth + 10) > 10) {
        // The baseline is half the canvas height minus the center of the symbol's bounds, which
        // centers the glyph's box vertically in every branch.
        canvas.drawText(
            textSymbol.getFirst(),
            ((float) canvas.getWidth()) - iconWidth - 10,
            (float) (canvas.getHeight() / 2)
                - (float) iconBounds.centerY(),
            symbolPaint);
      } else if (getWidth() - (textWidth + iconWidth + 10) > 0) {
        canvas.drawText(
            textSymbol.getFirst(),
            ((float) canvas.getWidth()) - iconWidth,
            (float) (canvas.getHeight() / 2)
                - (float) iconBounds.centerY(),
            symbolPaint);
      } else {
        canvas.drawText(
            textSymbol.getFirst(),
            textWidth + iconWidth,
            (float) (canvas.getHeight() / 2)
                - (float) iconBounds.centerY(),
            symbolPaint);
      }
    }
  }

  public final void setValid(boolean value) {
    valid = value;
  }

  public final boolean isValid() {
    return valid;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    // When enabled, the selector background and the regular font are restored. When disabled, the
    // background is removed and the bold font is used.
    if (enabled) {
      Resources res = getResources();
      this.setBackground(res.getDrawable(R.drawable.edt_bg_selector, null));
      Typeface font = ResourcesCompat.getFont(getContext(), R.font.noto_sans);
      this.setTypeface(font);
    } else {
      this.setBackground(null);
      Typeface font = ResourcesCompat.getFont(getContext(), R.font.noto_sans_bold);
      this.setTypeface(font);
    }
  }

}
