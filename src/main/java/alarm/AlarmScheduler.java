/*
 * Schedules an exact wake-up alarm for a work spec id and keeps one alarm id per work spec in the
 * database. scheduleAlarm looks up the stored id first. When one is found, it cancels any alarm
 * still pending under that id and sets the new one; otherwise it allocates a fresh id, stores the
 * mapping, then sets the alarm. cancelAlarm and setAlarm build their PendingIntent from the same
 * request code and the same intent call, which is what lets a cancel match an alarm set earlier.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import workmodel.SystemIdEntry;
import workmodel.SystemIdEntryDao;

import workutils.IdGenerator;

import worklog.WorkLogger;

import workimpl.WorkManagerCore;

/**
 * Schedules exact alarms for work specs, cancelling an existing alarm for the same work spec
 * first.
 */
public final class AlarmScheduler {

    public static final String TAG = WorkLogger.createTag("Alarms");

    public static void scheduleAlarm(
            Context context,
            WorkManagerCore workManagerImpl,
            String workSpecId,
            long triggerAt) {

        SystemIdEntryDao workSpecDao = (SystemIdEntryDao) workManagerImpl.workDatabase.k();
        SystemIdEntry systemIdInfo = workSpecDao.getSystemIdEntry(workSpecId);
        // Reusing the stored id keeps the request code stable, so the new alarm replaces the old
        // one instead of adding a second.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            cancelAlarm(context, alarmId, workSpecId);
            setAlarm(context, workSpecId, alarmId, triggerAt );
        } else {
            WorkDatabase workDatabase = workManagerImpl.workDatabase;
            IdGenerator idGenerator = new IdGenerator(workDatabase);
            int alarmId;
            // Id allocation is serialized across all generators
            synchronized (IdGenerator.class) {
                alarmId = idGenerator.nextId("next_alarm_manager_id");
            }
            SystemIdEntry info = new SystemIdEntry(workSpecId, alarmId);
            // The mapping is stored before the alarm is set, so a later call for the same work
            // spec takes the reuse branch.
            workSpecDao.insertSystemIdEntry(info);
            setAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    public static void cancelAlarm(Context context, int alarmId, String workSpecId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With FLAG_NO_CREATE the lookup returns null when no matching PendingIntent exists, so
        // nothing is cancelled; FLAG_IMMUTABLE is added only from API 23, where it is available.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                android.os.Build.VERSION.SDK_INT < 23 ? PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().log(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(Context context, String workSpecId, int alarmId, long triggerAt) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with those
        // of the new intent.
        int flag = android.os.Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context,
                        alarmId,
                        androidx.work.impl.background.systemalarm.a_2.b(context, workSpecId),
                        flag);

        if (alarmManager != null) {
            // RTC_WAKEUP reads triggerAt as wall-clock milliseconds since the epoch and wakes the
            // device when the alarm fires.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
