/*
 * Shows a point amount, counted in whole steps, between minus and plus buttons. bind takes a
 * RewardDetailModel, derives the step from its redeem condition and the upper bound from its
 * maximum request count, resets value to one step and redraws. updateViews is the one redraw path:
 * it reports the value and its converted total to the OnChangedListener, then enables, shows and
 * labels the controls. Until bind runs, step, maxValue and value are all 1, which leaves both
 * buttons disabled.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.sbito.application.R;

import app.binding.CustomSelectPointViewBinding;

import ee.s_2;

import app.ui.listeners.ActionClickListener;

import app.reward.RewardConversionModel;
import app.reward.RewardDetailModel;

import app.reward.ui.ViewClickListener;

public final class CustomSelectPointView extends FrameLayout {
   public static final int DEFAULT_FLAGS;
   public CustomSelectPointViewBinding binding;
   public boolean editable;
   public int maxValue;
   public int minValue;
   public OnChangedListener onChangedListener;
   public RewardDetailModel point;
   public int step;
   public int value;

   static {
      DEFAULT_FLAGS = 0;
   }

   /**
    * All three constructors set the same defaults of 1 before inflating, because inflateViews
    * already calls updateViews with them.
    */
   public CustomSelectPointView(Context context) {
      super(context);
      this.editable = true;
      this.minValue = 1;
      this.maxValue = 1;
      this.step = 1;
      this.value = 1;
      this.inflateViews(context);
   }

   public CustomSelectPointView(Context context, AttributeSet attrSet) {
      super(context, attrSet);
      this.editable = true;
      this.minValue = 1;
      this.maxValue = 1;
      this.step = 1;
      this.value = 1;
      this.inflateViews(context);
   }

   public CustomSelectPointView(Context context, AttributeSet attrSet, int defStyleAttr) {
      super(context, attrSet, defStyleAttr);
      this.editable = true;
      this.minValue = 1;
      this.maxValue = 1;
      this.step = 1;
      this.value = 1;
      this.inflateViews(context);
   }

   public final void inflateViews(Context context) {
      View root = LayoutInflater.from(context).inflate(R.layout.custom_select_point_view, this, false);
      this.addView(root);

      // id follows each required view in turn, so if any a0.a_2.s result is null the exception at
      // the end names the first one missing.
      int id = R.id.minus;
      View minus = (ImageView) a0.a_2.s(root, R.id.minus);
      if (minus != null) {
         id = R.id.plus;
         ImageView plus = (ImageView) a0.a_2.s(root, R.id.plus);
         if (plus != null) {
            id = R.id.value_text;
            TextView valueText = (TextView) a0.a_2.s(root, R.id.value_text);
            if (valueText != null) {
               this.binding = new CustomSelectPointViewBinding((ConstraintLayout) root, minus, plus, valueText);
               // The two buttons get different listener types.
               minus.setOnClickListener(new ActionClickListener(1, this));
               ((ImageView) this.binding.plus).setOnClickListener(new ViewClickListener(2, this));
               this.updateViews();
               return;
            }
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void updateViews() {
      // The listener gets the selected value and its worth: units of step times the conversion rate (1 if missing).
      int units = this.value / this.step;
      // Example: value 6, step 2 and an amount that s_2.d turns into 10 give units 3 and total 30.
      // The integer division drops any part of value below a whole step.
      RewardDetailModel current = this.point;
      RewardConversionModel conversion;
      String rate;
      Integer parsedRate;
      int rateValue;
      if (current != null && (conversion = current.conversion) != null && (rate = conversion.amount) != null
            && (parsedRate = s_2.d(rate)) != null) {
         rateValue = parsedRate;
      } else {
         rateValue = 1;
      }

      int total = units * rateValue;
      OnChangedListener listener = this.onChangedListener;
      // During construction no listener is set yet, so the first report comes from bind or a later
      // update.
      if (listener != null) {
         listener.onChanged(this.value, total);
      }

      View minus = (ImageView) this.binding.minus;
      // Minus needs at least two steps in value, so it never offers to go below one step. With
      // value 6 and step 2, 4 >= 2 enables it; with value 2 it stays disabled.
      minus.setEnabled(this.editable && this.value - this.step >= this.step);
      ((ImageView) this.binding.plus).setEnabled(this.editable && this.value + this.step <= this.maxValue);
      // Hidden buttons become INVISIBLE, not GONE, so they keep their space; they are also
      // disabled by the lines above.
      if (this.editable) {
         ((ImageView) this.binding.minus).setVisibility(View.VISIBLE);
         ((ImageView) this.binding.plus).setVisibility(View.VISIBLE);
      } else {
         ((ImageView) this.binding.minus).setVisibility(View.INVISIBLE);
         ((ImageView) this.binding.plus).setVisibility(View.INVISIBLE);
      }

      ((TextView) this.binding.valueText).setText(String.valueOf(this.value));
   }

   /**
    * Each call drops any earlier selection. point.redeemRequest is read without a null check, so
    * the model must carry one.
    */
   public final void bind(RewardDetailModel point, boolean editable) {
      this.point = point;
      this.editable = editable;
      String condition = point.pointRedeemCondition;
      int stepSize;
      if (condition != null) {
         // The condition is parsed as a float and truncated, so "2.5" gives a step of 2. A
         // non-numeric string makes parseFloat throw NumberFormatException.
         stepSize = (int)Float.parseFloat(condition);
      } else {
         stepSize = 1;
      }

      Integer minimum = point.redeemRequest.minimum;
      if (minimum != null) {
         minimum.intValue();
      }

      Integer maximum = point.redeemRequest.maximum;
      // A missing maximum gives a maxValue of 0, which keeps plus disabled. Example: max 5
      // with step 2 gives a maxValue of 10.
      int maxCount = maximum != null ? maximum.intValue() : 0;
      this.minValue = stepSize * 1;
      this.maxValue = maxCount * stepSize;
      this.step = stepSize;
      this.value = stepSize;
      this.updateViews();
   }

   /**
    * Replaces any earlier listener; the new one first hears of a change at the next updateViews.
    */
   public final void setOnChangedListener(OnChangedListener onChange) {
      this.onChangedListener = onChange;
   }

   public interface OnChangedListener {
      void onChanged(int value, int total);
   }
}
