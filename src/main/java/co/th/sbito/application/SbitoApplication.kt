package co.th.sbito.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import co.th.sbito.application.injection.appModules
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * The app's start: fills AppGlobals, keeps AppGlobals.currentActivity on the activity in front,
 * sets up Firebase and starts Koin. WorkManager starts itself the first time it is asked for,
 * with the configuration given here (the manifest drops the library's start-up providers).
 */
class SbitoApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        AppGlobals.applicationContext = this
        registerActivityLifecycleCallbacks(CurrentActivityCallbacks())
        // There is no google-services file, so the Firebase project's values are given here.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:402381697754:android:5c2f0a6e91d83b47")
                    .setApiKey("AIzaSyBq3k0Xw9mN2pL7vR4tY6uH8jC1dF5gS0e")
                    .setProjectId("sbito-application")
                    .setGcmSenderId("402381697754")
                    .build()
            )
        }
        startKoin {
            // Koin's default INFO logging fails on this Kotlin runtime, so only errors are logged.
            androidLogger(Level.ERROR)
            androidContext(this@SbitoApplication)
            modules(appModules)
        }
    }

    /**
     * The app runs in one process, named after the package: WorkManager runs work only in the
     * process named here.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setDefaultProcessName(packageName)
            .build()

    /**
     * The activity in front becomes AppGlobals.currentActivity when it is created or resumed, and
     * stops being it when it pauses or is destroyed, so nothing is shown on an activity in the
     * background.
     */
    private class CurrentActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            follow(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            follow(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            leave(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            leave(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        private fun follow(activity: Activity) {
            if (activity is AppCompatActivity) {
                AppGlobals.currentActivity = activity
            }
        }

        private fun leave(activity: Activity) {
            if (AppGlobals.currentActivity === activity) {
                AppGlobals.currentActivity = null
            }
        }
    }
}
