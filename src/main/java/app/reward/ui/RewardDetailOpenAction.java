/*
 * A two-argument callback that opens the reward detail screen for a clicked reward, using the
 * fragment's context and the reward's deal id.
 */
package app.reward.ui;

import android.content.Context;

import app.reward.RewardModel;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sb.i_2;
import kotlin.jvm.internal.Lambda;

public final class RewardDetailOpenAction extends Lambda<Unit> implements Function2<RewardModel, Integer, Unit> {

    public final RewardFragment fragment;

    public RewardDetailOpenAction(RewardFragment rewardFragment) {
        super(2);
        this.fragment = rewardFragment;
    }

    @Override
    public Unit invoke(RewardModel rewardModel, Integer num) {
        RewardModel rewardModel2 = rewardModel;
        // The position is unboxed but not otherwise used; only the model decides which detail
        // screen opens.
        num.intValue();
        i_2.f(rewardModel2, "value");
        RewardDetailActivity.Companion companion = RewardDetailActivity.Companion;
        // requireContext throws if the fragment is not attached, so this callback has to run while
        // it is attached.
        Context context = this.fragment.requireContext();
        String dealId = rewardModel2.dealId;
        i_2.c(dealId);
        companion.getClass();
        RewardDetailActivity.Companion.start(context, dealId);
        return Unit.INSTANCE;
    }
}
