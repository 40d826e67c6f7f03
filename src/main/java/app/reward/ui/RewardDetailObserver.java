/*
 * Fills the reward detail screen of a RewardDetailActivity, or handles a failed load, depending on
 * the action code the observer was built with. For action 0, the emitted RewardDetailModel drives,
 * in order: the redeem button's state and text, the usage counters, the conversion views or the
 * thumbnail, the HTML description and terms, the date range and the button's SwitchClickListener.
 * Any other action treats the value as an ErrorModel and may swap the whole screen for an
 * empty-content layout. Both paths call hideLoading first, and both reach the views only through
 * the activity's binding.
 */
package app.reward.ui;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import app.binding.RewardDetailBinding;
import app.dialog.ClickDispatcher2;
import app.errors.ErrorModel;
import app.personalinfo.SwitchClickListener;
import app.reward.RewardDetailModel;
import app.ui.listeners.ColoredMarginSpan;

import co.th.sbito.application.R;
import co.th.sbito.application.model.login.CustomerModel;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.CustomConversionPointImage;
import co.th.sbito.application.utility.customview.CustomConversionPointView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ConvertExtensionKt;
import co.th.sbito.application.utility.extension.TimeExtensionKt;

import home.HomeViewModel;

public final class RewardDetailObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 expects a RewardDetailModel and every other value expects
     * an ErrorModel. A value of the other type fails its cast with ClassCastException.
     */
    public final int action;

    public final RewardDetailActivity activity;

    public RewardDetailObserver(RewardDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                {
                    RewardDetailActivity activity = this.activity;
                    RewardDetailModel model = (RewardDetailModel) value;
                    activity.hideLoading();
                    TextView redeemBtn;
                    int textRes;
                    // The three blocking checks run in a fixed order and the first one that holds
                    // wins, so a reward over both the user limit and the total limit shows the
                    // user-limit text. Only when none of them holds is the button enabled.
                    if (model.isUserLimit) {
                        ((RewardDetailBinding) activity.getBinding()).redeemBtn.setEnabled(false);
                        redeemBtn = ((RewardDetailBinding) activity.getBinding()).redeemBtn;
                        textRes = R.string.reward_redeem_disable_user_limit;
                    } else if (model.isLimitTotal) {
                        ((RewardDetailBinding) activity.getBinding()).redeemBtn.setEnabled(false);
                        redeemBtn = ((RewardDetailBinding) activity.getBinding()).redeemBtn;
                        textRes = R.string.reward_redeem_disable_limit_total;
                    } else {
                        // Both point strings are parsed as floats and cut to int before they are
                        // compared, so fractions are dropped: a condition of "150.9" against a
                        // balance of "150.2" compares 150 with 150 and keeps the button enabled. A
                        // string that is not a number makes parseFloat throw
                        // NumberFormatException, and a null one throws NullPointerException.
                        String point = model.pointRedeemCondition;
                        if ((int) Float.parseFloat(point)
                                > (int) Float.parseFloat(((LocalDataStorage) activity.localDataStorage.getValue()).getTotalPoint())) {
                            ((RewardDetailBinding) activity.getBinding()).redeemBtn.setEnabled(false);
                            redeemBtn = ((RewardDetailBinding) activity.getBinding()).redeemBtn;
                            textRes = R.string.reward_redeem_disable_point;
                        } else {
                            ((RewardDetailBinding) activity.getBinding()).redeemBtn.setEnabled(true);
                            // Among enabled rewards, transfer-point rewards and the rest differ
                            // only in the button text.
                            if (model.isTransferPoint()) {
                                redeemBtn = ((RewardDetailBinding) activity.getBinding()).redeemBtn;
                                textRes = R.string.reward_redeem_transfer_point_enable;
                            } else {
                                redeemBtn = ((RewardDetailBinding) activity.getBinding()).redeemBtn;
                                textRes = R.string.reward_redeem_enable;
                            }
                        }
                    }
                    redeemBtn.setText(activity.getString(textRes));
                    ((RewardDetailBinding) activity.getBinding()).shopName.setText(model.brandName);
                    Integer limit;
                    // The usage counters appear only for transfer-point rewards whose per-campaign
                    // limit is set and non-zero; a limit of null or 0 hides both groups. The
                    // per-month group follows the campaign limit too, not its own limit. Inside,
                    // any null count or limit is written as 0.
                    if (model.isTransferPoint() && (limit = model.redeemPerCampaign.limit) != null && limit.intValue() != 0) {
                        View groupUsedRewards = ((RewardDetailBinding) activity.getBinding()).groupUsedRewards;
                        groupUsedRewards.setVisibility(View.VISIBLE);
                        View groupUsedThisMonthRewards = ((RewardDetailBinding) activity.getBinding()).groupUsedThisMonthRewards;
                        groupUsedThisMonthRewards.setVisibility(View.VISIBLE);
                        TextView usedRewards = ((RewardDetailBinding) activity.getBinding()).usedRewards;
                        Integer used = model.redeemPerCampaign.byMember;
                        usedRewards.setText(String.valueOf(used != null ? used.intValue() : 0));
                        TextView usedRewardsLimit = ((RewardDetailBinding) activity.getBinding()).usedRewardsLimit;
                        StringBuilder builder = android.support.v4.media.b.l('/');
                        Integer totalLimit = model.redeemPerCampaign.limit;
                        usedRewardsLimit.setText(builder.append(totalLimit != null ? totalLimit.intValue() : 0).toString());
                        TextView usedThisMonthRewards = ((RewardDetailBinding) activity.getBinding()).usedThisMonthRewards;
                        Integer usedThisMonth = model.redeemPerMonth.byMember;
                        usedThisMonthRewards.setText(String.valueOf(usedThisMonth != null ? usedThisMonth.intValue() : 0));
                        TextView usedThisMonthRewardsLimit = ((RewardDetailBinding) activity.getBinding()).usedThisMonthRewardsLimit;
                        StringBuilder builder1 = android.support.v4.media.b.l('/');
                        Integer monthLimit = model.redeemPerMonth.limit;
                        usedThisMonthRewardsLimit.setText(builder1.append(monthLimit != null ? monthLimit.intValue() : 0).toString());
                    } else {
                        View groupUsedRewards = ((RewardDetailBinding) activity.getBinding()).groupUsedRewards;
                        groupUsedRewards.setVisibility(View.GONE);
                        View groupUsedThisMonthRewards = ((RewardDetailBinding) activity.getBinding()).groupUsedThisMonthRewards;
                        groupUsedThisMonthRewards.setVisibility(View.GONE);
                    }
                    ((RewardDetailBinding) activity.getBinding()).title.setText(model.title);
                    ((RewardDetailBinding) activity.getBinding()).condition.setText(activity.getString(R.string.reward_request_unlimited));
                    // The condition text is set and then the view is hidden, so the
                    // unlimited-request string is not visible after this runs.
                    View condition = ((RewardDetailBinding) activity.getBinding()).condition;
                    condition.setVisibility(View.GONE);
                    // The customer's total point string becomes the number passed to both
                    // conversion views; with no customer, or no total point, the number is 0. This
                    // balance comes from the view model, while the button check above read it from
                    // local storage.
                    CustomerModel customer = activity.getViewModel().customerModelLiveData.getValue();
                    String totalPoint;
                    Number number;
                    if (customer != null && (totalPoint = customer.getTotalPoint()) != null) {
                        number = Double.parseDouble(totalPoint);
                    } else {
                        number = 0;
                    }
                    String amountText = model.conversion.amount;
                    Integer amount;
                    // A null amount text never reaches ee.s_2.d and leaves amount null.
                    if (amountText != null) {
                        amount = ee.s_2.d(amountText);
                    } else {
                        amount = null;
                    }
                    // The conversion views replace the thumbnail only when amount is above 0 and a
                    // unit is set. Otherwise the thumbnail loads through Glide, with the same
                    // drawable resource as placeholder and error image, center-cropped.
                    if (amount != null && amount.intValue() > 0 && model.conversion.unit != null) {
                        View conversionImg = ((RewardDetailBinding) activity.getBinding()).conversionImg;
                        conversionImg.setVisibility(View.VISIBLE);
                        CustomConversionPointImage conversionImage = ((RewardDetailBinding) activity.getBinding()).conversionImg;
                        conversionImage.binding.label.setText(model.conversion.unit);
                        ((CustomConversionPointView) conversionImage.binding.conversionView).bind(number, model);
                        View img = ((RewardDetailBinding) activity.getBinding()).img;
                        img.setVisibility(View.GONE);
                        View conversion = ((RewardDetailBinding) activity.getBinding()).conversion;
                        conversion.setVisibility(View.VISIBLE);
                        ((RewardDetailBinding) activity.getBinding()).conversion.bind(number, model);
                    } else {
                        View conversionImg = ((RewardDetailBinding) activity.getBinding()).conversionImg;
                        conversionImg.setVisibility(View.GONE);
                        View img = ((RewardDetailBinding) activity.getBinding()).img;
                        img.setVisibility(View.VISIBLE);
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                                .load(model.aImageThumbnail.getUrl()).placeholder(2131231027)).error(2131231027)).centerCrop())
                                .into(((RewardDetailBinding) activity.getBinding()).img);
                    }
                    // Description and terms each pass through injectCustomerCode, with a null
                    // field replaced by an empty string, and then render as HTML;
                    // LinkMovementMethod makes the links in them tappable.
                    HomeViewModel viewModel = activity.getViewModel();
                    String description = model.description;
                    String descriptionHtml = viewModel.injectCustomerCode(description == null ? "" : description);
                    ((RewardDetailBinding) activity.getBinding()).des.setText(Html.fromHtml(descriptionHtml));
                    ((RewardDetailBinding) activity.getBinding()).des.setMovementMethod(LinkMovementMethod.getInstance());
                    CustomTextView des = ((RewardDetailBinding) activity.getBinding()).des;
                    HomeViewModel viewModel1 = activity.getViewModel();
                    String terms = model.termCondition;
                    String termsHtml = viewModel1.injectCustomerCode(terms != null ? terms : "");
                    ((RewardDetailBinding) activity.getBinding()).term.setText(Html.fromHtml(termsHtml));
                    ((RewardDetailBinding) activity.getBinding()).term.setMovementMethod(LinkMovementMethod.getInstance());
                    CustomTextView term = ((RewardDetailBinding) activity.getBinding()).term;
                    // Replace quote spans in the terms with a margin span and italic style
                    SpannableString string = new SpannableString(((RewardDetailBinding) activity.getBinding()).term.getText());
                    // The spans are edited on a copy of the terms text, and the copy is set back
                    // after each span. Each quote span keeps its range and flags, and its slot is
                    // taken by a ColoredMarginSpan built from two colours and 4 dp and 20 dp
                    // sizes, plus StyleSpan(2), which is Typeface.ITALIC. With no quote spans the
                    // loop never runs and the term text stays as it was set.
                    QuoteSpan[] spans = string.getSpans(0, string.length(), QuoteSpan.class);
                    for (QuoteSpan span : spans) {
                        int spanStart = string.getSpanStart(span);
                        int spanEnd = string.getSpanEnd(span);
                        int spanFlags = string.getSpanFlags(span);
                        string.removeSpan(span);
                        string.setSpan(new ColoredMarginSpan(k0.a_2.b(activity, R.color.transparent), k0.a_2.b(activity, R.color.gray_02),
                                ConvertExtensionKt.getDp(4.0F), ConvertExtensionKt.getDp(20.0F)), spanStart, spanEnd,
                                spanFlags);
                        string.setSpan(new StyleSpan(2), spanStart, spanEnd, spanFlags);
                        ((RewardDetailBinding) activity.getBinding()).term.setText(string);
                    }
                    ((RewardDetailBinding) activity.getBinding()).date
                            .setText(TimeExtensionKt.toStringTime(model.redeemStartDate, "yyyy-MM-dd", "d MMM yyyy") + " - "
                            + TimeExtensionKt.toStringTime(model.redeemEndDate, "yyyy-MM-dd", "d MMM yyyy"));
                    ((RewardDetailBinding) activity.getBinding()).redeemBtn.setOnClickListener(new SwitchClickListener(3, model, activity));
                    return;
                }
            default:
                {
                    RewardDetailActivity activity = this.activity;
                    // The value is cast to ErrorModel without a check. Only a code that passes the
                    // check against "5003" replaces the whole content with the empty-content
                    // layout and wires its back button. Any other error leaves the screen as it
                    // was, with only the loading hidden.
                    ErrorModel error = (ErrorModel) value;
                    activity.hideLoading();
                    if (sb.i_2.a(error.code, "5003")) {
                        activity.setContentView(R.layout.view_content_empty);
                        ((CardView) activity.findViewById(R.id.back_btn)).setOnClickListener(new ClickDispatcher2(27, activity));
                    }
                    return;
                }
        }
    }
}
