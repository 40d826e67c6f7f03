/*
 * Handles a click on a highlight item, given the item and its position, by opening a reward,
 * promotion or banner detail screen chosen from the item's contentType, started from the
 * fragment's context.
 */
package home;

import android.content.Context;
import android.content.Intent;

import co.th.sbito.application.modules.main.home.banner.BannerDetailActivity;
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;

import model.HighlightModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import sb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointItemClickHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HighlightModel value = (HighlightModel) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(value, "value");
        boolean isPromotion = true;
        // The "reward" case opens RewardDetailActivity with contentId as the reward ID.
        if (Intrinsics.a(value.contentType, "reward")) {
            Context context = fragment.requireContext();
            String rewardId = value.contentId;
            RewardDetailActivity.Companion.start(context, rewardId);
        } else {
            // The "promotion" case opens PromotionDetailActivity, again with contentId; any other
            // contentType falls through to the banner screen.
            if (!Intrinsics.a(value.contentType, "promotion")) {
                isPromotion = false;
            }
            if (isPromotion) {
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context context = fragment.requireContext();
                String promotionId = value.contentId;
                PromotionDetailActivity.Companion.start(context, promotionId);
            } else {
                Context context = fragment.requireContext();
                // Banners are keyed by the item's own id, not contentId, placed under the "key_id"
                // extra; an item with id "42" starts BannerDetailActivity with key_id set to "42",
                // so that activity must read the same key.
                String id = value.id;
                Intrinsics.f(id, "id");
                Intent intent = new Intent(context, BannerDetailActivity.class);
                intent.putExtra("key_id", id);
                context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }

    public PointItemClickHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }
}
