package home;

import android.content.Context;

import app.reward.RewardCampaignModel;

import co.th.sbito.application.modules.main.reward.RewardDetailActivity;

import gb.Unit;

import rb.Function2;

import sb.Intrinsics;
import sb.Lambda;

/**
 * Behaves exactly like RewardClickHandler and opens reward detail by rewardId. The position
 * argument is unboxed and ignored, so it must be a Number.
 */
public final class RewardDetailClickHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardCampaignModel value = (RewardCampaignModel) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(value, "value");
        Context context = fragment.U();
        String rewardId = value.rewardId;
        Intrinsics.c(rewardId);
        RewardDetailActivity.Companion.start(context, rewardId);
        return Unit.a;
    }

    public RewardDetailClickHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }
}
