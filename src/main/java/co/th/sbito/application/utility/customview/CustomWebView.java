/*
 * Reports scrolling: after the platform handles each scroll change, the view passes itself to an
 * optional OnScrollChangeListener, without the offsets.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomWebView extends WebView {
   public OnScrollChangeListener onScrollChangeListener;

   public CustomWebView(Context context, AttributeSet attrs) {
      // Mask 4 selects the default, so this constructor ends up with a defStyleAttr of 0.
      this(context, attrs, 0, 4, null);
   }

   public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   // Falls back to a default style attribute of 0 when bit 4 of the mask is set.
   public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final OnScrollChangeListener getOnScrollChangeListener() {
      return this.onScrollChangeListener;
   }

   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      // super runs first; with no listener set, nothing more happens.
      super.onScrollChanged(left, top, oldLeft, oldTop);
      OnScrollChangeListener listener = this.onScrollChangeListener;
      if (listener != null) {
         listener.onScrolled(this);
      }

   }

   /**
    * Replaces any earlier listener; null stops the callbacks.
    */
   public final void setOnScrollChangeListener(OnScrollChangeListener listener) {
      this.onScrollChangeListener = listener;
   }

   public interface OnScrollChangeListener {
      void onScrolled(WebView view);
   }
}
