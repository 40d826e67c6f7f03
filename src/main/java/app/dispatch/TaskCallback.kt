package app.dispatch

import co.th.sbito.application.sharedpreference.LocalDataStorage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import org.koin.core.context.GlobalContext

/**
 * Completion of a Firebase task; [kind] selects what is done with its result. Kind 4 (the home
 * screen's FirebaseInstanceId.getInstanceId): the device's push token is stored, for the token
 * calls that register it with the server.
 */
class TaskCallback(@JvmField val kind: Int) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        when (kind) {
            4 -> if (task.isSuccessful) {
                GlobalContext.get().get<LocalDataStorage>().setFirebaseToken(task.result?.token)
            }
        }
    }
}
