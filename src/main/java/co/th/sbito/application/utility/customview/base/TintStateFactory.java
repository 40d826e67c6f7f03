/*
 * Creates a three-entry ColorStateList from the application-wide context. A single shared instance
 * serves as the Lazy initializer in CustomEditTextView.
 */
package co.th.sbito.application.utility.customview.base;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import co.th.sbito.application.AppGlobals;
import co.th.sbito.application.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TintStateFactory extends Lambda implements Function0 {
  /**
   * There is one shared instance, but each view wraps it in its own Lazy, so the list is built at
   * most once per view.
   */
  public static final TintStateFactory INSTANCE=new TintStateFactory();

  public TintStateFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Context context = AppGlobals.applicationContext;
    // ColorStateList returns the color of the first state set that matches the view's state, so
    // the order of entries matters. The empty final set matches any state and supplies the
    // fallback color.
    return new ColorStateList(new int[][] {new int[] {16842908}, new int[] {-16842910}, new int[0]}, new int[] {ContextCompat.getColor(context, R.color.blue_2), ContextCompat.getColor(context, R.color.weak_gray), ContextCompat.getColor(context, R.color.disable)});
  }
}
