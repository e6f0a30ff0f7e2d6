package com.galvedex.android.mortgage;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.REUIAnalytics;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.webservices.mortgage.VolleyGetRateSummaryApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The mortgage marketplace app (ZMM): the base application's services, the mortgage state (the
 * current interest rate) and the app's analytics, which write to the local log.
 */
public class MortgageApplication extends ZillowBaseApplication {
    private final ZillowAnalyticsInterface mAnalytics = new REUIAnalytics();

    @Override
    public void onCreate() {
        super.onCreate();
        setMortgageStateManager(new MortgageStateManager(this, new VolleyGetRateSummaryApi()));
    }

    @Override
    public ZillowAnalyticsInterface getAnalytics() {
        return mAnalytics;
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers(FragmentActivity activity) {
        return new ArrayList<>();
    }

    @Override
    protected String getUserAgentApp() {
        return "Mortgages";
    }

    @Override
    protected String getZwsid() {
        return "zmm-android";
    }

    @Override
    public String getComscoreAppName() {
        return "Mortgages";
    }

    @Override
    public String getComscoreHashCode() {
        return "";
    }

    @Override
    public String getComscoreClientId() {
        return "";
    }

    /** The mortgage app takes no push notifications. */
    @Override
    public PushNotificationAdapter getPushNotificationAdapter() {
        return null;
    }

    @Override
    protected ApiKeyManager createApiKeyManager() {
        return new ApiKeyManager(getDebugging());
    }
}
