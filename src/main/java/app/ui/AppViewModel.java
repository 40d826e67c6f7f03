package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import sb.i_2;

/**
 * Holds the Application rather than an Activity, so it can outlive configuration changes.
 */
public class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
        i_2.f(application, "application");
    }

    public final void onCleared() {
        a1.a_2.k(a1.a_2.a0(this));
    }
}
