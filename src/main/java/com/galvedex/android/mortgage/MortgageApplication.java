package com.galvedex.android.mortgage;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.mortgage.ui.HomeActivity;
import com.galvedex.android.mortgage.ui.SettingsActivity;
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
    private static final String RATE_ALERTS_CHANNEL = "rate_alerts";
    private static final int RATE_ALERT_ID = 1;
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
        // The loan quotes' client reads its server hosts and partner id from the app's settings.
        com.galvedex.android.mortgage.data.ZMMWebServiceClient.initialize(this);
    }

    /** Posts the rate alert the person opted into: it opens the home screen with today's rate. */
    public void createNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(RATE_ALERTS_CHANNEL,
                getString(R.string.notification_dialog_show_rates_title), NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE);
        manager.notify(RATE_ALERT_ID, new NotificationCompat.Builder(this, RATE_ALERTS_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getString(R.string.notification_dialog_show_rates_title))
                .setContentText(getString(R.string.zmm_rate_alert_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    /** Opens the app's developer settings, its servers' hosts. */
    public void launchZettingz(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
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
