/*
 * Holds one LiveData that either countdown timer sets when it finishes; the review screen observes
 * it to open the error screen.
 */
package app.consent;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.resource.Resource;
import app.ui.AppViewModel;

public final class NdidStatusViewModel extends AppViewModel {
    public final MutableLiveData<Resource<Object>> statusLiveData = new MutableLiveData<>();

    public NdidStatusViewModel(Application app) {
        super(app);
    }
}
