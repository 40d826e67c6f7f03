/*
 * Handles a tap on a notification row. It receives the model and position from the adapter's
 * callback, first marks an unread notification as read through HomeViewModel, then opens the
 * matching screen. When the fragment's pagination shows a nonzero unread badge count, a
 * ViewDispatchRunnable for the fragment is posted 800 ms later. A linkTo URL takes precedence;
 * otherwise contentType picks the invite, promotion, point history, reward or notification detail
 * screen.
 */
package app.notification;

import app.dispatch.ViewDispatchRunnable;
import app.notification.NotificationBadge;
import app.notification.NotificationListResponse;
import app.notification.NotificationModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity;
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;
import co.th.sbito.application.modules.main.notification.NotificationDetailActivity;
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity;
import co.th.sbito.application.modules.main.reward.RewardDetailActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import home.HomeViewModel;
import home.ReadNotification;

/**
 * A Kotlin Lambda of arity 2, assigned as NotificationAdapter.itemClickListener.
 */
public final class NotificationItemClickHandler extends Lambda implements Function2 {
    @NonNull
    public final NotificationFragment fragment;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Generic entry point: casts the first argument to the model and unboxes the second to the
        // position.
        return this.invoke((NotificationModel) p1, ((Number) p2).intValue());
    }

    @NonNull
    public Unit invoke(@NonNull NotificationModel value, int position) {
        Intrinsics.checkNotNullParameter(value, "value");
        // ModelClickListener calls this before setting isRead to "1", so an unread row still reads
        // "0" here on its first tap; later taps skip the read request.
        if (Intrinsics.areEqual(value.isRead, "0")) {
            NotificationFragment owner = this.fragment;
            NotificationFragment.Companion companion = NotificationFragment.companion;
            HomeViewModel viewModel = owner.getViewModel();
            String id = value.id;
            // Throws if the notification has no id, before any read request is sent.
            Intrinsics.checkNotNullParameter(id, "id");
            String unreadCount = null;
            viewModel.readNotification(id);
            NotificationListResponse pagination = this.fragment.pagination;
            NotificationBadge badge;
            String unreadNotifications;
            if (pagination != null && (badge = pagination.notification) != null) {
                unreadNotifications = badge.unreadNotifications;
            } else {
                unreadNotifications = null;
            }

            // Skipped when the badge count is already "0". A null count (no pagination or no
            // badge) is skipped as well.
            if (unreadNotifications != null && !Intrinsics.areEqual(unreadNotifications, "0")) {
                // Re-read from the fragment to get the count for the checks below; the outer
                // condition has already shown it to be non-null.
                NotificationListResponse latest = this.fragment.pagination;
                if (latest != null) {
                    NotificationBadge latestBadge = latest.notification;
                    if (latestBadge != null) {
                        unreadCount = latestBadge.unreadNotifications;
                    }
                }

                Intrinsics.checkNotNull(unreadCount);
                // An empty count is treated like zero, and nothing is posted. For a count such as
                // "3" the runnable is posted.
                if (unreadCount.length() != 0) {
                    Handler handler = new Handler();
                    NotificationFragment target = this.fragment;
                    // The 800 ms delay matches the one ModelClickListener uses for its read-state
                    // runnable.
                    handler.postDelayed(new ViewDispatchRunnable(11, target), 800L);
                }
            }
        }

        // A non-null linkTo wins over contentType, so such notifications never reach the switch
        // below.
        if (value.linkTo != null) {
            Context context = this.fragment.getContext();
            // getContext returns null when the fragment is detached, and the link is then not
            // opened; the branches below use requireContext, which throws instead.
            if (context != null) {
                String link = value.linkTo;
                if (link != null) {
                    // guessUrl adds a default scheme when the link has none, so Uri.parse yields
                    // an address that an ACTION_VIEW handler can open.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URLUtil.guessUrl(link))));
                }
            }
        } else {
            // A switch on a String throws NullPointerException when contentType is null, so such a
            // model must have a linkTo.
            switch (value.contentType) {
                case "friend_get_friend":
                    InviteFriendActivity.Companion inviteCompanion = InviteFriendActivity.companion;
                    Context inviteContext = this.fragment.requireContext();
                    inviteCompanion.getClass();
                    inviteContext.startActivity(new Intent(inviteContext, InviteFriendActivity.class));
                    break;
                case "promotion":
                    PromotionDetailActivity.Companion promotionCompanion = PromotionDetailActivity.companion;
                    Context promotionContext = this.fragment.requireContext();
                    String promotionId = value.contentId;
                    promotionCompanion.getClass();
                    PromotionDetailActivity.Companion.start(promotionContext, promotionId);
                    break;
                case "receive_point":
                    PointHistoryActivity.Companion pointCompanion = PointHistoryActivity.companion;
                    Context pointContext = this.fragment.requireContext();
                    pointCompanion.getClass();
                    PointHistoryActivity.Companion.start(pointContext);
                    break;
                case "reward":
                    RewardDetailActivity.Companion rewardCompanion = RewardDetailActivity.companion;
                    Context rewardContext = this.fragment.requireContext();
                    String rewardId = value.contentId;
                    // The reward screen requires a contentId; a null one throws here.
                    Intrinsics.checkNotNull(rewardId);
                    rewardCompanion.getClass();
                    RewardDetailActivity.Companion.start(rewardContext, rewardId);
                    break;
                // Any unrecognised contentType opens the generic detail screen, passing the
                // notification id under "key_id".
                default:
                    NotificationDetailActivity.Companion detailCompanion = NotificationDetailActivity.companion;
                    Context detailContext = this.fragment.requireContext();
                    String notificationId = value.id;
                    detailCompanion.getClass();
                    Intrinsics.checkNotNullParameter(notificationId, "id");
                    Intent detailIntent = new Intent(detailContext, NotificationDetailActivity.class);
                    detailIntent.putExtra("key_id", notificationId);
                    detailContext.startActivity(detailIntent);
            }
        }

        return Unit.INSTANCE;
    }

    public NotificationItemClickHandler(@NonNull NotificationFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
