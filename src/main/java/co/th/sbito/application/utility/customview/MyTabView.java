/*
 * Inflates the tab layout, requires both of its text views, and fills them once from styled
 * attributes at construction. No method changes them afterwards.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import app.binding.CustomTabViewBinding;


/**
 * A tab label with an icon text and a title text, both taken from R.styleable.MyTabView
 * attributes.
 */
public final class MyTabView extends FrameLayout {
   public CustomTabViewBinding binding;

   /**
    * Passes a null AttributeSet, so obtainStyledAttributes finds no values and both texts are set
    * to null, which shows empty.
    */
   public MyTabView(Context context) {
      super(context);
      this.inflateViews(context, null);
   }

   public MyTabView(Context context, AttributeSet attrSet) {
      super(context, attrSet);
      this.inflateViews(context, attrSet);
   }

   public MyTabView(Context context, AttributeSet attrSet, int defStyleAttr) {
      super(context, attrSet, defStyleAttr);
      this.inflateViews(context, attrSet);
   }

   public final void inflateViews(Context context, AttributeSet attrSet) {
      View root = LayoutInflater.from(context).inflate(R.layout.custom_tab_view, this, false);
      this.addView(root);

      // id follows the required views in order, so the exception at the end names the first one
      // missing.
      int id = R.id.icon;
      CustomTextView icon = (CustomTextView) a_2.s(root, R.id.icon);
      if (icon != null) {
         id = R.id.text;
         CustomTextView text = (CustomTextView) a_2.s(root, R.id.text);
         if (text != null) {
            this.binding = new CustomTabViewBinding((LinearLayoutCompat) root, icon, text);
            // Index 1 holds the label text and index 0 the icon text; a missing attribute gives
            // null.
            TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.MyTabView);
            ((CustomTextView) this.binding.text).setText(array.getString(1));
            this.binding.icon.setText(array.getString(0));
            // Recycled after both reads, as TypedArray requires.
            array.recycle();
            return;
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
