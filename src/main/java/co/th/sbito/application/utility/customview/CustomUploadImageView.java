/*
 * Holds one image upload slot: an image with a placeholder background, a delete button, a Lottie
 * animation frame, an icon and a text. Construction checks the six child views and installs
 * NoOpAction as the delete handler. With XML attributes it also stores and draws the placeholder
 * and hides the delete button and animation frame. reset later restores that state and clears
 * imagePath, while setOnDeleteClick and setOnImageClick replace click handlers through the
 * binding.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.CustomUploadViewBinding;

import kotlin.Unit;

import k0.a_2;

import app.personalinfo.DispatchingClickListener;
import app.personalinfo.SwitchClickListener;


public final class CustomUploadImageView extends FrameLayout {
   public static final int DEFAULT_FLAGS;
   public CustomUploadViewBinding binding;
   /**
    * Null until setImagePath or reset runs; reset sets it to an empty string, not null.
    */
   public String imagePath;
   /**
    * Read from attribute 0 and reused by reset. It stays 0 when the view is built without
    * attributes.
    */
   public int placeholderRes;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * Passes a null AttributeSet, so the placeholder, delete button and animation frame keep their
    * layout defaults.
    */
   public CustomUploadImageView(Context context) {
      super(context);
      this.inflateViews(context, null);
   }

   public CustomUploadImageView(Context context, AttributeSet attrSet) {
      super(context, attrSet);
      this.inflateViews(context, attrSet);
   }

   public CustomUploadImageView(Context context, AttributeSet attrSet, int defStyleAttr) {
      super(context, attrSet, defStyleAttr);
      this.inflateViews(context, attrSet);
   }

   public final void inflateViews(Context context, AttributeSet attrSet) {
      View root = LayoutInflater.from(context).inflate(R.layout.custom_upload_view, this, false);
      this.addView(root);

      // id follows each required view in order, so a null a0.a_2.s result makes the exception name
      // the first one missing.
      int id = R.id.del_btn;
      ConstraintLayout delBtn = (ConstraintLayout) a0.a_2.s(root, R.id.del_btn);
      if (delBtn != null) {
         id = R.id.icon;
         CustomTextView icon = (CustomTextView) a0.a_2.s(root, R.id.icon);
         if (icon != null) {
            id = R.id.image;
            CustomImageView image = (CustomImageView) a0.a_2.s(root, R.id.image);
            if (image != null) {
               id = R.id.lottie;
               LottieAnimationView lottie = (LottieAnimationView) a0.a_2.s(root, R.id.lottie);
               if (lottie != null) {
                  id = R.id.lottie_frame;
                  FrameLayout lottieFrame = (FrameLayout) a0.a_2.s(root, R.id.lottie_frame);
                  if (lottieFrame != null) {
                     id = R.id.txt;
                     CustomTextView txt = (CustomTextView) a0.a_2.s(root, R.id.txt);
                     if (txt != null) {
                        this.binding = new CustomUploadViewBinding((ConstraintLayout) root, delBtn, icon, image, lottie, lottieFrame, txt);
                        // Gives the delete button a handler before any caller sets one.
                        this.setOnDeleteClick(NoOpAction.INSTANCE);
                        if (attrSet != null) {
                           TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.CustomUploadImageView);
                           // A missing attribute gives 0, which is both stored and passed to
                           // a_2.c_2.b for the image background.
                           int placeholder = this.placeholderRes = array.getResourceId(0, 0);
                           View imageView = (CustomImageView) this.binding.image;
                           Object ignored = a_2.a;
                           imageView.setBackground(a_2.c_2.b(context, placeholder));
                           ConstraintLayout deleteButton = (ConstraintLayout) this.binding.delBtn;
                           ViewExtensionKt.gone(deleteButton);
                           FrameLayout frame = (FrameLayout) this.binding.lottieFrame;
                           ViewExtensionKt.gone(frame);
                           array.recycle();
                        }

                        return;
                     }
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void reset() {
      ((LottieAnimationView) this.binding.lottie).cancelAnimation();
      FrameLayout frame = (FrameLayout) this.binding.lottieFrame;
      ViewExtensionKt.gone(frame);
      this.imagePath = "";
      ((CustomImageView) this.binding.image).setImageBitmap(null);
      // Clearing the bitmap lets the stored placeholder background show, so reset matches
      // construction with attributes.
      View image = (CustomImageView) this.binding.image;
      Context context = this.getContext();
      int placeholder = this.placeholderRes;
      Object ignored = a_2.a;
      image.setBackground(a_2.c_2.b(context, placeholder));
      ConstraintLayout deleteButton = (ConstraintLayout) this.binding.delBtn;
      ViewExtensionKt.gone(deleteButton);
   }

   /**
    * Only stores the path; the displayed image does not change.
    */
   public final void setImagePath(String path) {
      this.imagePath = path;
   }

   /**
    * The action and this view go into a SwitchClickListener with the argument 4. Each call
    * replaces the earlier handler, starting with NoOpAction.
    */
   public final void setOnDeleteClick(kotlin.jvm.functions.Function0<Unit> action) {
      ((ConstraintLayout) this.binding.delBtn).setOnClickListener(new SwitchClickListener(4, this, action));
   }

   /**
    * The image has no click handler until this is called; it wraps the action and this view in a
    * DispatchingClickListener with the argument 4.
    */
   public final void setOnImageClick(kotlin.jvm.functions.Function0<Unit> action) {
      ((CustomImageView) this.binding.image).setOnClickListener(new DispatchingClickListener(4, action, this));
   }
}
