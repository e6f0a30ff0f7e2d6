package com.elleno.asotracking;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Uploads a launch event and, on the first launch in a process, starts a background thread that
 * reports later returns to the foreground as resume events.
 */
class LaunchEventTracker extends EventTracker {

    /**********************
     * variables
     **********************/

    private final Application mApplication;
    // the resume tester is only ever started once per process
    private static boolean sHasLaunched = false;

    /**********************
     * constructors & destructors
     **********************/

    LaunchEventTracker(Application application) {
        this(application, false);
    }

    /**
     * Notification launches upload under a different event name; the two kinds are otherwise
     * handled the same way.
     */
    LaunchEventTracker(Application application, boolean isNotificationLaunch) {
        super(application, isNotificationLaunch ? "NotificationLaunch" : "Launch");
        mApplication = application;
    }

    /**********************
     * template methods
     **********************/

    @Override
    protected void uploadEvent()  {
        super.uploadEvent();

        // The flag is static and unsynchronized, so only one resume thread per process is started
        // when all calls come from the same thread; later calls only log.
        if (!sHasLaunched) {
            new Thread(new ResumeTester(mApplication)).start();
            sHasLaunched = true;
        } else {
            Log.e("EllenoTracking","Requested launch upload more than once!");
            Log.e("EllenoTracking","You should only call EllenoTrackingManager.uploadLaunchEvent(this) in your main Activity's onCreate() method.");
        }
    }

    /**********************
     * private classes
     **********************/

    // Polls the foreground state of the application and uploads a resume
    // event whenever the application comes back into the foreground.
    private static final class ResumeTester implements Runnable {

        private final Application mApplication;
        // initialized so that the first ResumeEvent does not fire upon conclusion
        // of the Launch event.
        private boolean mWasInForeground = true;

        /**
         * The tester never stops unless its thread is interrupted, and it keeps a reference to the
         * application for the life of the process.
         */
        ResumeTester(Application application) {
            mApplication = application;
        }
        
        // assumed to run in the thread that calls this
        private boolean inForeground() {
            // the application is in the foreground if its process is running
            // with foreground importance
            ActivityManager activityManager =
                (ActivityManager) mApplication.getSystemService(Context.ACTIVITY_SERVICE);
            // The platform may return null here; that case counts as not in the foreground.
            List <RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            for (RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance ==
                        RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // A match needs both foreground importance and a process name equal to the
                    // package name, so separate processes of the app under other names never
                    // count.
                    if (mApplication.getPackageName().equals(appProcess.processName)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public void run() {
            // Polls every 5 seconds, so a resume is reported up to about 5 seconds late, and a
            // background stay shorter than one interval can be missed.
            while (true) {
                try {
                    // 5 seconds...
                    Thread.sleep(5000);
                } catch ( InterruptedException e ) {
                    Log.i("EllenoTracking", "Sleep interrupted");
                    return;
                }
                // inForeground() is called twice in one pass, so the two branches can see
                // different states; a resume is uploaded only on a background-to-foreground
                // change.
                if ( inForeground() && ! mWasInForeground) {
                    new ResumeEventTracker(mApplication).uploadEvent();
                    mWasInForeground = true;
                } else if (!inForeground() && mWasInForeground) {
                    mWasInForeground = false;
                }
            }
        }
    }
}
