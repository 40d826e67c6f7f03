/*
 * An image view with no added state or behavior; each of its three constructors only forwards its
 * arguments to AppCompatImageView.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class CustomImageView extends AppCompatImageView {
  public CustomImageView(Context context) {
    super(context);
  }

  public CustomImageView(Context context, AttributeSet attrSet) {
    super(context, attrSet);
  }

  public CustomImageView(Context context, AttributeSet attrSet, int defStyleAttr) {
    super(context, attrSet, defStyleAttr);
  }
}
