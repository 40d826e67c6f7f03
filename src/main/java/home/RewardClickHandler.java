/*
 * Handles a click on a reward campaign item, given the item and its position, by starting
 * RewardDetailActivity for that campaign's reward from the fragment's context.
 */
package home;

import android.content.Context;

import app.reward.RewardCampaignModel;

import co.th.sbito.application.modules.main.reward.RewardDetailActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardClickHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardCampaignModel value = (RewardCampaignModel) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(value, "value");
        Context context = fragment.requireContext();
        // rewardId from the campaign model is what the detail screen receives; requireContext()
        // above throws IllegalStateException if the fragment has been detached.
        String rewardId = value.rewardId;
        Intrinsics.c(rewardId);
        RewardDetailActivity.Companion.start(context, rewardId);
        return Unit.INSTANCE;
    }

    public RewardClickHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }
}
