package app.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.th.sbito.application.R;
import co.th.sbito.application.modules.main.menu.WebViewActivity;
import co.th.sbito.application.modules.main.menu.aboutus.AboutUsActivity;
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;

import app.dialog.MessageDialogFragment;

/**
 * Handles the second group of menu rows by index. Any index other than 0 to 4, 5 included, opens
 * the privacy policy page.
 */
public final class MenuActionClickListener implements View.OnClickListener {
   public final int index;
   public final MenuFragment fragment;

   public MenuActionClickListener(MenuFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.index) {
      case 0: {
         Context context = this.fragment.U();
         context.startActivity(new Intent(context, AboutUsActivity.class));
         break;
      }
      case 1: {
         // Builds the logout prompt from dialog_logout_title with dismissable set to false. The
         // answer goes to LogoutDialogListener, which holds this fragment.
         String title = this.fragment.n(R.string.dialog_logout_title);
         MessageDialogFragment dialog = new MessageDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("ICON_ID", 2131230821);
         bundle.putString("DIALOG_DETAIL", title);
         bundle.putBoolean("DIALOG_DISSMISSABLE", false);
         dialog.setArguments(bundle);
         dialog.callback = new LogoutDialogListener(this.fragment);
         FragmentManager supportFragmentManager = this.fragment.S().getSupportFragmentManager();
         dialog.show(supportFragmentManager, "");
         break;
      }
      case 2: {
         Context context = this.fragment.U();
         PointHistoryActivity.Companion.start(context);
         break;
      }
      case 3: {
         Context context = this.fragment.U();
         WebViewActivity.Companion.start(context, "page_open_account");
         break;
      }
      case 4: {
         Context context = this.fragment.U();
         WebViewActivity.Companion.start(context, "page_faq");
         break;
      }
      default: {
         Context context = this.fragment.U();
         // Also reached for any unlisted index. As the last case it needs no break.
         WebViewActivity.Companion.start(context, "page_privacy_policy");
      }
      }

   }
}
