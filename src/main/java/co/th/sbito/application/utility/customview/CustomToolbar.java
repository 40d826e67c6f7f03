/*
 * Inflates the title layout, checks that its five child views exist and wires the telephone
 * button, then applies optional XML attributes. With an AttributeSet, the attributes set the title
 * text, one shared text color for title, back and telephone, the visibility of each of those three
 * views, the background drawable and the title alignment. Without one, none of that styling runs
 * and the layout's own values stay. After construction, setOnBackClickListener and setTitle work
 * through the stored binding.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import app.binding.ToolbarWTitleBinding;

import kotlin.Unit;

import app.ui.listeners.ActionClickListener;


import app.reward.ui.ViewClickListener;

/**
 * A title bar with back, telephone and background views, styled from R.styleable.CustomToolbar
 * attributes.
 */
public final class CustomToolbar extends FrameLayout {
   public static final int DEFAULT_FLAGS;
   public ToolbarWTitleBinding binding;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Passes a null AttributeSet, so no attribute styling is applied.
    */
   public CustomToolbar(Context context) {
      super(context);
      this.inflateViews(context, null);
   }

   public CustomToolbar(Context context, AttributeSet attrSet) {
      super(context, attrSet);
      this.inflateViews(context, attrSet);
   }

   public CustomToolbar(Context context, AttributeSet attrSet, int defStyleAttr) {
      super(context, attrSet, defStyleAttr);
      this.inflateViews(context, attrSet);
   }

   public final void inflateViews(Context context, AttributeSet attrSet) {
      View root = LayoutInflater.from(context).inflate(R.layout.toolbar_w_title, this, false);
      this.addView(root);

      // id follows each required view in turn, so a null a_2.s result makes the exception at the
      // end name the first one missing.
      int id = R.id.back;
      CustomTextView back = (CustomTextView) a_2.s(root, R.id.back);
      if (back != null) {
         id = R.id.background;
         CustomImageView background = (CustomImageView) a_2.s(root, R.id.background);
         if (background != null) {
            id = R.id.mockStatus;
            SystemUISpaceView mockStatus = (SystemUISpaceView) a_2.s(root, R.id.mockStatus);
            if (mockStatus != null) {
               id = R.id.telephone;
               CustomTextView telephone = (CustomTextView) a_2.s(root, R.id.telephone);
               if (telephone != null) {
                  ConstraintLayout layout = (ConstraintLayout) root;
                  id = R.id.toolbar_title;
                  CustomTextView title = (CustomTextView) a_2.s(root, R.id.toolbar_title);
                  if (title != null) {
                     // The root ConstraintLayout fills two slots of the binding: the root and a
                     // second layout slot.
                     this.binding = new ToolbarWTitleBinding(layout, back, background, mockStatus, telephone, layout, title);
                     // The telephone handler is built from the context rather than this view, and
                     // it is set whether or not attributes are given.
                     telephone.setOnClickListener(new ActionClickListener(0, context));
                     if (attrSet != null) {
                        // Indices are positions in R.styleable.CustomToolbar: 6 title text, 0 text
                        // color, 1 back, 2 telephone and 3 title visibility, 4 background, 5
                        // alignment. Color 0 is read three times with the same k0.a_2.b default,
                        // so title, back and telephone share one color.
                        TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.CustomToolbar);
                        ((CustomTextView) this.binding.toolbarTitle).setText(array.getString(6));
                        ((CustomTextView) this.binding.toolbarTitle)
                              .setTextColor(array.getColor(0, k0.a_2.b(context, R.color.text_color_blue)));
                        ((CustomTextView) this.binding.back)
                              .setTextColor(array.getColor(0, k0.a_2.b(context, R.color.text_color_blue)));
                        ((CustomTextView) this.binding.telephone)
                              .setTextColor(array.getColor(0, k0.a_2.b(context, R.color.text_color_blue)));
                        // Telephone and back are hidden unless their attribute is true.
                        if (array.getBoolean(2, false)) {
                           CustomTextView telephoneView = (CustomTextView) this.binding.telephone;
                           ViewExtensionKt.visible(telephoneView);
                        } else {
                           CustomTextView telephoneView = (CustomTextView) this.binding.telephone;
                           ViewExtensionKt.invisible(telephoneView);
                        }

                        if (array.getBoolean(1, false)) {
                           CustomTextView backView = (CustomTextView) this.binding.back;
                           ViewExtensionKt.visible(backView);
                        } else {
                           CustomTextView backView = (CustomTextView) this.binding.back;
                           ViewExtensionKt.invisible(backView);
                        }

                        // The title defaults the other way: it is shown unless attribute 3 is
                        // false.
                        if (array.getBoolean(3, true)) {
                           CustomTextView titleView = (CustomTextView) this.binding.toolbarTitle;
                           ViewExtensionKt.visible(titleView);
                        } else {
                           CustomTextView titleView = (CustomTextView) this.binding.toolbarTitle;
                           ViewExtensionKt.invisible(titleView);
                        }

                        // -1 marks a missing reference. In that case the background is set to
                        // null, replacing whatever the layout gave it.
                        int backgroundRes = array.getResourceId(4, -1);
                        Drawable drawable;
                        if (backgroundRes != -1) {
                           drawable = k0.a_2.c_2.b(context, backgroundRes);
                        } else {
                           drawable = null;
                        }

                        ((CustomImageView) this.binding.background).setBackground(drawable);
                        View titleView = (CustomTextView) this.binding.toolbarTitle;
                        // Attribute 5 picks start (0), center (1) or end (2) alignment.
                        int alignment = 2;
                        // 2, 4 and 3 are View.TEXT_ALIGNMENT_TEXT_START, TEXT_ALIGNMENT_CENTER and
                        // TEXT_ALIGNMENT_TEXT_END. Any other value, including a missing attribute,
                        // keeps 2.
                        switch (array.getInteger(5, 0)) {
                        case 1:
                           alignment = 4;
                           break;
                        case 2:
                           alignment = 3;
                           break;
                        default:
                           break;
                        }

                        titleView.setTextAlignment(alignment);
                        // Recycled after the last read, as TypedArray requires.
                        array.recycle();
                     }

                     return;
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * binding is set once construction returns, because inflateViews otherwise throws. The
    * Function0 goes into a ViewClickListener with the argument 3, replacing any earlier back
    * handler.
    */
   public final void setOnBackClickListener(kotlin.jvm.functions.Function0<Unit> onClick) {
      ((CustomTextView) this.binding.back).setOnClickListener(new ViewClickListener(3, onClick));
   }

   /**
    * Replaces the title from attribute 6 and leaves visibility and alignment as they are.
    */
   public final void setTitle(String title) {
      ((CustomTextView) this.binding.toolbarTitle).setText(title);
   }
}
