/*
 * Routes a click to one of five actions, chosen by kind: a residence row tap, a status row tap,
 * copying an invite code, opening the reward redemption dialog, or resetting an upload image view.
 * Each handler casts target and argument to the types it needs, so a listener built with
 * mismatched objects fails with ClassCastException on click. The redemption path collects dates,
 * points and reward fields into a Bundle for RewardConfirmDialog and attaches a result callback
 * before showing it.
 */
package app.personalinfo;

import android.os.Bundle;
import android.view.View;

import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.CustomUploadImageView;
import co.th.sbito.application.utility.extension.StringExtensionKt;
import co.th.sbito.application.utility.extension.TimeExtensionKt;

import java.util.Objects;

import dashboard.InviteFriendModel;
import kotlin.jvm.functions.Function0;
import app.openaccount.StatusListAdapter;
import app.reward.RewardDetailModel;
import app.ui.listeners.RewardConfirmDialog;
import app.reward.ui.RedeemResultAction;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Expected types by kind: 0 takes ResidenceAdapter with its ViewHolder, 1 takes
     * StatusListAdapter with StatusViewHolder, 2 takes InviteFriendModel with
     * InviteFriendActivity, 3 takes RewardDetailModel with RewardDetailActivity, and any other
     * value takes CustomUploadImageView with a Function0.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    private final void onResidenceItemClick(View view) {
        ResidenceAdapter residenceAdapter = (ResidenceAdapter) this.target;
        ResidenceAdapter.ViewHolder viewHolder = (ResidenceAdapter.ViewHolder) this.argument;
        // The position is read at click time, not when the row was bound, so it reflects rows that
        // moved since binding.
        residenceAdapter.onItemClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
    }

    private final void onStatusItemClick(View view) {
        StatusListAdapter statusListAdapter = (StatusListAdapter) this.target;
        StatusListAdapter.StatusViewHolder statusViewHolder = (StatusListAdapter.StatusViewHolder) this.argument;
        // The callback receives the row's statusId rather than its position; the id is looked up
        // in items by the holder's current position.
        statusListAdapter.onClickEvent.invoke(statusListAdapter.items.get(statusViewHolder.getAdapterPosition()).statusId);
    }

    private final void onCopyInviteCode(View view) {
        InviteFriendModel inviteFriendModel = (InviteFriendModel) this.target;
        InviteFriendActivity inviteFriendActivity = (InviteFriendActivity) this.argument;
        String inviteCode = inviteFriendModel.inviteCode;
        // The invite code is copied with the activity passed as the context argument.
        StringExtensionKt.copyClipboard(inviteCode, inviteFriendActivity);
    }

    private final void onRedeemClick(View view) {
        RewardDetailModel rewardDetailModel = (RewardDetailModel) this.target;
        RewardDetailActivity rewardDetailActivity = (RewardDetailActivity) this.argument;
        String startDate = rewardDetailModel.redeemStartDate;
        String dateFormat = "yyyy-MM-dd";
        // Both redemption dates are parsed as yyyy-MM-dd and reformatted as d MMM yyyy before
        // going into the Bundle.
        String startTime = TimeExtensionKt.toStringTime(startDate, dateFormat, "d MMM yyyy");
        String endDate = rewardDetailModel.redeemEndDate;
        int countTime = 15;
        String endTime = TimeExtensionKt.toStringTime(endDate, dateFormat, "d MMM yyyy");
        String url = rewardDetailModel.aImageThumbnail.getUrl();
        // Null image url, title and brand name become empty strings, so the Bundle carries no null
        // for these three keys.
        if (url == null) {
            url = "";
        }
        // Point strings are parsed as floats and then cast to int, which truncates toward zero.
        // Example: a stored total of "120.75" gives 120.
        int totalPoint = (int) Float.parseFloat(((LocalDataStorage) rewardDetailActivity.localDataStorage.getValue()).getTotalPoint());
        int currentPoint = (int) Float.parseFloat(((LocalDataStorage) rewardDetailActivity.localDataStorage.getValue()).getTotalPoint());
        String rewardPoint = rewardDetailModel.pointRedeemCondition;
        // A null redeem condition counts as 0 points. With a cost of "30" and the total above,
        // key_balance becomes 90. The subtraction is not clamped, so a cost above the total gives
        // a negative balance.
        int usedPoint = (int) Float.parseFloat(rewardPoint == null ? "0" : rewardPoint);
        RewardConfirmDialog rewardConfirmDialog = new RewardConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_reward_detail_model", rewardDetailModel);
        bundle.putInt("key_count_time", countTime);
        bundle.putString("key_time_start", startTime);
        bundle.putString("key_time_end", endTime);
        bundle.putString("key_img", url);
        bundle.putInt("key_point", totalPoint);
        bundle.putInt("key_balance", currentPoint - usedPoint);
        String rewardId = rewardDetailModel.id;
        // A null reward id throws a NullPointerException here, before the dialog is shown.
        Objects.requireNonNull(rewardId);
        bundle.putString("key_reward_id", rewardId);
        String title = rewardDetailModel.title;
        if (title == null) {
            title = "";
        }
        bundle.putString("key_reward_title", title);
        String shop = rewardDetailModel.brandName;
        if (shop == null) {
            shop = "";
        }
        bundle.putString("key_reward_shop", shop);
        rewardConfirmDialog.setArguments(bundle);
        // The result callback is set directly on the dialog object rather than through the Bundle,
        // and is built from the same model and activity.
        rewardConfirmDialog.resultCallback = new RedeemResultAction(rewardDetailModel, rewardDetailActivity);
        rewardConfirmDialog.show(rewardDetailActivity.getSupportFragmentManager(), "tag");
    }

    private final void onUploadImageClick(View view) {
        CustomUploadImageView customUploadImageView = (CustomUploadImageView) this.target;
        Function0<?> action = (Function0<?>) this.argument;
        // The view is reset before the action runs, so the action starts from a cleared upload
        // view.
        customUploadImageView.reset();
        action.invoke();
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                onResidenceItemClick(view);
                return;
            case 1:
                onStatusItemClick(view);
                return;
            case 2:
                onCopyInviteCode(view);
                return;
            case 3:
                onRedeemClick(view);
                return;
            // The default branch handles kind 4 and any other value not listed above.
            default:
                onUploadImageClick(view);
                return;
        }
    }
}
