/*
 * Long-click listener that returns true, consuming every long press so no default handling
 * follows.
 */
package app.consent;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View it) {
        return true;
    }
}
