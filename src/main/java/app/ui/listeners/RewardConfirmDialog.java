/*
 * A non-cancelable confirmation dialog for redeeming a reward, laid out in one of two modes chosen
 * by rewardDetail.isTransferPoint(). onCreate restores its fields from saved state or, on first
 * creation, from the fragment arguments under the same keys. onCreateView builds the binding that
 * every later method reads, and onViewCreated fills the chosen layout and wires the buttons and
 * HomeViewModel observers. In transfer mode the point selector calls onChanged, which stores the
 * chosen amount in conversionRate and recomputes the balance. ConfirmClickHandler reads
 * conversionRate when the confirm button is tapped.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dispatch.ScreenObserver;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.base.BaseDialog;

import co.th.sbito.application.utility.customview.CustomConversionPointView;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.customview.CustomSelectPointView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import app.reward.RedeemCodeModel;
import app.reward.RewardDetailModel;
import app.reward.RewardRequestModel;

import app.reward.ui.ViewClickListener;

import click.ClickAction;
import click.SafeClickListener;

import databinding.RewardConfirmBinding;

import java.util.Arrays;
import java.util.LinkedHashMap;

import app.dispatch.MultiCallback;

import home.HomeViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RewardConfirmDialog extends BaseDialog implements CustomSelectPointView.OnChangedListener {

	public static final Companion Companion = new Companion(null);
    /**
     * Resolved by ViewModelResolver with this dialog as the ViewModelStoreOwner on the first
     * getValue. onViewCreated and ConfirmClickHandler both read HomeViewModel through it.
     */
    public final Lazy viewModel = gb.g_2.a(3, new ViewModelResolver(this, null, null));
	/**
	 * Restored from key_reward_detail_model. When it is null, onViewCreated skips the whole mode
	 * setup, leaving title, visibilities and balance texts as inflated.
	 */
	public RewardDetailModel rewardDetail;
	/**
	 * Loaded into the image card, but only in the non-transfer layout.
	 */
	public String imageUrl = "";
	/**
	 * Seconds formatted into the bottom description text. 15 is also the default restoreState
	 * uses.
	 */
	public int countdownSeconds = 15;
	/**
	 * Joined with timeEnd as "start - end" in the expiry text.
	 */
	public String timeStart = "";
	public String timeEnd = "";
	/**
	 * Passed to RequestRedeemCode by ConfirmClickHandler at tap time.
	 */
	public String rewardId = "";
	public String rewardTitle = "";
	public String rewardShop = "";
	/**
	 * Created in onCreateView. Each access below checks it for null first and never continues past
	 * a null binding.
	 */
	public RewardConfirmBinding binding;
	/**
	 * Point total the user starts with. It is shown in pointOri and bound into the conversion
	 * view, and onChanged subtracts the selection from it.
	 */
	public int point;
	/**
	 * Points left after the redemption, shown in pointBalanceAfter. In transfer mode onChanged
	 * recomputes it as point minus the selection.
	 */
	public int balance;
	/**
	 * This field holds two things in turn. I() sets it to the parsed redeem condition, and
	 * onChanged overwrites it with the selected point amount. ConfirmClickHandler divides it
	 * by the condition, so it reads as "selected points" at confirm time.
	 */
	public int conversionRate;
	public Function1<? super RedeemCodeModel, Unit> resultCallback;
    public LinkedHashMap cache = new LinkedHashMap();

	@Override
	public final void onResume() {
		super.onResume();
		// Widens the dialog to 90% of the screen width each time it resumes. For example, 1080 px
		// gives 972 px. When the dialog or its window is null, nothing is resized.
		int widthPx = (int) ((this.getResources().getDisplayMetrics().widthPixels) * 0.9);
		Dialog dialog = getDialog();
		if(dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if(dialogWindow != null) {
                dialogWindow.setLayout(widthPx, -2);
            }
        }
	}

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        sb.i_2.f(view, "view");
        // With no rewardDetail, neither layout is applied. The expiry text, buttons, countdown
        // text and observers below are still set up.
        if(rewardDetail != null) {
            RewardDetailModel reward = rewardDetail;
            String condition = reward.pointRedeemCondition;
            // Resets conversionRate to the redeem condition, truncated. For example, "2.9" gives 2
            // and a null condition gives 1. In transfer mode, onChanged replaces it later.
            conversionRate = condition != null ? (int) Float.parseFloat(condition) : 1;
            boolean transfer = rewardDetail != null && rewardDetail.isTransferPoint();
            // Transfer mode shows the selector, the max-conversion line and the conversion group,
            // and hides the description and the image card. The else branch does the reverse.
            // The listener is registered in transfer mode only, before the selector reports its first value.
            if(transfer) {
                this.binding.selectPointView.setOnChangedListener(this);
                RewardConfirmBinding binding = this.binding;
                if(binding == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                String titleTransfer = getString(co.th.sbito.application.R.string.dialog_reward_transfer_point_confirm_title);
                binding.title.setText(titleTransfer);
                RewardConfirmBinding binding2 = this.binding;
                if(binding2 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View pointSelectLayout = binding2.pointSelect;
                sb.i_2.e(pointSelectLayout, "binding.pointSelect");
                pointSelectLayout.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding3 = this.binding;
                if(binding3 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View selectPointLayout = binding3.selectPointView;
                sb.i_2.e(selectPointLayout, "binding.selectPointView");
                selectPointLayout.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding4 = this.binding;
                if(binding4 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View maxConversionLayout = binding4.maxConversion;
                sb.i_2.e(maxConversionLayout, "binding.maxConversion");
                maxConversionLayout.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding5 = this.binding;
                if(binding5 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View desLayout = binding5.des;
                sb.i_2.e(desLayout, "binding.des");
                desLayout.setVisibility(View.GONE);
                // A null redeemRequest or a null allow makes allow 0.
                RewardRequestModel requestInfo = rewardDetail != null ? rewardDetail.redeemRequest : null;
                int allow = requestInfo != null && requestInfo.allow != null ? requestInfo.allow : 0;
                // Largest convertible amount: condition times allowed count. For example, a
                // condition of 10 with allow 5 gives 50. When allow is 0, both shown numbers are
                // 0.
                int maxConversionPoint = conversionRate * allow;
                RewardConfirmBinding binding6 = this.binding;
                if(binding6 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                // Both numbers are passed through toNumberComma before being placed into the
                // max-conversion string resource.
                String conversionText = getString(co.th.sbito.application.R.string.dialog_reward_max_conversion, StringExtensionKt.toNumberComma(String.valueOf(maxConversionPoint)), StringExtensionKt.toNumberComma(String.valueOf(allow)));
                binding6.maxConversion.setText(conversionText);
                RewardConfirmBinding binding7 = this.binding;
                if(binding7 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                CustomSelectPointView selectPointView = binding7.selectPointView;
                RewardDetailModel reward2 = rewardDetail;
                sb.i_2.c(reward2);
                // The boolean matches the mode. The selector gets the full rewardDetail in both
                // branches.
                selectPointView.bind(reward2, true);
                RewardConfirmBinding binding8 = this.binding;
                if(binding8 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View cardImg = binding8.cardImg;
                cardImg.setVisibility(View.GONE);
                RewardConfirmBinding binding9 = this.binding;
                if(binding9 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                Group conversionGroup = binding9.groupConversion;
                conversionGroup.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding10 = this.binding;
                if(binding10 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                CustomConversionPointView conversion = binding10.conversion;
                Integer pointInfo = point;
                RewardDetailModel reward3 = rewardDetail;
                sb.i_2.c(reward3);
                // point is boxed to Integer for the conversion view. rewardDetail is known
                // non-null here from the check at the top.
                conversion.bind(pointInfo, reward3);
                RewardConfirmBinding binding11 = this.binding;
                if(binding11 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                // The unit comes from rewardDetail.conversion. When conversion is null, null is
                // passed as the format argument.
                String gotPointText = getString(co.th.sbito.application.R.string.dialog_reward_got_point, rewardDetail != null && rewardDetail.conversion != null ? rewardDetail.conversion.unit : null);
                binding11.pointResultText.setText(gotPointText);
            } else {
                RewardConfirmBinding binding = this.binding;
                if(binding == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                String titleConfirm = getString(co.th.sbito.application.R.string.dialog_reward_confirm_title);
                binding.title.setText(titleConfirm);
                RewardConfirmBinding binding2 = this.binding;
                if(binding2 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View pointSelectLayout = binding2.pointSelect;
                sb.i_2.e(pointSelectLayout, "binding.pointSelect");
                pointSelectLayout.setVisibility(View.GONE);
                RewardConfirmBinding binding3 = this.binding;
                if(binding3 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View selectPointLayout = binding3.selectPointView;
                sb.i_2.e(selectPointLayout, "binding.selectPointView");
                selectPointLayout.setVisibility(View.GONE);
                RewardConfirmBinding binding4 = this.binding;
                if(binding4 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View maxConversionLayout = binding4.maxConversion;
                sb.i_2.e(maxConversionLayout, "binding.maxConversion");
                maxConversionLayout.setVisibility(View.GONE);
                RewardConfirmBinding binding5 = this.binding;
                if(binding5 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View desLayout = binding5.des;
                sb.i_2.e(desLayout, "binding.des");
                desLayout.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding6 = this.binding;
                if(binding6 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                CustomSelectPointView selectPointView = binding6.selectPointView;
                RewardDetailModel reward2 = rewardDetail;
                sb.i_2.c(reward2);
                selectPointView.bind(reward2, false);
                RewardConfirmBinding binding7 = this.binding;
                if(binding7 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                View cardImg = binding7.cardImg;
                cardImg.setVisibility(View.VISIBLE);
                RewardConfirmBinding binding8 = this.binding;
                if(binding8 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                Group conversionGroup = binding8.groupConversion;
                conversionGroup.setVisibility(View.GONE);
                RewardConfirmBinding binding9 = this.binding;
                if(binding9 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                ViewGroup.LayoutParams cardImgLayoutParams = binding9.cardImg.getLayoutParams();
                sb.i_2.e(cardImgLayoutParams, "binding.cardImg.getLayoutParams()");
                // Sets the image card width to about 40.89% of the screen. For example, 1080 px
                // gives 441 px. The LayoutParams object is changed in place, so the requestLayout
                // call below is what gets the new width applied.
                cardImgLayoutParams.width = (int) ((this.getResources().getDisplayMetrics().widthPixels) * 0.4089);
                RewardConfirmBinding binding10 = this.binding;
                if(binding10 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                binding10.cardImg.requestLayout();
                Context context = requireContext();
                // One drawable resource serves as both the placeholder and the error image, and
                // the loaded picture is center-cropped into img.
                RequestBuilder imageRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imageUrl).placeholder(2131231027)).error(2131231027)).centerCrop();
                RewardConfirmBinding binding11 = this.binding;
                if(binding11 == null) {
                    sb.i_2.m("binding");
                    throw null;
                }
                imageRequest.into(binding11.img);
                // Only this mode fills the balance texts here. Transfer mode fills them from
                // onChanged.
                updateBalanceViews();
            }
        }

        RewardConfirmBinding binding = this.binding;
        if(binding == null) {
            sb.i_2.m("binding");
            throw null;
        }
        // Set in both modes, even when rewardDetail is null.
        binding.expireDate.setText(timeStart + " - " + timeEnd);

        RewardConfirmBinding binding2 = this.binding;
        if(binding2 == null) {
            sb.i_2.m("binding");
            throw null;
        }
        ViewClickListener viewClickListener = new ViewClickListener(4, this);
        binding2.leftButton.setOnClickListener(viewClickListener);

        RewardConfirmBinding binding3 = this.binding;
        if(binding3 == null) {
            sb.i_2.m("binding");
            throw null;
        }
        View rightButton = binding3.rightButton;
        sb.i_2.e(rightButton, "binding.rightButton");
        // The confirm tap reaches ConfirmClickHandler through ClickAction and SafeClickListener.
        // The handler reads conversionRate and rewardId from this dialog when tapped, not when
        // wired, so it sees the latest selection.
        ConfirmClickHandler confirmClickHandler = new ConfirmClickHandler(this);
        ClickAction listener = new ClickAction(confirmClickHandler);
        rightButton.setOnClickListener(new SafeClickListener(0, listener, 1, null));

        String countText = getResources().getString(co.th.sbito.application.R.string.dialog_reward_confirm_bottom);
        sb.i_2.e(countText, "resources.getString(R.st…og_reward_confirm_bottom)");
        // Substitutes countdownSeconds into the string resource. The copyOf call wraps it as the
        // single varargs element.
        String formatted = String.format(countText, Arrays.copyOf(new Object[]{Integer.valueOf(countdownSeconds)}, 1));
        sb.i_2.e(formatted, "format(this, *args)");
        SpannableString countSpannable = new SpannableString(formatted);
        int red = k0.a_2.b(requireContext(), co.th.sbito.application.R.color.red_navigate);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(red);
        // Colors only the character at index 0 in red.
        countSpannable.setSpan(spanColor, 0, 1, 33);

        RewardConfirmBinding binding4 = this.binding;
        if(binding4 == null) {
            sb.i_2.m("binding");
            throw null;
        }
        // The countdown text is set in both modes, though only the non-transfer layout shows des.
        binding4.des.setText(countSpannable);

        ((HomeViewModel) viewModel.getValue()).cardLiveData.observe(this, new MultiCallback(29, this));
        ((HomeViewModel) viewModel.getValue()).bannerLiveData.observe(this, new ScreenObserver(18, this));
    }

	@Override
	public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the ten keys that restoreState reads back in onCreate. conversionRate is not
        // stored here; onViewCreated recomputes it from rewardDetail.
        outState.putParcelable("key_reward_detail_model", rewardDetail);
        outState.putInt("key_count_time", countdownSeconds);
        outState.putString("key_time_start", timeStart);
        outState.putString("key_time_end", timeEnd);
        outState.putString("key_img", imageUrl);
        outState.putInt("key_point", point);
        outState.putInt("key_balance", balance);
        outState.putString("key_reward_id", rewardId);
        outState.putString("key_reward_title", rewardTitle);
        outState.putString("key_reward_shop", rewardShop);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        sb.i_2.f(inflater, "inflater");
        // attachToRoot is false; the returned root is handed back to the fragment framework.
        View view = inflater.inflate(co.th.sbito.application.R.layout.dialog_reward_confirm, container, false);
        // Lookups whose result is discarded only check that the layout contains these ids. Any
        // missing one throws before the binding is built.
        findRequiredView(view, co.th.sbito.application.R.id.bottom);
        CardView cardImg = (CardView) findRequiredView(view, co.th.sbito.application.R.id.card_img);
        findRequiredView(view, co.th.sbito.application.R.id.content_layout);
        CustomConversionPointView conversion = (CustomConversionPointView) findRequiredView(view, co.th.sbito.application.R.id.conversion);
        CustomTextView des = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.des);
        findRequiredView(view, co.th.sbito.application.R.id.divider_1);
        findRequiredView(view, co.th.sbito.application.R.id.divider_2);
        CustomTextView expireDate = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.expire_date);
        Group groupConversion = (Group) findRequiredView(view, co.th.sbito.application.R.id.group_conversion);
        findRequiredView(view, co.th.sbito.application.R.id.ic_date);
        CustomImageView img = (CustomImageView) findRequiredView(view, co.th.sbito.application.R.id.img);
        findRequiredView(view, co.th.sbito.application.R.id.layout_left_button);
        findRequiredView(view, co.th.sbito.application.R.id.layout_right_button);
        CustomTextView leftButton = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.left_button);
        CustomLoading loading = (CustomLoading) findRequiredView(view, co.th.sbito.application.R.id.loading);
        CustomTextView maxConversion = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.max_conversion);
        CustomTextView pointBalanceAfter = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.point_balance_after);
        findRequiredView(view, co.th.sbito.application.R.id.point_balance_after_text);
        findRequiredView(view, co.th.sbito.application.R.id.point_layout);
        CustomTextView pointOri = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.point_ori);
        findRequiredView(view, co.th.sbito.application.R.id.point_ori_text);
        CustomTextView pointResult = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.point_result);
        CustomTextView pointResultText = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.point_result_text);
        CustomTextView pointSelect = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.point_select);
        CustomTextView rightButton = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.right_button);
        CustomSelectPointView selectPointView = (CustomSelectPointView) findRequiredView(view, co.th.sbito.application.R.id.select_point_view);
        CustomTextView title = (CustomTextView) findRequiredView(view, co.th.sbito.application.R.id.title);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        // Every later method reads views through this binding, so onViewCreated and both button
        // handlers depend on this assignment having run.
        binding = new RewardConfirmBinding(root, cardImg, conversion, des, expireDate, groupConversion, img,
                leftButton, loading, maxConversion, pointBalanceAfter, pointOri, pointResult, pointResultText,
                pointSelect, rightButton, selectPointView, title);
        return root;
	}

    // Looks up a child view of the layout, failing like generated view binding when it is absent.
    private static View findRequiredView(View root, int id) {
        View found = a0.a_2.s(root, id);
        if(found == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved state, so the fragment arguments are read instead.
        // requireArguments throws IllegalStateException when none were set. Callers must put
        // arguments under the same keys that onSaveInstanceState uses.
        if(bundle == null) {
            bundle = requireArguments();
        }
        // Runs before onCreateView and onViewCreated, which both read the restored fields.
        restoreState(bundle);
    }

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
	}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if(window != null) {
            // The window feature is requested right after the dialog is built and before any
            // content is set, since Window.requestFeature must come before the content view.
            window.requestFeature(1);
        }

        Window window2 = dialog.getWindow();
        if(window2 != null) {
            window2.setBackgroundDrawableResource(17170445);
        }

        Window window3 = dialog.getWindow();
        if(window3 != null) {
            window3.setGravity(17);
        }

        // Cancel is switched off on the Dialog and on the fragment, so back presses and outside
        // touches do not dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    public final void restoreState(Bundle bundle) {
        // Called from onCreate with either saved state or arguments. Absent keys fall back to a
        // null rewardDetail, 15 seconds and zero points. String keys that are absent or null give
        // empty strings, keeping the String fields non-null.
        rewardDetail = bundle.getParcelable("key_reward_detail_model");
        countdownSeconds = bundle.getInt("key_count_time", 15);
        String timeStartStr = bundle.getString("key_time_start", "");
        sb.i_2.e(timeStartStr, "bundle.getString(KEY_TIME_START, \"\")");
        timeStart = timeStartStr;
        String timeEndStr = bundle.getString("key_time_end", "");
        sb.i_2.e(timeEndStr, "bundle.getString(KEY_TIME_END, \"\")");
        timeEnd = timeEndStr;
        String imageUrlStr = bundle.getString("key_img", "");
        sb.i_2.e(imageUrlStr, "bundle.getString(KEY_IMG, \"\")");
        imageUrl = imageUrlStr;
        point = bundle.getInt("key_point", 0);
        balance = bundle.getInt("key_balance", 0);
        String rewardIdStr = bundle.getString("key_reward_id", "");
        sb.i_2.e(rewardIdStr, "bundle.getString(KEY_REWARD_ID, \"\")");
        rewardId = rewardIdStr;
        String rewardTitleStr = bundle.getString("key_reward_title", "");
        sb.i_2.e(rewardTitleStr, "bundle.getString(KEY_REWARD_TITLE, \"\")");
        rewardTitle = rewardTitleStr;
        String rewardShopStr = bundle.getString("key_reward_shop", "");
        sb.i_2.e(rewardShopStr, "bundle.getString(KEY_REWARD_SHOP, \"\")");
        rewardShop = rewardShopStr;
    }

    @Override
    public final void onChanged(int point, int value) {
        // Overwrites the redeem condition set in onViewCreated. From here on, ConfirmClickHandler
        // divides this selection by the condition.
        this.conversionRate = point;
        // Example: a starting total of 1000 and a selection of 300 give a balance of 700.
        this.balance = this.point - point;
        RewardConfirmBinding binding = this.binding;
        if(binding == null) {
            sb.i_2.m("binding");
            throw null;
        }
        // value is shown as-is in pointResult, separate from the selection stored above.
        binding.pointResult.setText(StringExtensionKt.toNumberComma(String.valueOf(value)));
        updateBalanceViews();
    }

    /**
     * Writes point and balance, formatted by toNumberComma, into pointOri and pointBalanceAfter.
     * It reads the fields directly, so callers must set them first.
     */
    public final void updateBalanceViews() {
        RewardConfirmBinding binding = this.binding;
        if(binding == null) {
            sb.i_2.m("binding");
            throw null;
        }
        binding.pointOri.setText(StringExtensionKt.toNumberComma(String.valueOf(point)));
        RewardConfirmBinding binding2 = this.binding;
        if(binding2 == null) {
            sb.i_2.m("binding");
            throw null;
        }
        binding2.pointBalanceAfter.setText(StringExtensionKt.toNumberComma(String.valueOf(balance)));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
