package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The menu tab's view model. Koin builds it for MenuFragment; the tab reads its points and
 * greeting from LocalDataStorage, so it holds nothing.
 */
public final class MenuViewModel extends ViewModel {
}
