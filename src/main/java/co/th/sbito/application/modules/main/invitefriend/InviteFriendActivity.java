/*
 * Shows the invite-a-friend page. onCreate wires the back button, subscribes to the HomeViewModel,
 * shows the loading and starts loadInviteFriend. The answer on dashboardLiveData goes to
 * bindInvite, which hides the loading, fills message, code and picture and then attaches the copy
 * and share listeners with that model; anything on bannerLiveData only hides the loading.
 */
package co.th.sbito.application.modules.main.invitefriend;

import android.os.Bundle;

import com.bumptech.glide.Glide;

import app.binding.ActivityInviteFriendBinding;
import app.dialog.ClickDispatcher2;
import app.personalinfo.DispatchingClickListener;
import app.personalinfo.SwitchClickListener;
import co.th.sbito.application.R;
import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.modules.main.menu.ViewModelResolver;
import dashboard.InviteFriendModel;
import home.HomeViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Invite a friend: the server's invite picture, message and the customer's invite code. The code
 * can be copied (SwitchClickListener 2) and the invitation shared (DispatchingClickListener 2).
 */
public final class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding> {
    public static final Companion companion = new Companion();

    /**
     * Resolved on the first getViewModel call; NONE mode does no locking, so reads must stay on
     * the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(ActivityInviteFriendBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().root);
        initEventListener();
        initViewModel();
        showLoading();
        getViewModel().loadInviteFriend();
    }

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void initEventListener() {
        getBinding().backBtn.setOnClickListener(new ClickDispatcher2(24, this));
    }

    @Override
    public void initViewModel() {
        getViewModel().dashboardLiveData.observe(this, this::bindInvite);
        // The value on this stream is not looked at: an error just ends the loading and leaves the
        // views as inflated.
        getViewModel().bannerLiveData.observe(this, error -> hideLoading());
    }

    public final void bindInvite(InviteFriendModel invite) {
        hideLoading();
        getBinding().message.setText(invite.message);
        getBinding().inviteCode.setText(invite.inviteCode);
        // Set here rather than in initEventListener because both listeners need the loaded model;
        // each new result replaces them with ones holding the latest model, and before the first
        // result these buttons have no listener from this class.
        getBinding().copyCode.setOnClickListener(new SwitchClickListener(2, invite, this));
        getBinding().share.setOnClickListener(new DispatchingClickListener(2, invite, this));
        // A missing image or URL falls back to the square placeholder, which also covers load
        // errors.
        String url = invite.image == null ? null : invite.image.getUrl();
        Glide.with(this).load(url)
                .placeholder(R.drawable.img_placeholder_square).error(R.drawable.img_placeholder_square).centerCrop().into(getBinding().img);
    }

    public static final class Companion {
    }
}
