package com.galvedex.android.re.ui;

import android.content.Intent;

import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.video.ZillowVideoFontStyleAdapter;
import com.galvedex.android.re.ui.video.ZillowVideoNetworkAdapter;
import com.galvedex.android.re.ui.video.ZillowVideoUploadNotificationAdapter;
import com.galvedex.android.ui.base.analytics.REUIAnalytics;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.video.VideosManager;
import com.galvedex.android.video.upload.util.VideoUploadManager;
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator;

/**
 * The Application level of the real-estate UI library: what its screens reach through
 * {@link #getInstance()}.
 */
public abstract class REUILibraryApplication extends MapSearchApplication {
    public static final String INTENT_EXTRA_EXTERNAL_APP_LAUNCH = "com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH";

    private final REUIAnalyticsInterface mREUIAnalytics = new REUIAnalytics();

    public static REUILibraryApplication getInstance() {
        return (REUILibraryApplication) ZillowBaseApplication.getInstance();
    }

    public static REUILibraryApplication getAppInstance() {
        return getInstance();
    }

    /**
     * @return true when the intent was sent from outside the app (a notification, a widget or a
     * link), which the sender marks with {@link #INTENT_EXTRA_EXTERNAL_APP_LAUNCH}.
     */
    public static boolean isExternalAppLaunch(Intent intent) {
        return intent != null && intent.getBooleanExtra(INTENT_EXTRA_EXTERNAL_APP_LAUNCH, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initVideos();
    }

    /**
     * The home video library (its player and recorder screens) reads its fonts and the recorded
     * segments through {@link VideosManager}, and uploads through {@link VideoUploadManager} with
     * the app's web services; both are set up once per process.
     */
    private void initVideos() {
        try {
            VideosManager.getInstance();
        } catch (IllegalStateException notInitialized) {
            VideosManager.init(this);
            VideosManager.getInstance().setVideoFontStyleAdapter(new ZillowVideoFontStyleAdapter());
            VideoUploadManager.init(this, new ZillowVideoNetworkAdapter(), new ZillowVideoUploadNotificationAdapter());
        }
    }

    /** The web views' bridge, with the real estate methods (recording a home video) added. */
    @Override
    protected com.galvedex.android.ui.base.javascript.UniversalJavascriptObject getWebviewJSHandler(
            com.galvedex.android.ui.base.ZillowWebViewFragment fragment) {
        return new ZillowWebViewJavascriptObject(fragment);
    }

    /** Whether the user lets this app post notifications, as the app's notification manager reads it. */
    public boolean areNotificationsEnabledInTheOS() {
        return notificationManager().areNotificationsEnabledInTheOS();
    }

    /** Whether this install is in the home recommendation push registration test's treatment. */
    public boolean isHomeRecommendationPushRegABTurnedOn() {
        return com.galvedex.android.util.ABTestManager.getInstance(this).getTreatment(com.galvedex.android.util.ABTestManager.ABTestTrial.AndroidHomeRecsPushReg)
                == com.galvedex.android.util.ABTestManager.ABTestTreatment.HOME_RECS_REG_ON;
    }

    /** Pushes reach this device only through Google Play services. */
    public boolean isPushMessagingAvailable() {
        return new com.galvedex.android.playservices.GooglePlayServicesCompatibility(this).isGooglePlayServicesAvailable();
    }

    /** The Wear app reaches this app through Google Play services' Wearable data layer. */
    public boolean getSupportsWearApp() {
        return new com.galvedex.android.playservices.GooglePlayServicesCompatibility(this).isGooglePlayServicesAvailable();
    }

    public REUIAnalyticsInterface getREUIAnalytics() {
        return mREUIAnalytics;
    }

    @Override
    public REUIAnalyticsInterface getAnalytics() {
        return mREUIAnalytics;
    }

    @Override
    public boolean isRealEstateApp() {
        return true;
    }

    /** The interest rate (APR, percent) of the canonical loan that list prices are turned into payments with. */
    private static final double CANONICAL_INTEREST_RATE_PERCENT = 6.25;

    /**
     * The monthly principal and interest on a home of the given price with the canonical loan: 20%
     * down, 30 years at {@link #CANONICAL_INTEREST_RATE_PERCENT}. A price of 0 or less (no bound
     * in a price filter) gives 0.
     */
    public double getCanonicalMonthlyPNI(int price) {
        if (price <= 0) {
            return 0;
        }
        return MortgagePaymentCalculator.monthlyPaymentForHomePrice(price, CANONICAL_INTEREST_RATE_PERCENT);
    }

    /**
     * The manager that open-house geofences report to. This app sets none up (the geofence notification pieces are
     * left out), so callers skip their geofence updates.
     */
    public com.galvedex.android.ui.base.geofence.GeofenceManagerInterface geofenceManager() {
        return null;
    }

    /** Gives the app's template web view factory. */
    public interface TemplateWebViewInjector {
        com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory templateWebViewFactory();
    }

    /** The shared web view of a template resource; null while the resource hasn't been fetched. */
    public com.galvedex.android.re.ui.homedetailsscreen.HDPTemplateCacheableWebView getTemplateWebView(
            com.galvedex.android.util.ResourceManager.ResourceEnum resource) {
        return com.galvedex.android.dagger.Injector.injector(this, TemplateWebViewInjector.class)
                .templateWebViewFactory().getTemplateWebView(resource);
    }

    /** The installed app's version code. */
    public abstract int getAppVersionCode();

    /** This install's id, which analytics events carry as the device. */
    public String getGuid() {
        return com.galvedex.android.webservices.ZillowWebServiceClient.getInstance().getInstallationId();
    }

    /** The signed-in user's id; null when signed out. */
    public String getZuid() {
        return com.galvedex.android.signin.LoginManager.getInstance().getZuid();
    }
}
