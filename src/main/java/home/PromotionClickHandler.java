/*
 * Handles a click on a promotion item, given the item and its position, by starting
 * PromotionDetailActivity for that promotion from the fragment's context.
 */
package home;

import android.content.Context;

import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity;

import promotion.PromotionModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import sb.Intrinsics;

public final class PromotionClickHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromotionModel value = (PromotionModel) obj;
        ((Number) obj2).intValue();
        Intrinsics.f(value, "value");
        Context context = fragment.requireContext();
        // promotionId is the item's own ID, passed as is; requireContext() above throws
        // IllegalStateException if the fragment has been detached.
        String promotionId = value.promotionId;
        PromotionDetailActivity.Companion.start(context, promotionId);
        return Unit.INSTANCE;
    }

    public PromotionClickHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }
}
