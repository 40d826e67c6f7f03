package co.th.sbito.application.modules.main.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil

import androidx.appcompat.app.AppCompatActivity

import app.notification.NotificationPayload

import co.th.sbito.application.modules.main.invitefriend.InviteFriendActivity
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity
import co.th.sbito.application.modules.main.promottion.PromotionDetailActivity
import co.th.sbito.application.modules.main.reward.RewardDetailActivity

/**
 * Opened by a tapped push notification with its payload (extra "key_model"). It opens the
 * payload's target the way a tap in the notification list does, a link first, else by content
 * type, and closes itself.
 */
class NotificationSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = intent.getParcelableExtra<NotificationPayload>("key_model")
        if (model != null) {
            val link = model.linkTo
            if (!link.isNullOrEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(link))))
            } else {
                when (model.contentType) {
                    "friend_get_friend" -> startActivity(Intent(this, InviteFriendActivity::class.java))
                    "promotion" -> PromotionDetailActivity.Companion.start(this, model.contentId)
                    "receive_point" -> PointHistoryActivity.start(this)
                    "reward" -> RewardDetailActivity.start(this, model.contentId)
                    else -> startActivity(Intent(this, NotificationDetailActivity::class.java).putExtra("key_id", model.notificationId))
                }
            }
        }
        finish()
    }
}
