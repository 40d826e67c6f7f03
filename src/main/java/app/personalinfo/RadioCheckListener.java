/*
 * Radio group listener that only re-checks the id the group reports, with no effect on any other
 * view.
 */
package app.personalinfo;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        PersonalInfoGeneralFragment.Companion companion = PersonalInfoGeneralFragment.Companion;
        radioGroup.check(i);
    }
}
