/*
 * Dispatches taps on the contact screen through a mode fixed at construction. Mode 0 sends the
 * owning activity back as if the back key were pressed, and every other mode opens the phone
 * dialer with a fixed number filled in.
 */
package app.contactus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import co.th.sbito.application.modules.main.menu.contactus.ContactUsActivity;

public final class ContactUsBackDialClickListener implements View.OnClickListener {
    // 0 goes back, any other value opens the dialer
    public final int mode;

    public final ContactUsActivity activity;

    public ContactUsBackDialClickListener(ContactUsActivity contactUsActivity, int mode) {
        this.mode = mode;
        this.activity = contactUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // A DIAL intent only pre-fills the number and the user still places the call, so
                // this path needs no call permission.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:025550100"));
                activity.startActivity(intent);
                return;
        }
    }
}
