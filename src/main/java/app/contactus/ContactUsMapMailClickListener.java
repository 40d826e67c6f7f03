/*
 * Handles the map and mail taps on the contact screen through a mode fixed at construction. Mode 0
 * builds a map search intent pinned to the Google Maps package. If the package manager cannot
 * resolve that intent, it starts an unpinned view intent for the same URL, so any app that opens
 * web links can take it. Every other mode wraps a mailto view intent in a chooser.
 */
package app.contactus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import co.th.sbito.application.modules.main.menu.contactus.ContactUsActivity;

public final class ContactUsMapMailClickListener implements View.OnClickListener {
    // 0 opens the map, any other value opens a mail chooser
    public final int mode;

    public final ContactUsActivity activity;

    public ContactUsMapMailClickListener(ContactUsActivity contactUsActivity, int mode) {
        this.mode = mode;
        this.activity = contactUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://maps.google.com/maps?q=Acme Brokerage"));
                intent.setPackage("com.google.android.apps.maps");
                PackageManager packageManager = activity.getPackageManager();
                // A null package manager ends the tap with a NullPointerException before
                // resolveActivity is reached.
                if (packageManager == null) {
                    throw new NullPointerException();
                }
                // Fall back to any browser when the Maps app is not installed
                activity.startActivity(intent.resolveActivity(packageManager) == null
                        ? new Intent("android.intent.action.VIEW",
                        Uri.parse("https://maps.google.com/maps?q=Acme Brokerage")) : intent);
                return;
            }
            default:
                // The chooser makes the user pick a mail app on each tap, under the given title,
                // instead of going straight to a default handler.
                activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW",
                        Uri.parse("mailto:support@company.example")), "Open With..."));
                return;
        }
    }
}
