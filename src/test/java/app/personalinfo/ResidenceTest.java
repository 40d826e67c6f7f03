/*
 * Hosts ResidenceAddFragment through AuthScreens and types an address. It checks that the next
 * button turns on only once the watchers accept every field, then that saving writes into the view
 * model's residences list. The second test presses back and looks through the parent
 * FragmentManager for the personal-info wizard it returns to.
 */
package app.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.binding.ResidenceAddBinding;
import app.residence.ResidenceModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A residence is typed, checked by the watchers and saved into the shared list. */
@RunWith(RobolectricTestRunner.class)
public class ResidenceTest {
    @After
    public void tearDown() {
        AuthScreens.stopKoin();
    }

    @Test
    public void registrationAddressIsCheckedAndSaved() {
        ResidenceAddFragment add = new ResidenceAddFragment();
        Bundle args = new Bundle();
        // TYPE 0 sets up the registration address that this test checks.
        args.putInt("TYPE", 0);
        add.setArguments(args);
        AuthScreens.show(add);
        ResidenceAddBinding binding = add.getBinding();
        binding.residenceNo.setText("99/1");
        binding.residenceProvince.setText("กรุงเทพมหานคร");
        binding.residenceDistrict.setText("ปทุมวัน");
        binding.residenceSubDistrict.setText("ลุมพินี");
        binding.residenceBuilding.setText("อาคารเอ");
        // Letters in the postal code keep next disabled; the five digits below enable it.
        binding.residencePostal.setText("10ab0");
        assertFalse(binding.nextBtn.isEnabled());
        binding.residencePostal.setText("10330");
        assertTrue(binding.nextBtn.isEnabled());

        // The list is read before the click, and the saved entry is then found in this same
        // instance.
        List<ResidenceModel> residences = add.getViewModel().residences.getValue();
        binding.nextBtn.performClick();
        AuthScreens.idle();
        ResidenceModel saved = residences.get(0);
        assertEquals("99/1", saved._residenceNo);
        assertEquals("อาคารเอ", saved._residenceBuildingTitle);
        // The saved entry has view type 1 and follow type -1, and a second entry with view type 0
        // follows it.
        assertEquals(1, saved.view_type);
        assertEquals(-1, saved._followType);
        assertEquals(0, residences.get(1).view_type);
    }

    @Test
    public void backLeavesTheAddScreenForTheAddressOverview() {
        ResidenceAddFragment add = AuthScreens.show(new ResidenceAddFragment());
        androidx.fragment.app.FragmentManager screens = add.getParentFragmentManager();
        // Back is tapped on an add screen that was shown without arguments.
        add.getBinding().backBtn.performClick();
        AuthScreens.idle();
        // After back, the first fragment in the activity's container is the wizard, whose child
        // form is the residence overview.
        PersonalInfoFragment wizard = (PersonalInfoFragment) screens.getFragments().get(0);
        assertTrue(wizard.getChildFragmentManager().getFragments().get(0) instanceof ResidenceFragment);
    }
}
