/*
 * Shows the detail page of one banner. onCreate wires the back button, subscribes to the
 * HomeViewModel, shows the loading indicator and only then asks for the banner whose id came in
 * the intent. Two LiveData streams answer: notificationLiveData carries the BannerDetailModel to
 * bindBanner, which hides the loading and fills the picture and texts, and bannerLiveData goes to
 * MultiCallback 22.
 */
package co.th.sbito.application.modules.main.home.banner;

import android.os.Bundle;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import app.binding.ActivityBannerDetailBinding;
import app.dialog.ClickDispatcher2;
import app.dispatch.MultiCallback;
import co.th.sbito.application.R;
import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.modules.main.menu.ViewModelResolver;
import home.HomeViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import model.BannerDetailModel;

/**
 * One banner of the home highlights ("key_id"): its picture, title, date and HTML detail, loaded
 * from the server. An error hides the loading; code 5003 (no such banner) swaps in the empty
 * page (MultiCallback 22).
 */
public final class BannerDetailActivity extends BaseActivity<ActivityBannerDetailBinding> {
    public static final Companion companion = new Companion();

    /**
     * Created on the first getViewModel call and kept afterwards; LazyThreadSafetyMode.NONE does
     * no locking, so it must only be read from the main thread, where the lifecycle and LiveData
     * callbacks run.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ActivityBannerDetailBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().root);
        initEventListener();
        initViewModel();
        showLoading();
        String id = getIntent().getStringExtra("key_id");
        // A missing extra is passed on as an empty id rather than null.
        getViewModel().loadBanner(id == null ? "" : id);
    }

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void initEventListener() {
        getBinding().backBtn.setOnClickListener(new ClickDispatcher2(23, this));
    }

    @Override
    public void initViewModel() {
        // The banner model arrives on notificationLiveData despite that stream's name.
        getViewModel().notificationLiveData.observe(this, this::bindBanner);
        getViewModel().bannerLiveData.observe(this, new MultiCallback(22, this));
    }

    public final void bindBanner(BannerDetailModel banner) {
        hideLoading();
        getBinding().title.setText(banner.title);
        getBinding().date.setText(banner.datetimeCreated);
        // A null detail is rendered as empty text; legacy mode keeps block elements apart with
        // blank lines.
        getBinding().detail.setText(HtmlCompat.fromHtml(banner.detail == null ? "" : banner.detail, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // A null image or URL is still handed to Glide, which then shows the error drawable; since
        // placeholder and error share one drawable, a missing, failed or pending picture all look
        // alike.
        String url = banner.aImageFile == null ? null : banner.aImageFile.getUrl();
        Glide.with(this).load(url)
                .placeholder(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner).centerCrop().into(getBinding().img);
    }

    public static final class Companion {
    }
}
