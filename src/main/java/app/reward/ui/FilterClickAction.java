/*
 * Handles a tap on a reward filter chip. It writes the chip's numeric id into the fragment's
 * shared filterParams as rewardTypeId and restarts paging at page 1. It then clears the shown list
 * and asks the view model for rewards that match the new filter.
 */
package app.reward.ui;

import app.reward.RewardFilterModel;
import app.reward.RewardPageRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the chosen reward filter and reloads the reward list from the first page.
 */
public final class FilterClickAction extends Lambda implements Function2 {
    public final RewardFragment fragment;

    public FilterClickAction(RewardFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        RewardFilterModel model = (RewardFilterModel) value;
        RewardPageRequest filterParams = this.fragment.filterParams;
        String id = model.id;
        // A null id throws here, and a non-numeric id such as "abc" makes parseInt throw
        // NumberFormatException.
        Intrinsics.checkNotNull(id);
        filterParams.rewardTypeId = Integer.parseInt(id);
        RewardFragment rewardFragment = this.fragment;
        rewardFragment.filterParams.page = 1;
        rewardFragment.resetList();
        this.fragment.getViewModel().selectPrivilege(this.fragment.filterParams);
        return Unit.INSTANCE;
    }
}
