/*
 * Runs when the confirm button of RewardConfirmDialog is tapped, as the function wrapped by the
 * dialog's right-button listener. It shows the loading indicator, turns the dialog's
 * conversionRate into a point count, and starts a RequestRedeemCode coroutine on the dialog's
 * HomeViewModel with the reward id and that count.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import databinding.RewardConfirmBinding;

import home.HomeViewModel;
import home.RequestRedeemCode;

import app.reward.RewardDetailModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmClickHandler extends Lambda implements Function1 {
    public final RewardConfirmDialog dialog;

    public ConfirmClickHandler(RewardConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        RewardConfirmDialog confirmDialog = this.dialog;
        sb.i_2.f(((View) obj), "it");
        RewardConfirmBinding binding = confirmDialog.binding;
        if(binding == null) {
            sb.i_2.m("binding");
            throw null;
        }

        CustomLoading loading = binding.loading;
        ViewExtensionKt.visible(loading);
        RewardDetailModel rewardDetail = this.dialog.rewardDetail;
        String condition = rewardDetail != null ? rewardDetail.pointRedeemCondition : null;
        // Truncates the parsed condition to an int. A null rewardDetail or a null condition gives
        // 1, and text that is not a number makes parseFloat throw NumberFormatException.
        int conversion = condition != null ? (int) Float.parseFloat(condition) : 1;
        // Example: conversionRate 300 with condition "2.5" gives 300 / 2 = 150 points. Integer
        // division drops any remainder.
        int points = this.dialog.conversionRate / conversion;
        HomeViewModel viewModel = (HomeViewModel) this.dialog.viewModel.getValue();
        String rewardId = this.dialog.rewardId;
        sb.i_2.f(rewardId, "id");
        // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than the dialog's and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRedeemCode(viewModel, rewardId, points, null));
        return Unit.INSTANCE;
    }
}
