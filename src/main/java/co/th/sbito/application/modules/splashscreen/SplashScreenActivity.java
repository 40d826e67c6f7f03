/*
 * Splash screen that sets white status-bar text and, after a fixed 3000 ms delay, runs a
 * ViewDispatchRunnable built with this activity; onCreate sets no content view of its own.
 */
package co.th.sbito.application.modules.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.dispatch.ViewDispatchRunnable;

import co.th.sbito.application.common.base.BaseActivity;

import kotlin.NotImplementedError;

import java.util.LinkedHashMap;

import androidx.viewbinding.ViewBinding;

public final class SplashScreenActivity extends BaseActivity<ViewBinding> {
    public static final int DEFAULT_VALUE = 0;

    public LinkedHashMap cachedViews = new LinkedHashMap();
    @Override
    public final void _$_clearFindViewByIdCache() {
        this.cachedViews.clear();
    }

    /**
     * Same id-keyed cache as the reward screen: hits are stored, and misses return null and are
     * searched again on the next call.
     */
    @Override
    public final View _$_findCachedViewById(int i10) {
        LinkedHashMap linkedHashMap = this.cachedViews;
        View view = (View) linkedHashMap.get(i10);
        if (view == null) {
            View findViewById = findViewById(i10);
            if (findViewById != null) {
                linkedHashMap.put(i10, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }


    @Override
    public final void initEventListener() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void initViewModel() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusTextColorWhite();
        // A Handler made without a Looper binds to the calling thread's looper, here the main
        // thread that runs onCreate, so the runnable runs on the UI thread.
        Handler handler = new Handler();
        ViewDispatchRunnable runnable = new ViewDispatchRunnable(13, this);
        // The post is made once per onCreate, so a recreated activity schedules the runnable
        // again.
        handler.postDelayed(runnable, 3000L);

    }
}
