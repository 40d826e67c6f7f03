/*
 * Holds two event sources, shared by AboutUsFragment pages through the activity-scoped instance.
 */
package app.aboutus;

import androidx.lifecycle.ViewModel;

import events.EventSource;

import kotlin.Unit;

public final class AboutUsViewModel extends ViewModel {
    public final EventSource<Unit> firstEvent = new EventSource<>();
    public final EventSource<Unit> secondEvent = new EventSource<>();
}
