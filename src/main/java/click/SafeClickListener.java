package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A click listener that lets one click through per interval (1 s by default), so a quick second
 * tap on a submit button does not send the request twice.
 */
public final class SafeClickListener implements View.OnClickListener {
    public final int defaultInterval;
    public final Function1<? super View, Unit> onSafeClick;
    /** Starts one interval back, so the first click always goes through. */
    public long lastTimeClicked;

    public SafeClickListener(int defaultInterval, Function1<? super View, Unit> onSafeClick) {
        this.defaultInterval = defaultInterval;
        this.onSafeClick = onSafeClick;
        this.lastTimeClicked = -defaultInterval;
    }

    /** Kotlin's default-argument constructor: bit 1 of mask gives the default interval, 1000 ms. */
    public SafeClickListener(int defaultInterval, Function1<? super View, Unit> onSafeClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1000 : defaultInterval, onSafeClick);
    }

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastTimeClicked < this.defaultInterval) {
            return;
        }
        this.lastTimeClicked = now;
        this.onSafeClick.invoke(view);
    }
}
