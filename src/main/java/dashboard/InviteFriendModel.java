package dashboard;

import com.squareup.moshi.Json;

import co.th.sbito.application.model.ImageFileModel;

/**
 * The invite-a-friend card: its picture and the customer's own invite code, and what sharing it
 * sends: the message, the link and, for the "default" type, the name put before the link (any
 * other type opens the link in the app instead).
 */
public final class InviteFriendModel {

    @Json(name = "image")
    public ImageFileModel image = new ImageFileModel();

    @Json(name = "invite_code")
    public String inviteCode = "";

    @Json(name = "message")
    public String message = "";

    @Json(name = "url")
    public String url = "";

    @Json(name = "type")
    public String type;

    @Json(name = "name")
    public String name = "";
}
