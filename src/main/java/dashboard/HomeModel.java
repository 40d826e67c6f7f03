/*
 * Moshi model of the home screen response, with each field tied by @Json to its snake_case key.
 * Every field starts out as an empty model or list.
 */
package dashboard;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import app.reward.RewardCampaignModel;
import model.HighlightModel;
import promotion.PromotionModel;

/**
 * What the home screen shows. A part the server leaves out stays empty, never null.
 */
public final class HomeModel {

    @Json(name = "popup")
    public ImageItemModel popup = new ImageItemModel();

    @Json(name = "highlights")
    public List<HighlightModel> highlights = new ArrayList<>();

    @Json(name = "card")
    public ImageItemModel card = new ImageItemModel();

    /**
     * privileges and transferList both hold RewardCampaignModel items.
     */
    @Json(name = "privileges")
    public List<RewardCampaignModel> privileges = new ArrayList<>();

    @Json(name = "promotions")
    public List<PromotionModel> promotions = new ArrayList<>();

    @Json(name = "transfer_card")
    public ImageItemModel transferCard = new ImageItemModel();

    @Json(name = "transfer_list")
    public List<RewardCampaignModel> transferList = new ArrayList<>();

    @Json(name = "invite_friend")
    public InviteFriendModel inviteFriend = new InviteFriendModel();
}
