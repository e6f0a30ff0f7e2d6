/*
 * Forwards activity start, stop, pause and resume callbacks to UiAnalytics for the activity passed
 * in, but only while UiAnalytics reports that it is enabled. Each callback checks the flag at the
 * time it runs, so toggling analytics mid-session can leave a start without a matching stop.
 */
package com.galvedex.android.analytics;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.analytics.UiAnalytics;

public class ZillowAnalyticsActivityLifecycleHelper extends ActivityLifecycleHelper {
    public ZillowAnalyticsActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        if (UiAnalytics.isEnabled()) {
            UiAnalytics.startedActivity(mActivity);
        }
    }

    @Override
    public void onStop() {
        if (UiAnalytics.isEnabled()) {
            UiAnalytics.stoppedActivity(mActivity);
        }
    }

    /**
     * Pause and resume override protected hooks, while start and stop are public.
     */
    @Override
    protected void onPause() {
        if (UiAnalytics.isEnabled()) {
            UiAnalytics.pausedActivity(mActivity);
        }
    }

    @Override
    protected void onResume() {
        if (UiAnalytics.isEnabled()) {
            UiAnalytics.resumedActivity(mActivity);
        }
    }
}
