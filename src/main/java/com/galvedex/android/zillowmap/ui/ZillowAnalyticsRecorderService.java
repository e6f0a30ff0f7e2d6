package com.galvedex.android.zillowmap.ui;

import com.galvedex.android.analytics.R;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsRecorderService;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.PreferenceUtil;

/**
 * The phone app's analytics recorder. Its one tracker is added to the app's analytics when the
 * service first starts, and starts recording then if "Start recording when added" is checked; it
 * stays registered for the life of the process, so a restarted recorder goes on with the same record.
 */
public class ZillowAnalyticsRecorderService extends AnalyticsRecorderService {
    private static final AnalyticsRecorderTracker sTracker = new AnalyticsRecorderTracker();

    @Override
    public AnalyticsRecorderTracker getTracker() {
        return sTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ZillowBaseApplication.getInstance().getAnalytics().addRegisteredTracker(sTracker)
                && PreferenceUtil.getBoolean(R.string.pref_key_start_recording_when_analytics_recorder_added, false)) {
            sTracker.startTracking();
        }
    }
}
