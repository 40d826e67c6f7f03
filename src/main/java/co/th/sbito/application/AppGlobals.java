package co.th.sbito.application;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The application's globals: the application context, set once at start, and the activity in
 * front, kept up to date by the Application class (null while no activity is shown). Java static
 * fields, so Kotlin reads them as AppGlobals.applicationContext / AppGlobals.currentActivity;
 * the static getters serve the callers that write getApplicationContext() / getCurrentActivity().
 */
public final class AppGlobals {
    public static Context applicationContext;

    public static AppCompatActivity currentActivity;

    private AppGlobals() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(AppCompatActivity activity) {
        currentActivity = activity;
    }

    public static String getString(int resId) {
        return applicationContext.getString(resId);
    }

    public static String getStringRes(int resId) {
        return applicationContext.getString(resId);
    }
}
