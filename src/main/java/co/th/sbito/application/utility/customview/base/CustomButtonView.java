/*
 * A button for layouts. Each of its three constructors passes its arguments to AppCompatButton and
 * then applies the same two settings: drawing stays enabled and a text input type is set. A change
 * to one constructor has to be repeated in the other two.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class CustomButtonView extends AppCompatButton {
  public CustomButtonView(Context context) {
    super(context);
    setWillNotDraw(false);
    setInputType(InputType.TYPE_CLASS_TEXT);
  }

  public CustomButtonView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
    setWillNotDraw(false);
    setInputType(InputType.TYPE_CLASS_TEXT);
  }

  public CustomButtonView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
    setWillNotDraw(false);
    setInputType(InputType.TYPE_CLASS_TEXT);
  }
}
