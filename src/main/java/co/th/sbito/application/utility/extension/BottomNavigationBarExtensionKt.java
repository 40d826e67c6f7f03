/*
 * Restyles the item labels of a Material bottom navigation bar. It scans the view's children for
 * the menu view, then each item view, looking up the small and large label views by the library's
 * ids. Both lose their padding and get the blue text color; the small label gets the regular font
 * and the large one the bold font. Only items that exist at the time of the call are changed.
 */
package co.th.sbito.application.utility.extension;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.th.sbito.application.R;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationBarExtensionKt {
    public static final void setPaddingZeroAndFont(BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        int childCount = bottomNavigationView.getChildCount();
        // Only direct children are checked; the menu view is expected one level down.
        for (int i = 0; i < childCount; i++) {
            View childAt = bottomNavigationView.getChildAt(i);
            if (childAt instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) childAt;
                int itemCount = bottomNavigationMenuView.getChildCount();
                for (int j = 0; j < itemCount; j++) {
                    View itemView = bottomNavigationMenuView.getChildAt(j);
                    AppCompatTextView smallLabel = (AppCompatTextView) itemView.findViewById(R.id.navigation_bar_item_small_label_view);
                    // The instanceof test also skips items where the lookup returns null.
                    if (smallLabel instanceof TextView) {
                        smallLabel.setPadding(0, 0, 0, 0);
                        smallLabel.setTextColor(smallLabel.getResources().getColor(R.color.text_color_blue));
                        ViewExtensionKt.setFont(smallLabel, R.font.noto_sans);
                    }
                    AppCompatTextView largeLabel = (AppCompatTextView) itemView.findViewById(R.id.navigation_bar_item_large_label_view);
                    if (largeLabel instanceof TextView) {
                        largeLabel.setPadding(0, 0, 0, 0);
                        largeLabel.setTextColor(largeLabel.getResources().getColor(R.color.text_color_blue));
                        ViewExtensionKt.setFont(largeLabel, R.font.noto_sans_bold);
                    }
                }
            }
        }
    }
}
