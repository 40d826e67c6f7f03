/*
 * A RadioGroup checked-change listener whose callback ignores both the group and the checked id,
 * so selections trigger nothing.
 */
package app.document.upload;

import android.widget.RadioGroup;

public final class NoOpCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    }
}
