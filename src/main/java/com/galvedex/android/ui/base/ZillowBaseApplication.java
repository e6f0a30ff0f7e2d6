package com.galvedex.android.ui.base;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.ui.base.di.AdjustInterfaceInjector;
import com.galvedex.android.ui.base.di.LegacyCookieSyncronizerInjector;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.UrbanAirshipClientInjector;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.App;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.image.loading.impl.PicassoZillowImageLoaderImpl;
import com.galvedex.android.image.loading.impl.ZillowImageDownloaderOnLoadListenerImpl;
import com.galvedex.android.util.ImageTelemetryBufferer;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;

import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.ZillowImageDownloader_Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the phone app's Application: one instance, reached through {@link #getInstance()}, with
 * the app-wide helpers that screens share.
 */
public abstract class ZillowBaseApplication extends Application {
    protected static ProgressDialog mProgressDialog = null;
    protected static ZillowBaseApplication mZillowBaseApp;

    protected boolean mDebugging = false;

    public ZillowBaseApplication() {
        mZillowBaseApp = this;
    }

    public static ZillowBaseApplication getInstance() {
        return mZillowBaseApp;
    }

    /**
     * Whether web service requests wait while a PerimeterX challenge is shown. The app has no
     * PerimeterX SDK, so they never wait.
     */
    public ShouldQueue shouldQueueForPX() {
        return new ShouldQueue(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.application = this;
        FontManager.initialize(this);
        setDebugging(getIsDebuggable(this));
        mFirstRunAfterInstall = com.galvedex.android.util.PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
    }

    private boolean mFirstRunAfterInstall;

    /**
     * @return true if this process started before the app's first run was completed (the first-run
     * setting was still unset when the Application was created)
     */
    public boolean isFirstRunAfterInstall() {
        return mFirstRunAfterInstall;
    }

    public void setDebugging(boolean debugging) {
        mDebugging = debugging;
        ZLog.setLogging(debugging);
    }

    public boolean getDebugging() {
        return mDebugging;
    }

    public String getApiKey(ApiKeyManager.ApiId apiId) {
        return apiId.getApiKey(mDebugging);
    }

    /**
     * @return the key's debug (QA) value when isDebug is true, its release value otherwise
     */
    public String getApiKey(ApiKeyManager.ApiId apiId, boolean isDebug) {
        return apiId.getApiKey(isDebug);
    }

    /**
     * @return true if the app was built debuggable
     */
    public static boolean getIsDebuggable(Application app) {
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public abstract ZillowAnalyticsInterface getAnalytics();

    /**
     * @return true if the app runs as an instant app
     */
    public boolean isInstantApp() {
        return getPackageManager().isInstantApp();
    }

    /**
     * Called when the login/registration workflow ends. Does nothing by default.
     * @param abandoned Whether the login registration workflow was abandoned.
     */
    public void notifyLoginRegistrationAbandoned(boolean abandoned) {
        // no-op
    }

    /**
     * The app's Adjust tracker, from the app component; null while the component is not built
     * (or does not hand one out).
     */
    @Nullable
    public ZillowAnalyticsInterface.AdjustInterface adjustInterface() {
        if (this instanceof Injector.ComponentHolder) {
            Object component = ((Injector.ComponentHolder) this).getComponent();
            if (component instanceof AdjustInterfaceInjector) {
                return ((AdjustInterfaceInjector) component).adjustInterface();
            }
        }
        return null;
    }

    /**
     * The JavaScript bridge ("ZMOB_nativeAPI") a web view fragment hands its pages.
     */
    protected UniversalJavascriptObject getWebviewJSHandler(ZillowWebViewFragment fragment) {
        return new UniversalJavascriptObject(fragment);
    }

    /**
     * Makes the cookies the web service calls hold visible to the web views. OkHttp keeps the
     * cookies of the shared hosts in the WebView cookie store itself (WebviewCookieHandler), so
     * this writes that store out before a page loads.
     */
    public void syncCookiesFromHttpClientToWebView() {
        CookieManager.getInstance().flush();
    }

    /**
     * Copies the cookies a web page set on the web (www) domain to the mobile API (zm) domain, so
     * the web service calls share the page's session.
     */
    public void syncCookiesFromWebViewToHttpClient() {
        CookieManager.getInstance().flush();
        if (this instanceof Injector.ComponentHolder) {
            Object component = ((Injector.ComponentHolder) this).getComponent();
            if (component instanceof LegacyCookieSyncronizerInjector) {
                ((LegacyCookieSyncronizerInjector) component).legacyCookieSyncronizer().syncCookiesFromWebDomainToZmDomain();
            }
        }
    }

    public LoginManagerInterface getLoginManager() {
        return LoginManager.getInstance();
    }

    public String getLastSignInEmail() {
        return getLoginManager().getLastSignInEmail();
    }

    /**
     * The app's geofencing manager; none is built (the geofencing service is not part of this
     * build), so callers that take it as optional skip the geofencing steps.
     */
    @Nullable
    public com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface getGeofencingManager() {
        return null;
    }

    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers(FragmentActivity activity) {
        return new ArrayList<>();
    }

    public static void checkLowMemory() {
        if (isMemoryLow()) {
            getInstance().onLowMemory();
        }
    }

    public static boolean isMemoryLow() {
        Runtime runtime = Runtime.getRuntime();
        // Low when the Java heap in use reaches half of what the VM may use.
        return (runtime.totalMemory() - runtime.freeMemory()) >= runtime.maxMemory() * 0.5;
    }

    private static void displayProgressDialog(final Activity activity, final String title, final String message, final boolean cancelable, final DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> mProgressDialog = ProgressDialog.show(activity, title, message, true, cancelable, listener));
        }
    }

    public static void displayProgressDialog(Activity activity, int titleStringResourceId, int messageStringResourceId, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        if (activity == null) {
            ZLog.error("displayProgressDialog() called with null activity!");
        } else {
            String title = titleStringResourceId == 0 ? null : activity.getString(titleStringResourceId);
            String message = messageStringResourceId == 0 ? null : activity.getString(messageStringResourceId);
            displayProgressDialog(activity, title, message, cancelable, onCancelListener);
        }
    }

    public static void dismissProgressDialog() {
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                ZLog.error(e.toString());
            }
            mProgressDialog = null;
        }
    }

    public boolean isTablet() {
        return UiUtil.isTablet(this);
    }

    public boolean isLargeTablet() {
        return UiUtil.isLargeTablet(this);
    }

    public boolean isLandscape() {
        return UiUtil.isLandscape(this);
    }

    public boolean isRentalsApp() {
        return false;
    }

    public boolean isRealEstateApp() {
        return false;
    }

    /** The app's saved-homes manager, from the app's component. */
    public FavoriteHomeManagerInterface getFavoriteHomeManager() {
        return Injector.injector(this, SavedHomesViewModel.SavedHomesViewModelInjector.class).favoriteHomeManager();
    }

    /** The app's notification manager, from the app's component. */
    public NotificationManagerInterface notificationManager() {
        return UrbanAirshipClientInjector.get(this).notificationManager();
    }

    /** The app's notification manager, as the older receivers and preference helpers ask for it. */
    public com.galvedex.android.ui.base.notifications.PushNotificationAdapter getPushNotificationAdapter() {
        NotificationManagerInterface manager = notificationManager();
        return manager instanceof com.galvedex.android.feature.notifications.manager.NotificationStateManager
                ? new com.galvedex.android.ui.base.notifications.NotificationManagerPushNotificationAdapter(
                        (com.galvedex.android.feature.notifications.manager.NotificationStateManager) manager)
                : null;
    }

    public SyncSavedSearchesType getSyncSavedSearchesType() {
        return isRentalsApp() ? SyncSavedSearchesType.RENTALS_ONLY :
                SyncSavedSearchesType.ALL;
    }

    private ZillowImageLoader mImageLoader;

    /**
     * The app's image loader: Picasso over a memory cache sized for this device, fetching through
     * ZillowImageDownloader (the app's OkHttp client with a disk cache), built on first use.
     */
    public synchronized ZillowImageLoader getImageLoader() {
        if (mImageLoader == null) {
            LruCache cache = new LruCache(this);
            ImageTelemetryBufferer imageTelemetryBufferer = new ImageTelemetryBufferer();
            Picasso picasso = new Picasso.Builder(this)
                    .memoryCache(cache)
                    .downloader(ZillowImageDownloader_Factory.newInstance(this,
                            UIZillowInjectors.get(this).getOkHttpClient(),
                            new ZillowImageDownloaderOnLoadListenerImpl(imageTelemetryBufferer)))
                    .indicatorsEnabled(getDebugging())
                    .build();
            mImageLoader = new PicassoZillowImageLoaderImpl(picasso, cache, imageTelemetryBufferer);
        }
        return mImageLoader;
    }

    /** Loads the request's image into its target view. */
    public void downloadImage(ZillowImageRequest imageRequest) {
        getImageLoader().downloadImage(imageRequest);
    }

    /** Reports the save (heart) button of a home's card being tapped. */
    public void trackSaveFavoriteButtonClick(Activity activity, com.galvedex.android.ui.base.mappable.MappableItem item,
            com.galvedex.android.zganalytics.schema.v2.Clickstream newLane,
            com.galvedex.android.ui.base.mappable.MappableItem.CardViewType cardViewType) {
        getAnalytics().trackEvent("Saved Homes", "Save home", cardViewType.name(), newLane);
    }

    /** Reports the unsave button of a saved home's card being tapped. */
    public void trackDeleteFavoriteButtonClick(Activity activity, com.galvedex.android.zganalytics.schema.v2.Clickstream newLane,
            com.galvedex.android.ui.base.mappable.MappableItem.CardViewType cardViewType) {
        getAnalytics().trackEvent("Saved Homes", "Unsave home", cardViewType.name(), newLane);
    }

    /** Cancels the image request loading into the view. */
    public void cancelImageDownload(ImageView view) {
        getImageLoader().cancelImageDownload(view);
    }

    /** Loads the request's image on the calling thread (not the main thread); null on failure. */
    public Bitmap downloadImageSynchronously(ZillowImageRequest imageRequest) {
        return getImageLoader().downloadImageSynchronously(imageRequest);
    }

    public String getAppVersion() throws PackageManager.NameNotFoundException {
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }
}
