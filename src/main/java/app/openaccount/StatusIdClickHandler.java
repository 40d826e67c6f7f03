/*
 * Kotlin lambda that maps a status id string to an action for an OpenAccountStatusInfoFragment: 00
 * and 01 push a personal-info or financial-document fragment, 02 to 04 show short toasts, and any
 * other id does nothing.
 */
package app.openaccount;

import android.widget.Toast;

import app.document.upload.AuthFinancialFragment;
import app.personalinfo.PersonalInfoFragment;
import app.ui.AuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusIdClickHandler extends Lambda implements Function1 {
    public final OpenAccountStatusInfoFragment fragment;

    public StatusIdClickHandler(OpenAccountStatusInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException if the argument is not a String.
        String id = (String) p1;

        sb.i_2.f(id, "id");

        androidx.fragment.app.Fragment fragmentInfo;

        OpenAccountStatusInfoFragment fragmentThis;

        // A String switch compares with equals, so ids must match exactly, including the leading
        // zero; "0" or " 00" fall through to default.
        switch (id) {
            case "00":
                fragmentThis = this.fragment;

                PersonalInfoFragment.companion.getClass();

                AuthenticationFragment nextFragment00 = PersonalInfoFragment.Companion.newInstance(0);

                AuthenticationFragment.pushFragment(fragmentThis, nextFragment00);

                break;

            case "01":
                fragmentThis = this.fragment;

                AuthFinancialFragment.companion.getClass();

                // A new fragment is created on each call, so repeated clicks push separate
                // instances.
                AuthenticationFragment nextFragment01 = new AuthFinancialFragment();

                AuthenticationFragment.pushFragment(fragmentThis, nextFragment01);

                break;

            case "02":
                fragmentInfo = this.fragment;

                // Duration 0 is Toast.LENGTH_SHORT; requireContext throws IllegalStateException if
                // the fragment is not attached when the id arrives.
                Toast.makeText(fragmentInfo.requireContext(), "WebView 01", 0).show();
                break;

            case "03":
                fragmentInfo = this.fragment;

                Toast.makeText(fragmentInfo.requireContext(), "WebView 02", 0).show();
                break;

            case "04":
                fragmentInfo = this.fragment;

                Toast.makeText(fragmentInfo.requireContext(), "WebView 03", 0).show();
                break;

            default:
                break;
        }

        // Returns Unit.INSTANCE for every id, matched or not.
        return Unit.INSTANCE;
    }
}
