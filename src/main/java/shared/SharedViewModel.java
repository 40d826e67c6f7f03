package shared;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.EventSource;
import kotlin.Unit;

/**
 * What the main screen's tabs tell MainActivity, which holds this view model for all of them: the
 * tab to show (a bottom-navigation item id), the notification dot, and which part of the privilege
 * tab a home card opens (pointsEvent: the privileges, menuEvent: point transfer).
 */
public final class SharedViewModel extends ViewModel {
    public final MutableLiveData<Integer> navigation = new EventSource<>();
    public final MutableLiveData<Boolean> notificationDot = new MutableLiveData<>();
    public final MutableLiveData<Unit> pointsEvent = new EventSource<>();
    public final MutableLiveData<Unit> menuEvent = new EventSource<>();
}
