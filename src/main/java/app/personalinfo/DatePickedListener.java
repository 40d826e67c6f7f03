/*
 * Writes the date picked in a DatePickerDialog into the general personal info form's date field as
 * a hyphen-joined year-month-day string.
 */
package app.personalinfo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.binding.PersonalInfoGeneralBinding;
import sb.Intrinsics;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalInfoGeneralFragment fragment;

    // Shows the year in the Buddhist era (+543) and the month 1-based
    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The parts are not zero-padded: a picker month index of 0 becomes "1" and day 5 stays
        // "5", with the year shifted as the note above says.
        PersonalInfoGeneralFragment personalInfoGeneralFragment = this.fragment;
        PersonalInfoGeneralFragment.Companion companion = PersonalInfoGeneralFragment.Companion;
        Intrinsics.f(personalInfoGeneralFragment, "this$0");
        ((PersonalInfoGeneralBinding) personalInfoGeneralFragment.getBinding()).dateText.setText((i + 543) + "-" + (i2 + 1) + "-" + i3);
    }

    public DatePickedListener(PersonalInfoGeneralFragment personalInfoGeneralFragment) {
        this.fragment = personalInfoGeneralFragment;
    }
}
