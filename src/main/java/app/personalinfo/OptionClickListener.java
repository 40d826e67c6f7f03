/*
 * Handles taps on the residence-add screen's location options. Each tap posts a Resource-wrapped
 * pair of the current residences list and a start index to followLocationEvent, the shape that
 * LocationObserver's follow-location popup reads. Kind 0 sends the stored follow-location index;
 * every other kind sends 0.
 */
package app.personalinfo;

import android.view.View;

import java.util.List;

import app.authentication.tasks.AuthenticationViewModel;
import kotlin.Pair;
import app.resource.Resource;
import app.residence.ResidenceModel;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final ResidenceAddFragment owner;

    public OptionClickListener(ResidenceAddFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onSelectedLocationClick(View view) {
        ResidenceAddFragment residenceAddFragment = this.owner;
        AuthenticationViewModel viewModel = residenceAddFragment.getViewModel();
        Integer followIndex = viewModel.followLocationIndex.getValue();
        // When followLocationIndex has no value, the pair carries -1, the same value
        // LocationListObserver writes back after opening the personal-info screen.
        Pair<List<ResidenceModel>, Integer> pair = new Pair<>(viewModel.residences.getValue(), followIndex == null ? Integer.valueOf(-1) : followIndex);
        // Each click posts a new Resource, even when the pair equals the previous one.
        viewModel.followLocationEvent.setValue(new Resource<>(pair));
    }

    private final void onFirstLocationClick(View view) {
        ResidenceAddFragment residenceAddFragment = this.owner;
        AuthenticationViewModel viewModel = residenceAddFragment.getViewModel();
        // The residences value is read at click time and is null if nothing has been loaded yet.
        Pair<List<ResidenceModel>, Integer> pair = new Pair<>(viewModel.residences.getValue(), 0);
        viewModel.followLocationEvent.setValue(new Resource<>(pair));
    }

    private final void onOtherLocationClick(View view) {
        ResidenceAddFragment residenceAddFragment = this.owner;
        AuthenticationViewModel viewModel = residenceAddFragment.getViewModel();
        Pair<List<ResidenceModel>, Integer> pair = new Pair<>(viewModel.residences.getValue(), 0);
        viewModel.followLocationEvent.setValue(new Resource<>(pair));
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                onSelectedLocationClick(view);
                return;
            case 1:
                onFirstLocationClick(view);
                return;
            default:
                onOtherLocationClick(view);
                return;
        }
    }
}
