package com.galvedex.android.mortgage;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.REUIAnalytics;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.util.App;
import com.galvedex.android.webservices.mortgage.VolleyGetRateSummaryApi;
import com.zg.android.monitoring.Telemetry;
import com.zg.android.monitoring.ZGTelemetry;

import java.util.ArrayList;
import java.util.List;

/**
 * The mortgage marketplace app (ZMM): the base application's services, the mortgage state (the
 * current interest rate) and the app's analytics, which write to the local log. Its graph holds the
 * remote config that the base application reads when a client configuration arrives.
 */
public class MortgageApplication extends ZillowBaseApplication implements Injector.ComponentHolder {
    private final ZillowAnalyticsInterface mAnalytics = new REUIAnalytics();
    private MortgageComponent mComponent;

    /** The mortgage app's graph: the remote config and the telemetry it reports to. */
    private static class MortgageComponent implements RemoteConfigInjector, RemoteConfigManagerInjector {
        private final RemoteConfigManager mRemoteConfigManager;

        MortgageComponent(MortgageApplication app) {
            mRemoteConfigManager = new RemoteConfigManager(app);
        }

        @Override
        public RemoteConfigManager getRemoteConfigManager() {
            return mRemoteConfigManager;
        }

        @Override
        public Telemetry telemetry() {
            return ZGTelemetry.INSTANCE;
        }
    }

    @Override
    public void onCreate() {
        App.application = this;
        super.onCreate();
        setMortgageStateManager(new MortgageStateManager(this, new VolleyGetRateSummaryApi()));
    }

    @Override
    public synchronized Object getComponent() {
        if (mComponent == null) {
            mComponent = new MortgageComponent(this);
        }
        return mComponent;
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
