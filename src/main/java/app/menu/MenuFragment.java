/*
 * Builds and runs the account menu screen. onCreateView inflates fragment_menu, requires every
 * listed view to be present and stores the kept ones in a FragmentMenuBinding. onActivityCreated
 * then gives each tappable row a MenuItemClickListener or MenuActionClickListener with a fixed
 * index, and onResume writes the point total and greeting read from LocalDataStorage.
 * LocalDataStorage and MenuViewModel come from Koin through two Lazy fields built from
 * LocalStorageFactory and MenuViewModelFactory. Every callback after onCreateView reaches the
 * views only through getBinding().
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.sharedpreference.LocalDataStorage;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedHashMap;

import app.binding.FragmentMenuBinding;
import app.ui.BaseFragment;
import app.ui.RefreshableFragment;

import app.dispatch.ViewDispatchRunnable;

/**
 * The type argument ties getBinding() to FragmentMenuBinding, yet each call site still casts its
 * result. In onDestroyView and onResume the superclass step runs before this class's own work.
 */
public final class MenuFragment extends BaseFragment<FragmentMenuBinding> implements RefreshableFragment {
   /**
    * Single shared Companion instance, built with a null marker.
    */
   public static final MenuFragment.Companion Companion = new MenuFragment.Companion(null);
   /**
    * Emptied by clearCachedValues, which onDestroyView() calls after its superclass step.
    */
   public LinkedHashMap findViewCache;
   /**
    * Storage is fetched through LocalStorageFactory with this fragment as the ComponentCallbacks
    * and no qualifier or parameters. onResume calls getValue() three times per run, once for each
    * label it fills.
    */
   public final kotlin.Lazy localStorage$delegate = gb.g_2.a(3, new LocalStorageFactory(this, null, null));
   /**
    * MenuViewModel is fetched through MenuViewModelFactory with this fragment as the
    * ViewModelStoreOwner, so it lives in this fragment's store rather than the activity's.
    */
   public final kotlin.Lazy viewModel$delegate = gb.g_2.a(3, new MenuViewModelFactory(this, null, null));

   /**
    * The cache map is created once here and only ever cleared afterwards, so clearCachedValues()
    * never meets a null field.
    */
   public MenuFragment() {
      super();
      findViewCache = new LinkedHashMap<>();
   }

   /**
    * Required by RefreshableFragment. This screen does no work on refresh; its labels are
    * rewritten in onResume().
    */
   @Override
   public final void refresh() {
   }

   /**
    * Empties the map in place instead of replacing it, so every view lifecycle of this fragment
    * shares the one instance the constructor built.
    */
   @Override
   public final void clearCachedValues() {
      findViewCache.clear();
   }

   @Override
   public final void onDestroyView() {
      // Superclass teardown comes first, then the cache is emptied, so nothing stored against the
      // destroyed view hierarchy remains for the next onCreateView.
      super.onDestroyView();
      clearCachedValues();
   }

   /**
    * Rewrites both point labels and the greeting from LocalDataStorage every time it runs.
    * getTotalPoint() is parsed as a double and cast to int, which truncates: "1234.9" becomes 1234
    * before toNumberComma. An empty or non-numeric string throws NumberFormatException, and null
    * throws NullPointerException. Values beyond int range clamp to Integer.MAX_VALUE.
    */
   @Override
   public final void onResume() {
      // Each point label runs its own getValue(), getTotalPoint() and parse, so the two labels
      // match only when storage returns the same string both times. The greeting passes
      // getFirstName() as the format argument of home_say_hi_2. All three setText calls rely on
      // the binding that onCreateView stored, which the fragment lifecycle runs before onResume.
      super.onResume();
      ((FragmentMenuBinding) getBinding()).satangPoint.setText(StringExtensionKt.toNumberComma(String.valueOf((int) Double.parseDouble(((LocalDataStorage) localStorage$delegate.getValue()).getTotalPoint()))));
      ((FragmentMenuBinding) getBinding()).toolbar2SatangPoint.setText(StringExtensionKt.toNumberComma(String.valueOf((int) Double.parseDouble(((LocalDataStorage) localStorage$delegate.getValue()).getTotalPoint()))));
      ((FragmentMenuBinding) getBinding()).sayHiName.setText(getString(R.string.home_say_hi_2, ((LocalDataStorage) localStorage$delegate.getValue()).getFirstName()));
   }

   /**
    * Runs after onCreateView, so getBinding() already holds every view wired here. The
    * ViewDispatchRunnable is posted to toolbarMock's queue, so it runs later on the main thread
    * after this method returns, not inline.
    */
   @Override
   public final void onActivityCreated(Bundle bundle) {
      // Index per listener type. MenuItemClickListener: 0 layoutPoint (point history), 1
      // moreChangePasscode, 2 contactUs, 3 moreNews, 4 moreAnalysis, 5 moreTermCondition.
      // MenuActionClickListener: 0 moreAboutUs, 1 logout, 2 pointHistory (also point history), 3
      // moreOpenMoreAccount, 4 moreFaq, 5 morePrivacyPolicy. Neither switch has a case 5; both
      // reach their last page through default.
      super.onActivityCreated(bundle);
      ((FragmentMenuBinding) getBinding()).layoutPoint.setOnClickListener(new MenuItemClickListener(this, 0));
      ((FragmentMenuBinding) getBinding()).toolbarMock.post(new ViewDispatchRunnable(10, this));
      ((FragmentMenuBinding) getBinding()).pointHistory.setOnClickListener(new MenuActionClickListener(this, 2));
      ((FragmentMenuBinding) getBinding()).contactUs.setOnClickListener(new MenuItemClickListener(this, 2));
      ((FragmentMenuBinding) getBinding()).moreOpenMoreAccount.setOnClickListener(new MenuActionClickListener(this, 3));
      ((FragmentMenuBinding) getBinding()).moreNews.setOnClickListener(new MenuItemClickListener(this, 3));
      ((FragmentMenuBinding) getBinding()).moreFaq.setOnClickListener(new MenuActionClickListener(this, 4));
      ((FragmentMenuBinding) getBinding()).moreAnalysis.setOnClickListener(new MenuItemClickListener(this, 4));
      ((FragmentMenuBinding) getBinding()).morePrivacyPolicy.setOnClickListener(new MenuActionClickListener(this, 5));
      ((FragmentMenuBinding) getBinding()).moreTermCondition.setOnClickListener(new MenuItemClickListener(this, 5));
      ((FragmentMenuBinding) getBinding()).moreAboutUs.setOnClickListener(new MenuActionClickListener(this, 0));
      ((FragmentMenuBinding) getBinding()).moreChangePasscode.setOnClickListener(new MenuItemClickListener(this, 1));
      ((FragmentMenuBinding) getBinding()).logout.setOnClickListener(new MenuActionClickListener(this, 1));
   }

   /**
    * Builds the binding by hand. After inflating, it passes each required ID with the view to
    * a0.a_2.s, casts the result and compares it with null. Only when all 40 checks pass is the
    * binding stored and the root returned; the first failing check ends in the exception after the
    * nesting.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // attachToRoot is false because inflate returns the new layout's root only in that case;
      // with true it would return group, and the cast to CoordinatorLayout for the binding root
      // would then apply to the wrong view.
      View view = inflater.inflate(R.layout.fragment_menu, group, false);
      // id is reassigned just before each check, so when a check fails it still names the failing
      // view. For example, a layout without more_faq leaves id at R.id.more_faq, and the exception
      // text ends with that entry name.
      int id = R.id.appBar;
      // A result that is present but of another class fails the cast with ClassCastException,
      // instead of taking the null path that produces the missing-view message.
      AppBarLayout appBar = (AppBarLayout) a0.a_2.s(view, R.id.appBar);
      if (appBar != null) {
         id = R.id.card_1;
         // card_1 is only checked. 22 of the 40 IDs, among them the cards, icons, mockStatus
         // views, say_hi and toolbar, must exist but are neither kept nor passed to the binding.
         if ((CardView) a0.a_2.s(view, R.id.card_1) != null) {
            id = R.id.card_2;
            if ((CardView) a0.a_2.s(view, R.id.card_2) != null) {
               id = R.id.contact_us;
               // Views held in locals, like contactUs, are the 18 later passed to
               // FragmentMenuBinding. contactUs also gets MenuItemClickListener 2 in
               // onActivityCreated.
               LinearLayout contactUs = (LinearLayout) a0.a_2.s(view, R.id.contact_us);
               if (contactUs != null) {
                  id = R.id.ic_logo;
                  if ((CustomImageView) a0.a_2.s(view, R.id.ic_logo) != null) {
                     id = R.id.ic_more_about_us;
                     if ((CustomImageView) a0.a_2.s(view, R.id.ic_more_about_us) != null) {
                        id = R.id.ic_more_analysis;
                        if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_analysis) != null) {
                           id = R.id.ic_more_change_passcode;
                           if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_change_passcode) != null) {
                              id = R.id.ic_more_faq;
                              if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_faq) != null) {
                                 id = R.id.ic_more_news;
                                 if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_news) != null) {
                                    id = R.id.ic_more_open_more_account;
                                    if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_open_more_account) != null) {
                                       id = R.id.ic_more_personal_information_management;
                                       if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_personal_information_management) != null) {
                                          id = R.id.ic_more_privacy_policyt;
                                          if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_privacy_policyt) != null) {
                                             id = R.id.ic_more_term_condition;
                                             if ((CustomTextView) a0.a_2.s(view, R.id.ic_more_term_condition) != null) {
                                                id = R.id.ic_stang;
                                                if ((CustomImageView) a0.a_2.s(view, R.id.ic_stang) != null) {
                                                   id = R.id.layout_notification;
                                                   if ((ConstraintLayout) a0.a_2.s(view, R.id.layout_notification) != null) {
                                                      id = R.id.layout_point;
                                                      // layoutPoint and pointHistory both lead to point
                                                      // history, through MenuItemClickListener 0 and
                                                      // MenuActionClickListener 2 respectively.
                                                      ConstraintLayout layoutPoint = (ConstraintLayout) a0.a_2.s(view, R.id.layout_point);
                                                      if (layoutPoint != null) {
                                                         id = R.id.logout;
                                                         CustomTextView logout = (CustomTextView) a0.a_2.s(view, R.id.logout);
                                                         if (logout != null) {
                                                            id = R.id.mockStatus;
                                                            if ((SystemUISpaceView) a0.a_2.s(view, R.id.mockStatus) != null) {
                                                               id = R.id.mockStatus2;
                                                               if ((SystemUISpaceView) a0.a_2.s(view, R.id.mockStatus2) != null) {
                                                                  id = R.id.more_about_us;
                                                                  CustomTextView moreAboutUs = (CustomTextView) a0.a_2.s(view, R.id.more_about_us);
                                                                  if (moreAboutUs != null) {
                                                                     id = R.id.more_analysis;
                                                                     CustomTextView moreAnalysis = (CustomTextView) a0.a_2.s(view, R.id.more_analysis);
                                                                     if (moreAnalysis != null) {
                                                                        id = R.id.more_change_passcode;
                                                                        CustomTextView moreChangePasscode = (CustomTextView) a0.a_2.s(view, R.id.more_change_passcode);
                                                                        if (moreChangePasscode != null) {
                                                                           id = R.id.more_faq;
                                                                           CustomTextView moreFaq = (CustomTextView) a0.a_2.s(view, R.id.more_faq);
                                                                           if (moreFaq != null) {
                                                                              id = R.id.more_news;
                                                                              CustomTextView moreNews = (CustomTextView) a0.a_2.s(view, R.id.more_news);
                                                                              if (moreNews != null) {
                                                                                 id = R.id.more_open_more_account;
                                                                                 CustomTextView moreOpenMoreAccount = (CustomTextView) a0.a_2.s(view, R.id.more_open_more_account);
                                                                                 if (moreOpenMoreAccount != null) {
                                                                                    id = R.id.more_personal_information_management;
                                                                                    // more_personal_information_management must exist,
                                                                                    // but this class neither keeps it nor gives it a
                                                                                    // listener.
                                                                                    if ((CustomTextView) a0.a_2.s(view, R.id.more_personal_information_management) != null) {
                                                                                       id = R.id.more_privacy_policy;
                                                                                       CustomTextView morePrivacyPolicy = (CustomTextView) a0.a_2.s(view, R.id.more_privacy_policy);
                                                                                       if (morePrivacyPolicy != null) {
                                                                                          id = R.id.more_term_condition;
                                                                                          CustomTextView moreTermCondition = (CustomTextView) a0.a_2.s(view, R.id.more_term_condition);
                                                                                          if (moreTermCondition != null) {
                                                                                             id = R.id.point_history;
                                                                                             LinearLayout pointHistory = (LinearLayout) a0.a_2.s(view, R.id.point_history);
                                                                                             if (pointHistory != null) {
                                                                                                id = R.id.satang;
                                                                                                if ((CustomTextView) a0.a_2.s(view, R.id.satang) != null) {
                                                                                                   id = R.id.satang_point;
                                                                                                   // satangPoint and toolbar2SatangPoint are the two
                                                                                                   // labels that onResume fills with the same formatted
                                                                                                   // total.
                                                                                                   CustomTextView satangPoint = (CustomTextView) a0.a_2.s(view, R.id.satang_point);
                                                                                                   if (satangPoint != null) {
                                                                                                      id = R.id.say_hi;
                                                                                                      if ((CustomTextView) a0.a_2.s(view, R.id.say_hi) != null) {
                                                                                                         id = R.id.say_hi_name;
                                                                                                         CustomTextView sayHiName = (CustomTextView) a0.a_2.s(view, R.id.say_hi_name);
                                                                                                         if (sayHiName != null) {
                                                                                                            id = R.id.toolbar;
                                                                                                            if ((ConstraintLayout) a0.a_2.s(view, R.id.toolbar) != null) {
                                                                                                               id = R.id.toolbar2;
                                                                                                               // toolbar2 is kept because ToolbarOffsetListener
                                                                                                               // reaches it through the binding and sets its height
                                                                                                               // from the app bar's scroll ratio.
                                                                                                               ConstraintLayout toolbar2 = (ConstraintLayout) a0.a_2.s(view, R.id.toolbar2);
                                                                                                               if (toolbar2 != null) {
                                                                                                                  id = R.id.toolbar2_ic_logo;
                                                                                                                  if ((CustomImageView) a0.a_2.s(view, R.id.toolbar2_ic_logo) != null) {
                                                                                                                     id = R.id.toolbar2_ic_stang;
                                                                                                                     if ((CustomImageView) a0.a_2.s(view, R.id.toolbar2_ic_stang) != null) {
                                                                                                                        id = R.id.toolbar2_satang_point;
                                                                                                                        CustomTextView toolbar2SatangPoint = (CustomTextView) a0.a_2.s(view, R.id.toolbar2_satang_point);
                                                                                                                        if (toolbar2SatangPoint != null) {
                                                                                                                           id = R.id.toolbarMock;
                                                                                                                           // toolbarMock is the last check, and it is kept for
                                                                                                                           // the runnable that onActivityCreated posts to it.
                                                                                                                           LinearLayout toolbarMock = (LinearLayout) a0.a_2.s(view, R.id.toolbarMock);
                                                                                                                           if (toolbarMock != null) {
                                                                                                                              // Arguments are positional and most share the type
                                                                                                                              // CustomTextView, so swapping two of them would
                                                                                                                              // still compile but wire the wrong row. The inflated
                                                                                                                              // view must be a CoordinatorLayout, or the cast
                                                                                                                              // throws ClassCastException.
                                                                                                                              binding = new FragmentMenuBinding((CoordinatorLayout) view, appBar,
                                                                                                                                      contactUs, layoutPoint, logout, moreAboutUs, moreAnalysis,
                                                                                                                                      moreChangePasscode, moreFaq, moreNews, moreOpenMoreAccount, morePrivacyPolicy,
                                                                                                                                      moreTermCondition, pointHistory, satangPoint, sayHiName, toolbar2,
                                                                                                                                      toolbar2SatangPoint, toolbarMock);
                                                                                                                              // The root comes back through getBinding(), the same
                                                                                                                              // path every later callback uses.
                                                                                                                              return ((FragmentMenuBinding) getBinding()).root;
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed check. getResourceName gives the full name, of the form
      // package:id/entry, for the last id assigned.
      String resourceName = view.getResources().getResourceName(id);
      // Throws instead of returning a partly bound view, so no later callback ever sees a binding
      // with a null view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Declares nothing but a constructor, which ignores its marker argument.
    */
   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }
   }
}
