/*
 * Shows one promotion. onCreate wires back, subscribes to the HomeViewModel, shows the loading and
 * requests the promotion whose id came in the intent; Companion.start builds that intent.
 * promotionLiveData feeds bindPromotion, which hides the loading and fills the views;
 * bannerLiveData feeds showError, which hides the loading and, for code 5003 only, replaces the
 * whole screen.
 */
package co.th.sbito.application.modules.main.promottion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import app.binding.ActivityPromotionDetailBinding;
import app.errors.ErrorModel;
import co.th.sbito.application.R;
import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.modules.main.menu.ViewModelResolver;
import home.HomeViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import promotion.PromotionModel;

/**
 * One promotion ("key_id"): its picture, title, dates, description and HTML detail, loaded from
 * the server. An error hides the loading; code 5003 (no such running promotion) shows the empty
 * page, as the banner screen does.
 */
public final class PromotionDetailActivity extends BaseActivity<ActivityPromotionDetailBinding> {
    public static final Companion companion = new Companion();

    /**
     * Resolved on the first getViewModel call; NONE mode does no locking, so reads must stay on
     * the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ActivityPromotionDetailBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().root);
        initEventListener();
        initViewModel();
        showLoading();
        String id = getIntent().getStringExtra("key_id");
        // A missing extra becomes an empty id rather than null.
        getViewModel().loadPromotionDetail(id == null ? "" : id);
    }

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void initEventListener() {
        getBinding().backBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initViewModel() {
        getViewModel().promotionLiveData.observe(this, this::bindPromotion);
        getViewModel().bannerLiveData.observe(this, this::showError);
    }

    public final void bindPromotion(PromotionModel promotion) {
        hideLoading();
        getBinding().title.setText(promotion.title);
        // Both dates go into the promotion_date_range format string as they arrive, with no
        // reformatting here.
        getBinding().date.setText(getString(R.string.promotion_date_range, promotion.startDate, promotion.endDate));
        getBinding().des.setText(promotion.description);
        getBinding().detail.setText(HtmlCompat.fromHtml(promotion.detail == null ? "" : promotion.detail, HtmlCompat.FROM_HTML_MODE_LEGACY));
        String url = promotion.image == null ? null : promotion.image.getUrl();
        Glide.with(this).load(url)
                .placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner).centerCrop().into(getBinding().img);
    }

    public final void showError(ErrorModel error) {
        hideLoading();
        // Comparing from the literal also handles a null code, which just leaves the current page
        // in place.
        if ("5003".equals(error.code)) {
            // After this the binding's views are no longer on screen, so the back listener from
            // initEventListener is gone and must be wired again on the new layout's back_btn.
            setContentView(R.layout.view_content_empty);
            findViewById(R.id.back_btn).setOnClickListener(view -> onBackPressed());
        }
    }

    public static final class Companion {
        /**
         * Puts the id under key_id, the extra onCreate reads.
         */
        public static void start(Context context, String promotionId) {
            Intent intent = new Intent(context, PromotionDetailActivity.class);
            intent.putExtra("key_id", promotionId);
            context.startActivity(intent);
        }
    }
}
