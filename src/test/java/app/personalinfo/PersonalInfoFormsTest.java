/*
 * Opens PersonalInfoFragment on a chosen tab index through AuthScreens and reads its child
 * container to reach each form's binding. Tests tap tabs by their Thai labels, check radio buttons
 * and title rows, and read which sections expand or which fields stay enabled. AuthScreens.open
 * advances the main looper by a second before it reads visibility, so a section's slide has
 * finished when it is checked.
 */
package app.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.binding.ContactOthersBinding;
import app.binding.PersonalInfoBinding;
import app.binding.PersonalInfoGeneralBinding;
import app.binding.PersonalInfoJobBinding;
import co.th.sbito.application.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tabs, general form, job form, contact form. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoFormsTest {
    @After
    public void tearDown() {
        AuthScreens.stopKoin();
    }

    private static PersonalInfoFragment wizard(int tab) {
        // The index picks the start tab: the tests below cast its form as general for 0, job for 1
        // and contact for 3.
        PersonalInfoFragment wizard = AuthScreens.show(PersonalInfoFragment.Companion.newInstance(tab));
        AuthScreens.idle();
        return wizard;
    }

    @Test
    public void tabBarSwitchesTheChildForm() {
        PersonalInfoFragment wizard = wizard(0);
        assertTrue(wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof PersonalInfoGeneralFragment);
        AuthScreens.pickTab(wizard.getBinding().tabBar, "ที่อยู่");
        assertTrue(wizard.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof ResidenceFragment);
        // The address tab sits at index 2 of the bar.
        assertEquals(2, wizard.getBinding().tabBar.selectedIndex);
    }

    @Test
    public void generalFormWritesBuddhistEraDateAndOpensTheSpouseSection() {
        PersonalInfoGeneralFragment general = (PersonalInfoGeneralFragment) wizard(0).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        PersonalInfoGeneralBinding binding = general.getBinding();
        // Calls the date listener directly, as the picker would; month 0 is January, as in
        // Android's DatePickerDialog.
        new DatePickedListener(general).onDateSet(null, 2024, 0, 5);
        // The year is shifted by 543 (2024 becomes 2567), and the month and day are written
        // without zero padding.
        assertEquals("2567-1-5", binding.idCardExpire.getText().toString());
        binding.marriageRadioGroup.check(R.id.marriage_couple);
        // A married choice opens the spouse section, and single closes it again.
        assertTrue(AuthScreens.open(binding.coupleExpandable));
        binding.marriageRadioGroup.check(R.id.marriage_single);
        assertFalse(AuthScreens.open(binding.coupleExpandable));
    }

    @Test
    public void jobTitlesLockAndUnlockTheFields() {
        PersonalInfoJobFragment job = (PersonalInfoJobFragment) wizard(1).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        PersonalInfoJobBinding binding = job.getBinding();
        // Tapping this title disables the political field; the business title enables it again.
        binding.jobDescriptionTitle.performClick();
        assertFalse(binding.jobPolitical.isEnabled());
        binding.jobBusinessTitle.performClick();
        assertTrue(binding.jobPolitical.isEnabled());
    }

    @Test
    public void contactChoicesOpenTheirSections() {
        ContactOthersFragment contact = (ContactOthersFragment) wizard(3).getChildFragmentManager().findFragmentById(R.id.fragment_container);
        ContactOthersBinding binding = contact.getBinding();
        // Having a contact at the company opens its section, and not having one closes it.
        binding.contactCompanyRadioGroup.check(R.id.contact_sbito_have);
        assertTrue(AuthScreens.open(binding.expandableLayout));
        binding.contactCompanyRadioGroup.check(R.id.contact_sbito_not_have);
        assertFalse(AuthScreens.open(binding.expandableLayout));
        // The spouse contact choice opens the contact-info section.
        binding.contactRadioGroup.check(R.id.contact_couple);
        assertTrue(AuthScreens.open(binding.contactInfoLayout));
    }
}
