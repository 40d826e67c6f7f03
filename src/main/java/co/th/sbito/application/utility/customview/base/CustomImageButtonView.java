/*
 * An image button that adds nothing of its own: all three constructors only forward their
 * arguments to AppCompatImageButton, so it behaves like its parent in layouts and code.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public final class CustomImageButtonView extends AppCompatImageButton {
  public CustomImageButtonView(Context context) {
    super(context);
  }

  public CustomImageButtonView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
  }

  public CustomImageButtonView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
  }
}
