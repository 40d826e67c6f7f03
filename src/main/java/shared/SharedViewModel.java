package shared;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import events.EventSource;
import kotlin.Unit;

/**
 * The main screen's channel between its tabs and the activity that hosts them (one instance per
 * activity). A tab asks for another tab through navigation (a bottom-navigation item id) and says
 * why through pointsEvent (privileges) or menuEvent (transfer points); notificationDot carries
 * whether the bell shows unread notifications.
 */
public final class SharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> notificationDot = new MutableLiveData<>();
    public final MutableLiveData<Integer> navigation = new MutableLiveData<>();
    public final EventSource<Unit> pointsEvent = new EventSource<>();
    public final EventSource<Unit> menuEvent = new EventSource<>();
}
