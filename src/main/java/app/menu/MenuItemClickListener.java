/*
 * Routes taps on MenuFragment's other rows by a fixed index to one of these: point history, change
 * passcode, contact us, or news, analysis and terms pages opened in WebViewActivity by page name.
 * MenuFragment creates one per row in onActivityCreated. The fragment is used only at click time,
 * to get a context or activity.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.th.sbito.application.modules.change_passcode.ChangePasscodeActivity;
import co.th.sbito.application.modules.main.menu.WebViewActivity;
import co.th.sbito.application.modules.main.menu.contactus.ContactUsActivity;
import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;

public final class MenuItemClickListener implements View.OnClickListener {
   public final int index;
   public final MenuFragment fragment;

   public MenuItemClickListener(MenuFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Cases cover 0 to 4. Index 5, given to moreTermCondition, opens the terms page, and so does
      // any other value.
      switch(this.index) {
      case 0: {
         Context context = this.fragment.requireContext();
         PointHistoryActivity.Companion.start(context);
         break;
      }
      case 1: {
         // requireActivity throws IllegalStateException if the fragment is no longer attached when
         // the click arrives; requireContext in the other branches behaves the same way.
         Activity activity = this.fragment.requireActivity();
         activity.startActivity(new Intent(activity, ChangePasscodeActivity.class));
         break;
      }
      case 2: {
         Context context = this.fragment.requireContext();
         context.startActivity(new Intent(context, ContactUsActivity.class));
         break;
      }
      case 3: {
         Context context = this.fragment.requireContext();
         WebViewActivity.Companion.start(context, "page_news");
         break;
      }
      case 4: {
         Context context = this.fragment.requireContext();
         WebViewActivity.Companion.start(context, "page_analysis");
         break;
      }
      default: {
         Context context = this.fragment.requireContext();
         WebViewActivity.Companion.start(context, "page_term_condition");
         break;
      }
      }

   }
}
