/*
 * Robolectric checks of four custom views built in code with the app theme, with their attributes
 * supplied through Robolectric.buildAttributeSet. They cover the alert's visibility and text, the
 * category layout's default choice, the policy layout's all-ticked rule and the open-account step
 * marks.
 */
package co.th.sbito.application.utility.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import co.th.sbito.application.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest extends co.th.sbito.application.AppTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void alertStartsHiddenThenShowsTheTextOfItsType() {
        CustomAlertView alert = new CustomAlertView(context,
            Robolectric.buildAttributeSet().addAttribute(R.attr.alertType, "error").build());
        assertEquals(View.GONE, alert.getVisibility());
        // With the error type set, argument 2 is expected to show the view with the error text,
        // and 1 to hide it again.
        alert.setIconAndText(2);
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals(context.getString(R.string.field_alert_error), alert.binding.warningText.getText().toString());
        alert.setIconAndText(1);
        assertEquals(View.GONE, alert.getVisibility());
    }

    @Test
    public void categoryLayoutChecksOnlyItsFirstCard() {
        CustomCategoryLayout layout = new CustomCategoryLayout(context);
        for (String title : new String[] {"ทั้งหมด", "อาหาร"}) {
            layout.addView(new CustomCategoryView(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.categoryTitle, title).build()));
        }
        // The selection is checked only after show(), which attaches the layout and runs its
        // posted work.
        TabBarViewTest.show(layout);
        CustomCategoryView first = (CustomCategoryView) layout.getChildAt(0);
        CustomCategoryView second = (CustomCategoryView) layout.getChildAt(1);
        assertEquals("ทั้งหมด", first.binding.title.getText().toString());
        assertTrue(first.isCategorySelected());
        assertEquals(context.getString(R.string.awe_check), first.binding.checkText.getText().toString());
        assertFalse(second.isCategorySelected());
    }

    @Test
    public void policyLayoutNeedsEveryVisibleCardTicked() {
        CustomPolicyLayout layout = new CustomPolicyLayout(context);
        CustomPolicyCardView first = new CustomPolicyCardView(context);
        CustomPolicyCardView second = new CustomPolicyCardView(context);
        layout.addView(first);
        layout.addView(second);
        // toggleChecked is expected to return the new state, so one toggle from the start gives
        // true.
        assertTrue(first.toggleChecked());
        assertFalse(layout.allCardsChecked());
        // Hiding the unticked card is enough to make the check pass, so cards that are GONE are
        // expected not to count.
        second.setVisibility(View.GONE);
        assertTrue(layout.allCardsChecked());
    }

    @Test
    public void openAccountStepKeepsItsDoneMarkWhenTheFocusMoves() {
        CustomOpenAccountStateView steps = new CustomOpenAccountStateView(context);
        // Robolectric's drawable shadow records the resource a drawable was loaded from, which
        // lets the test tell that step 0 still shows bg_state_done after the focus moves to step
        // 2.
        steps.completeStep(0);
        steps.setFocusState(2);
        assertEquals(R.drawable.bg_state_done, org.robolectric.Shadows.shadowOf(steps.getChildAt(0).getBackground()).getCreatedFromResId());
    }
}
