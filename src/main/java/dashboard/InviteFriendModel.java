package dashboard;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

/**
 * The invite-a-friend card: its picture and the customer's own invite code.
 */
public final class InviteFriendModel {

    @Json(name = "image")
    public ImageFileModel image = new ImageFileModel();

    @Json(name = "invite_code")
    public String inviteCode = "";
}
