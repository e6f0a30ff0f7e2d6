/*
 * Application base class that boots the shared services in a fixed order and then serves as a
 * process-wide singleton for configuration, cookies, dialogs, images and contacts. onCreate
 * settles debug mode, loads any device-farm test settings, initializes preferences and the web
 * service client, restores the cached app config, and posts a self-rescheduling hourly request
 * whose success callback replaces, persists and applies the config. Cookie transfers between the
 * HTTP client and the WebView all run under one shared lock object, so they never interleave.
 * Images go through one lazily built Picasso instance whose downloader and callbacks feed a static
 * telemetry bufferer. The progress dialog is a single static slot, so showing a new one dismisses
 * the old one first.
 */
package com.galvedex.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.support.multidex.MultiDexApplication;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.apptentive.android.sdk.Apptentive;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.UrlConnectionDownloader;
import com.squareup.picasso.ZillowPicassoUtils;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.ad.AdManager;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.analytics.UiAnalytics;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.experimentation.legacy.ABTestManager;
import com.galvedex.android.zillowmap.util.compatibility.AccountManagerWrapper;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ImageResolutionManager;
import com.galvedex.android.util.ImageTelemetryBufferer;
import com.galvedex.android.util.LocationUtil;
import com.galvedex.android.util.NetworkMonitor;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.zillowmap.util.compatibility.VMRuntimeWrapper;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.CookieList;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.android.webservices.volley.AppConfigUpdateVolleyRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

// Base class for all ZMM application objects
public abstract class ZillowBaseApplication extends MultiDexApplication implements AppConfigUpdateVolleyRequest.AppConfigUpdateListener
{
	/**
	 * File names used with FileUtil for the persisted cookie list, saved searches and app config;
	 * changing one makes data saved by older installs unreadable under the new name.
	 */
	public static final String COOKIE_FILE_NAME = "zillowCookieList";
    public static final String SAVED_SEARCH_FILE_NAME = "zillowSavedSearchList";
    public final static int ERROR_CODE_USER_LOGGED_OUT = 1008;
    public static final String APP_CONFIG_FILENAME = "zillowAppConfig";
    public static final int FILE_CACHE_SIZE = 60;
    public static final int MEMORY_CACHE_SIZE = 30;

    public static final int GOOGLE_NOW_RETRY_INTERVAL = 86400000; // (24 hours)
    /**
     * 60 min × 60 s × 1000 ms = 3,600,000 ms; the delay between app config requests in the
     * runnable posted from onCreate.
     */
    public static final int APP_CONFIG_UPDATE_INTERVAL = 3600000; // (1 hour) (60min)*(60sec)*(1000ms)
    /**
     * Static so that any activity can dismiss the dialog another activity showed; it holds at most
     * one dialog at a time, because every display call dismisses the previous one first.
     */
    protected static ProgressDialog mProgressDialog = null;

    protected ApiKeyManager mApiKeyManager;
    protected CrashReporter mCrashReporter;
    /**
     * Starts as an empty default config; readAppConfigFromFile replaces it during onCreate if a
     * saved copy exists, and each successful server update replaces it again.
     */
    protected AppConfig mAppConfig = new AppConfig();
    protected ResourceManager mResourceManager;
    protected boolean mDebugging = false;

    /**
     * Zero means not yet computed; getMaxBitmapSize fills it on first use and caches it.
     */
    protected int mMaxBitmapSize = 0;
    protected int mNewNotificationsCount;

	/**
	 * Set by the constructor and read through getInstance; the static callers and the hourly
	 * runnable reach the application through it.
	 */
	protected static ZillowBaseApplication mZillowBaseApp;
	
	/**
	 * The no-argument Handler binds to the looper of the constructing thread, the main thread for
	 * an Application, so the hourly config runnable runs there.
	 */
	protected Handler mHandler = new Handler();
	
	/**
	 * Lock shared by every cookie sync, clear and save method, and handed to callers by
	 * getCookieSyncObject so outside code can hold it across several cookie steps.
	 */
	private Object mCookieSyncObject = new Object();

    /**
     * Stays -1 until onCreate records System.currentTimeMillis().
     */
    private long mOnCreateTimestamp = -1;

    /**
     * Set in onCreate only when a device-farm config was found in one of the two external
     * directories.
     */
    private boolean mRunningOnDeviceFarm = false;
	
	/**
	 * Only one instance may exist: the assertion fires if the static slot is already filled, and
	 * then the slot is overwritten with this instance.
	 */
	public ZillowBaseApplication() {
		ZAssert.assertTrue(mZillowBaseApp == null, "Only one instance of ZillowBaseApplication allowed!");
		mZillowBaseApp = this;
	}
	
	/**
	 * Asserts rather than creates, so calling this before the application has been constructed
	 * fails the assertion instead of building an instance.
	 */
	public static ZillowBaseApplication getInstance() {
		ZAssert.assertTrue(mZillowBaseApp != null);
		return mZillowBaseApp;
	}
	
	/**
	 * Debug mode, logging and assertions are switched together, so turning debugging off also
	 * silences ZLog output and ZAssert checks.
	 */
	public void setDebugging(boolean debugging) {
		mDebugging = debugging;
		ZLog.setLogging(debugging);
		ZAssert.setAssertions(debugging);
	}
	
	public boolean getDebugging() {
		return mDebugging;
	}
	
	/**
	 * Subclasses override this; the empty default means no trials are requested and the string
	 * built from it is empty.
	 */
	protected ABTestManager.ABTestTrial[] getRequestedABTrials() {
		// Return the AB trials the client wants to register for with the server.
		ABTestManager.ABTestTrial[] trials = {};
		return trials;
	}
	
	/**
	 * Joins the trial enum names with commas and no spaces, e.g. trials A and B give "A,B"; a null
	 * or empty array gives "".
	 */
	public String getRequestedABTrialsString() {
		ABTestManager.ABTestTrial[] reqTrials = getRequestedABTrials();

        StringBuilder sb = new StringBuilder();
        if (reqTrials != null) {
            for (int i = 0; i < reqTrials.length; i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(reqTrials[i].name());
            }
        }
		
		return sb.toString();
	}

    /**
     * Returns the time when onCreate of the base application was reached.
     */
    public long getOnCreateTimestamp() {
        return mOnCreateTimestamp;
    }

    /**
     * Returns true if the app is being run on a device in the Device Farm testing grid
     */
    public boolean runningOnDeviceFarm() {
        return mRunningOnDeviceFarm;
    }

	@Override
	public void onCreate()
	{
        // Debug state is settled first so that every later log and assertion in onCreate follows
        // it; createApiKeyManager must also run before getApiKey is used further down.
        boolean isDebuggable = ZillowBaseApplication.getIsDebuggable(this);
		setDebugging(isDebuggable);
        mApiKeyManager = createApiKeyManager();
        mOnCreateTimestamp = System.currentTimeMillis();
        ZLog.verbose("startup: BaseApp.onCreate timestamp=" + mOnCreateTimestamp);

        ZillowTelemetryUtil.recordAppStartup();

		NetworkMonitor.createInstance();

        // Device Farm testing
        File externalDir = Environment.getExternalStorageDirectory();
        // The external storage root is tried first, then the app-specific external files
        // directory; externalDir is reassigned so the path logged below is the directory that
        // actually held the settings.
        String testSettings = loadDeviceFarmConfig(externalDir);
        if (testSettings == null) {
            externalDir = getExternalFilesDir(null);
            testSettings = loadDeviceFarmConfig(externalDir);
        }
        if (testSettings != null) {
            HashMap<String, Object> args = new HashMap<>();
            args.put("ConfigJsonLocation", externalDir.getPath());
            ZillowTelemetryUtil.logEvent("DeviceFarmStartup",args,true);
            mRunningOnDeviceFarm = true;
            NetworkMonitor.getInstance().start();
        }

        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        // Strict mode is only considered for debuggable builds with empty test settings, so
        // device-farm runs never get strict-mode penalties such as the screen flash.
        configureStrictMode(isDebuggable && StringUtil.isEmpty(testSettings), prefs);

		ZLog.info("ZillowBaseApplication onCreate()");
		// Runs after the early setup above, so debugging, telemetry and the network monitor are
		// already live when the superclass initializes.
		super.onCreate();

        // Force initialization of AsyncTask on the main thread at application start.
        try {
            // Loading the class here makes its static initialization happen on the main thread; on
            // platform versions whose AsyncTask creates a static Handler at class load, that
            // Handler then binds to the main looper.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            ZLog.error(e);
        }

        if (isDebuggable) {
            // Crash reports are only created when the app is debuggable.
            mCrashReporter = new CrashReporter(this);
        }
        PreferenceUtil.initialize(this);
        // Process test settings after PreferenceUtil.initialize() so the overriding implementation can use preferences
        if (!StringUtil.isEmpty(testSettings)) {
            processTestSettings(testSettings);
        }

        // The first-run preference defaults to true when it has never been written, so a fresh
        // install reports true here.
        ZillowTelemetryUtil.logCrashKVP("firstRunAfterInstall",
            PreferenceUtil.getBoolean(R.string.pref_key_first_run, true));
        Date date = PreferenceUtil.getDate(R.string.pref_key_first_run_date, null);
        // The first-run date is written only when absent, so it keeps the date of the first launch
        // that reached this point.
        if (date == null) {
            PreferenceUtil.setDate(R.string.pref_key_first_run_date, new Date());
        }

		// Must come after PreferenceUtil and before the host check below, since getWebHostDomain
		// depends on the client being initialized.
		ZillowWebServiceClient.initialize(this, getUserAgentApp(), getZwsid(), getDebugging());
        // The comparison ignores case and is against one fixed production host; any other
        // configured host shows the warning toast on every launch.
        if (!"https://www.galvedex.com".equalsIgnoreCase(ZillowWebServiceClient.getWebHostDomain())) {
            DialogUtil.displayToast(
                    this,
                    "WARNING: This version of the Zillow application is using a Zillow test server.  Home data " +
                            "may not be available for all areas.");
        }

        // Loads the config saved by an earlier successful update, so the app has the last known
        // config before the first network reply arrives.
        readAppConfigFromFile();

        // Do this before ResourceManager.getInstance()
        ABTestManager.getInstance(this);

		// Computed once here and captured by the runnable, so every hourly request sends the same
		// trial list.
		String registeredABTrials = getRequestedABTrialsString();

		String suppressResKey = getString(R.string.pref_key_suppress_resource_updates);
		boolean suppressResourceUpdate = prefs.getBoolean(suppressResKey, false); 
		// The manager reads the suppress setting itself.
		mResourceManager = new ResourceManager(this, prefs);

        FontManager.initialize(this);

        // This runnable triggers a request that runs every hour to fetch app configuration data.
        mHandler.post(new Runnable() {
			@Override
			public void run() {
				ZillowBaseApplication zba = ZillowBaseApplication.getInstance();

				String packageName = zba.getPackageName();
                String ver;
                try {
                    ver = zba.getAppVersion();
                } catch (PackageManager.NameNotFoundException e) {
                    ZLog.error("App name: " + packageName + " not found by package manager");
                    return;
                }
                // The application itself is the listener, so the reply lands in
                // onAppConfigUpdateSuccess or onAppConfigUpdateFailure.
                AppConfigUpdateVolleyRequest vr = new AppConfigUpdateVolleyRequest(ZillowBaseApplication.this,
                        packageName, ver, registeredABTrials);
                ZillowWebServiceClient.getVolleyRequestQueue().add(vr);
				mHandler.postDelayed(this, APP_CONFIG_UPDATE_INTERVAL);
			}
		});

        AdManager.initialize();

        FacebookSdk.sdkInitialize(this);
        // A value stored under FACEBOOK_APP_ID_KEY in the default preferences wins over the key
        // from the API key manager; the manager's key is only the fallback.
        String facebookAppId = getApiKey(ApiKeyManager.ApiId.FACEBOOK_APP_ID);
        // check for a preference with this key, which will override the current api key
        setFacebookAppId(SharedPreferencesWrapper.getDefaultSharedPreferences(this).getString(FACEBOOK_APP_ID_KEY,
            facebookAppId));


        // Both the key and the signature come from the API key manager, so this needs
        // createApiKeyManager to have run at the top of onCreate.
        Apptentive.register(this, getApiKey(ApiKeyManager.ApiId.APPTENTIVE_APP_KEY),
                getApiKey(ApiKeyManager.ApiId.APPTENTIVE_APP_SIGNATURE));
	}

    public void setFacebookAppId(String facebookAppId) {
        ZLog.debug("Set facebook app api: " + facebookAppId);
        FacebookSdk.setApplicationId(facebookAppId);
    }

    /**
     * Returns the device-farm settings string or null. From Android 6 (M) on, config.json must
     * exist but its contents are not read; the settings are built from marker files beside it. On
     * older versions the file's contents are returned as they are.
     */
    private String loadDeviceFarmConfig(File directory) {
        FileInputStream fis = null;
        String retVal = null;
        try {
            File f = new File(directory, "config.json");
            String configContents;
            if (f.exists() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                // On Android 6 and later the environment is selected by marker files next to config.json
                // instead of reading its contents.
                File f1 = new File(directory, "config.var.environment=production");
                File f2 = new File(directory, "config.var.environment=mb0");
                File f3 = new File(directory, "config.var.environment=mb1");
                File f4 = new File(directory, "config.var.environment=develop");
                File f5 = new File(directory, "config.var.environment=candidate");
                String environment = null;
                int count = 0;
                if (f1.exists()) {
                    // The slashes are escaped as \/ because the value is embedded in a JSON string
                    // below; the backslash pairs in the Java source produce one backslash each.
                    environment = "http:\\/\\/www.galvedex.com"; // production environment
                    count++;
                }
                if (f2.exists()) {
                    environment = "http:\\/\\/env1.test.example";
                    count++;
                }
                if (f3.exists()) {
                    environment = "http:\\/\\/env2.test.example";
                    count++;
                }
                if (f4.exists()) {
                    environment = "http:\\/\\/env3.test.example";
                    count++;
                }
                if (f5.exists()) {
                    environment = "http:\\/\\/env4.test.example";
                    count++;
                }
                // Make sure only one environment is requested; else, throw
                if (count > 1) {
                    throw new IllegalStateException("Multiple config.var.environment files exist.  Aborting.");
                }
                // With config.json present but no marker file, environment stays null and the
                // method returns null, as if no test settings existed.
                if (!StringUtil.isEmpty(environment)) {
                    // Produces a one-element JSON array with a single environment_url field, the
                    // same string the pre-M branch would read from config.json.
                    retVal = configContents = "[{\"environment_url\":\"" + environment + "\"}]";
                } else {
                    retVal = configContents = null;
                }
                ZLog.verbose("config.json contents(Android6):\n" + configContents);
            } else {
                // This branch is also taken on M and later when config.json does not exist; the
                // constructor then throws FileNotFoundException and the method returns null.
                fis = new FileInputStream(f);
                retVal = configContents = StreamUtil.readStringFromStream(fis);
                ZLog.verbose("config.json contents:\n" + configContents);
            }
        } catch(FileNotFoundException ex) {
            // The directory listing is a diagnostic for older versions only and only runs when
            // logging is on; its own failures are logged and ignored.
            if (ZLog.getLogging()) {
                ZLog.warn("FAILED to read config.json: " + ex);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        enumerateFiles("External Storage", directory);
                    } catch (Exception ex2) {
                        ZLog.verbose("Error enumerating external storage directory: " + ex2);
                    }
                }
            }
        } finally {
            // Runs on every exit path; fis is still null when the Android 6 branch ran or when
            // opening the stream failed.
            StreamUtil.closeQuietly(fis);
        }
        return retVal;
    }

    /**
     * Walks the tree depth-first and logs only regular files; directories are recursed into, not
     * logged, and a null or non-directory root is ignored.
     */
    private void enumerateFiles(String prefix, File root) {
        if ((root == null) || !root.isDirectory()) {
            return;
        }
        File[] files = root.listFiles();
        for (File f : files) {
            if (f.isDirectory()) {
                enumerateFiles(prefix, f);
            } else {
                ZLog.verbose(prefix + ": " + f.getPath() + " (" + (f.isDirectory() ? "D" : "F") + ")");
            }
        }
    }

    /**
     * Hook for subclasses; onCreate calls it only with non-empty settings and only after
     * PreferenceUtil.initialize.
     */
    protected void processTestSettings(String testSettings) {
        // Do nothing
    }

    /**
     * Get the debug mode
     *
     * @param app the application
     * @return true if debug mode is enabled, false otherwise
     */
    public static boolean getIsDebuggable(Application app) {
        // The manifest's debuggable flag is only the default: a stored pref_key_debugging value
        // overrides it in either direction, so a release build can be switched into debug mode and
        // a debug build out of it.
        boolean isDebuggable = false;
        try {
            ApplicationInfo appInfo = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), 0);
            // The flag is tested with a mask because ApplicationInfo.flags packs many bits into
            // one int.
            isDebuggable = ((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE);
            System.out.println("Default debugging = " + isDebuggable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
        String dbgPrefKey = app.getString(R.string.pref_key_debugging);
        isDebuggable = prefs.getBoolean(dbgPrefKey, isDebuggable);
        return isDebuggable;
    }

    /**
     * The base class always answers false; app modules override it.
     */
    public boolean isReleaseApp() {
        // Override in the specific app modules to determine if this app is a release or development build.
        return false;
    }

	/**
	 * Android invokes onTerminate only in emulated processes, not on production devices, so
	 * cleanup placed here does not run on real devices.
	 */
	@Override
	public void onTerminate() {
		ZillowWebServiceClient.cleanup();
		super.onTerminate();
		ZLog.info("ZMMApplication onTerminate()");
	}	
	
    public abstract List<ActivityLifecycleHelper> getActivityLifecycleHelpers(FragmentActivity activity);

    public abstract ZillowAnalyticsInterface getAnalytics();
    
	protected abstract String getUserAgentApp();
	protected abstract String getZwsid();
	
	/**
	 * Only calls onLowMemory when isMemoryLow reports pressure, so callers can invoke it often at
	 * little cost.
	 */
	public static void checkLowMemory() {
		if (ZillowBaseApplication.isMemoryLow()) {
        	ZillowBaseApplication.getInstance().onLowMemory();
		}		
	}
	
	/**
	 * Low memory means the Java heap in use plus externally allocated bytes reaches half of the
	 * VM's maximum heap. Example: max 256 MB, Java 100 MB, external 30 MB gives 130 ≥ 128, so
	 * true. Without VMRuntime support the answer is always false.
	 */
	public static boolean isMemoryLow() {
		boolean retVal;
		if (AndroidCompatibility.isVMRuntimeSupported()) {

			Runtime runtime = Runtime.getRuntime();
			// Max memory that the VM will attempt to use
			final long maxHeap = runtime.maxMemory();
			// Java heap memory allocated (Java Objects including view bitmaps)
			final long javaHeap = (runtime.totalMemory() - runtime.freeMemory());
			VMRuntimeWrapper runtimeWrapper = VMRuntimeWrapper.getInstance();
			// Amount of external heap allocated
			final long externalHeap = runtimeWrapper.getExternalBytesAllocated();  

			retVal = ((javaHeap + externalHeap) >= (maxHeap * 0.5));
		} else {
			// Assume we do not have a low memory situation in this case
			retVal = false;
		}
		
		return retVal;
	}

	public ZGeoPoint getLastKnownLocation() {
		return LocationUtil.getLastKnownLocation(this);
	}
	
	private static final String FACEBOOK_APP_ID_KEY = "facebook_app_id";

	/**
	 * Delegates to the manager created in onCreate; calling it before onCreate hits a null
	 * manager.
	 */
	public String getApiKey(ApiKeyManager.ApiId apiId) {
        return mApiKeyManager.getKey(apiId);
    }
	
	public boolean getDefaultAnalyticsEnabled() {
		return true;
	}

    private AccountManagerWrapper mAccountMgr;

    /**
     * Created lazily on first call and reused afterwards; getPrimaryEmailAddress builds its own
     * wrapper instead of using this one.
     */
    public AccountManagerWrapper getAccountManager() {
        if (mAccountMgr == null) {
            mAccountMgr = new AccountManagerWrapper(this);
        }
        return mAccountMgr;
    }

    /**
     * Null unless the app was debuggable when onCreate ran.
     */
    public CrashReporter getCrashReporter() {
        return mCrashReporter;
    }

	public boolean isCameraAvailable() {
		return this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}

    /**
     * @deprecated
     * Use {@link #useHighResImage(boolean, boolean)} instead; this call checks the device resolution only.
     *
     * @return true if a high res photo should be requested
     */
    @Deprecated
	public boolean useHighResImage() {
		return useHighResImage(true, false);
	}

    /**
     * Informs our library photo definition asset loaders if a high res (ie, NRT) image should be loaded.
     * @param checkDeviceResolution Load high-res images for devices that have a density of xhdpi or better.
     * @param checkNetworkBandwidth Load high-res images for devices that have "fast" network access speeds based on past behavior and the current network.
     * @return result of the check logic based on device resolution and network bandwidth.
     */
    public boolean useHighResImage(boolean checkDeviceResolution, boolean checkNetworkBandwidth) {
		// Tablets pass the resolution check whatever their density.
		boolean resolutionOk = UiUtil.isTablet(this) || UiUtil.isXhdpiOrGreater(this);
		boolean bandwidthOk = ImageResolutionManager.shouldRequestHighResImage();
		boolean useHighResImage = true;

		if (checkDeviceResolution && !resolutionOk) {
			useHighResImage = false;
		}
		if (useHighResImage && checkNetworkBandwidth && !bandwidthOk) {
			useHighResImage = false;
		}

        if (ZLog.getLogging()) {
            String msg = String.format("useHighResImage: ckRes=%b(%b), ckSpeed=%b(%b), result=%b", 
                    checkDeviceResolution, resolutionOk, checkNetworkBandwidth, bandwidthOk, useHighResImage);
            ZLog.verbose(msg);
        }

		return useHighResImage;
	}

	/**
	 * True when either the GPS or the network provider exists, except that one hard-coded
	 * Build.MODEL value forces false even if a provider is reported.
	 */
	public boolean hasLocationProvider() {
	    boolean hasLocationProvider = false;
	    LocationManager locationManager = (LocationManager)getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

	    if(locationManager.getProvider(LocationManager.GPS_PROVIDER) != null
	    || locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
	    	hasLocationProvider = true;
	    }

        // determine if the device is a Kindle Fire as they do not come with location services.
	    if (android.os.Build.MODEL.equals("Kindle Fire")) {
	    	ZLog.verbose("Kindle Fire doesn't have location services");
	        hasLocationProvider = false;
	    }

	    return hasLocationProvider;
	}

    public abstract String getComscoreAppName();

    public abstract String getComscoreHashCode();

    public abstract String getComscoreClientId();

    /**
     * Return an intent for sending feedback via an email client
     *
     * @return Intent to launch the email client
     */
    public Intent getFeedbackEmailIntent() {
        return FeedbackEmail.getFeedbackEmailIntent(this);
    }

    public String getLastSignInEmail() {
        return PreferenceUtil.getString(R.string.pref_key_email_address, null);
    }

    /**
     * A null activity is logged and nothing is shown. Failures inside builder.show() are logged
     * with the title and message rather than thrown to the caller.
     */
    public static void displayAlertDialog(final Activity activity, String title, String message, final DialogInterface.OnClickListener listener) {
        if (activity == null) {
            ZLog.error("displayAlertDialog() called with null activity!");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(DialogUtil.getAlertDialogIcon(activity));
            builder.setTitle(title);
            builder.setMessage(message);

            // The positive button cancels the dialog before forwarding the click, so a listener
            // that checks the dialog sees it already cancelled; a null listener just closes it.
            builder.setPositiveButton(R.string.alert_positive_button_label, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    if (listener != null) {
                        listener.onClick(dialog, id);
                    }
                }
            });

            try {
                builder.show();
            } catch (Exception e) {
                ZLog.error("Error displaying dialog; title=" + title + ", message=" + message);
            }
        }
    }

    // Write an object to a file
    public void writeObjectToFile(Serializable savedObject, String fileName) {
        FileUtil.writeObjectToFile(savedObject, fileName, this);
    }

    // Read an object from a file
    public Object readObjectFromFile(String fileName) {
        return FileUtil.readObjectFromFile(fileName, this);
    }

    /**
     * Empties the WebView store entirely, drops the non-essential cookies on the HTTP client side,
     * then copies what remains back into the WebView. All three steps run under the cookie lock so
     * no other sync can slip between them.
     */
    public void clearNonEssentialCookies() {
        ZLog.debug("clearNonEssentialCookies");
        synchronized (mCookieSyncObject) {
            CookieManager cookieMgr = CookieManager.getInstance();
            cookieMgr.removeAllCookie();
            ZillowWebServiceClient.clearNonEssentialCookies();
            syncCookiesFromHttpClientToWebView();
        }
    }

    /**
     * Copies the cookies held by the HttpClient into the WebView cookie store, so the WebView
     * can use the same session as the web service calls.
     */
    public void syncCookiesFromHttpClientToWebView() {
        synchronized (mCookieSyncObject) {
            ZLog.verbose("COOKIE: Synching cookies (mutex) from HttpClient to Webview...");
            List<HttpCookie> cookies = ZillowWebServiceClient.getCookies();

            if (!cookies.isEmpty()) {
                // createInstance must precede CookieSyncManager.getInstance in the loop below,
                // which otherwise throws.
                CookieSyncManager.createInstance(this);
                final CookieManager cookieMgr = CookieManager.getInstance();

                boolean webViewSynchronized = false;
                // The cookie list may be modified concurrently; retry a few times on ConcurrentModificationException.
                final int MAX_SYNC_TRIES = 3;
                int syncTryCount = 0;

                // A ConcurrentModificationException restarts iteration from the first cookie, so
                // cookies set before the failure are set again; after three failed passes the
                // method gives up and only logs.
                while (syncTryCount < MAX_SYNC_TRIES) {
                    try {
                        for (HttpCookie cookie : cookies) {
                            StringBuilder strCookie = new StringBuilder(cookie.getName() + "=" + cookie.getValue());
                            // A max-age of zero or less is not written, so such cookies reach the
                            // WebView without an expiry attribute.
                            if (cookie.getMaxAge() > 0) {
                                strCookie.append("; max-age=" + cookie.getMaxAge());
                            }
                            if (cookie.getPath() != null) {
                                strCookie.append("; path=" + cookie.getPath());
                            }
                            if (cookie.getDomain() != null) {
                                strCookie.append("; domain=" + cookie.getDomain());
                            }

                            ZLog.verbose("COOKIE: Setting WebView cookie " + cookie.getName());

                            cookieMgr.setCookie(ZillowWebServiceClient.getWebHostDomain(), strCookie.toString());
                            // Flushed after each cookie rather than once at the end, so cookies
                            // set before a mid-loop failure are already persisted.
                            CookieSyncManager.getInstance().sync();
                        }
                        webViewSynchronized = true;
                        break;
                    } catch (ConcurrentModificationException cme) {
                        ZLog.warn("COOKIE: CME Failure!!  Re-trying sync loop");
                        ZillowTelemetryUtil.logBreadcrumb("CME in syncCookiesFromHttpClientToWebView -- retrying");
                    }

                    syncTryCount++;
                }

                if (webViewSynchronized) {
                    ZLog.verbose("COOKIE: Cookie sync completed successfully");
                } else {
                    ZLog.warn("COOKIE: Giving up on cookie sync");
                }
            }
        }
    }

    /**
     * Copy cookies from WebView to HttpClient
     */
    public void syncCookiesFromWebViewToHttpClient() {
        synchronized (mCookieSyncObject) {
            final String webHost = UrlUtil.getHostFromUri(ZillowWebServiceClient.getWebHostDomain());
            final String apiHost = UrlUtil.getHostFromUri(ZillowWebServiceClient.getApiHostDomain());

            ZLog.verbose("COOKIE: Synching cookies (mutex) from Webview to HttpClient...");
            final CookieManager cookieMgr = CookieManager.getInstance();
            final String cookieString = cookieMgr.getCookie(webHost);

            if (!StringUtil.isEmpty(cookieString) && !StringUtil.isEmpty(webHost) && !StringUtil.isEmpty(apiHost)) {
                for (final String cookie : cookieString.split(";")) {
                    final String[] pair = cookie.split("=", 2);
                    // Fragments without '=' produce a one-element array and are skipped.
                    if (pair.length > 1) {
                        HttpCookie httpCookie = new HttpCookie(pair[0].trim(), pair[1].trim());
                        httpCookie.setDomain(apiHost);
                        ZLog.verbose("COOKIE: Setting HttpClient cookie " + httpCookie.getName());
                        ZillowWebServiceClient.setCookie(httpCookie);
                    }
                }
            }
        }
    }

    /**
     * Save the HttpClient cookies to file.
     */
    public void saveCookies() {
        synchronized (mCookieSyncObject) {
            ZillowWebServiceClient.saveCookies();
        }
    }

    public Object getCookieSyncObject() {
        return mCookieSyncObject;
    }

    /**
     * Dismisses any current dialog first, then creates the new one on the activity's UI thread, so
     * the static slot is assigned only when that runnable runs. If the activity is finishing, the
     * old dialog is still dismissed and no new one appears.
     */
    private static void displayProgressDialog(final Activity activity, final String title, final String message, final boolean cancelable, final DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The fourth argument makes the progress indeterminate; the cancel listener is
                    // only reachable when cancelable is true.
                    mProgressDialog = ProgressDialog.show(activity, title, message, true, cancelable, listener);
                }
            });
        }
    }

    /**
     * A resource id of 0 means no title or no message and maps to null instead of a string lookup.
     */
    public static void displayProgressDialog(Activity activity, int titleStringResourceId, int messageStringResourceId, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        if (activity == null) {
            ZLog.error("displayProgressDialog() called with null activity!");
        } else {
            String title;
            if (titleStringResourceId == 0) {
                title = null;
            } else {
                title = activity.getString(titleStringResourceId);
            }
            String message;
            if (messageStringResourceId == 0) {
                message = null;
            } else {
                message = activity.getString(messageStringResourceId);
            }
            displayProgressDialog(activity, title, message, cancelable, onCancelListener);
        }
    }

    /**
     * Exceptions from dismiss are logged and the slot is cleared anyway, so a failed dismiss never
     * leaves a stale reference behind.
     */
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

    public boolean isTabletScreenNarrow() {
        return UiUtil.isTabletScreenNarrow(this);
    }

    public boolean isLandscape() {
        return UiUtil.isLandscape(this);
    }

    /**
     * True only for a tablet that is neither large nor in landscape.
     */
    public boolean isSmallTabletInPortrait() {
        return isTablet() && !isLargeTablet() && !isLandscape();
    }

    public boolean isRentalsApp() {
        return false;
    }

    public boolean isRealEstateApp() {
        return false;
    }

    public boolean getSupportsWearApp() {
        return false;
    }

    /**
     * Interface for listeners for asynchronous image download requests.
     */
    public interface ImageDownloadListener {
        void onImageDownloadStart();
        void onImageDownloadEnd(Bitmap bitmap, String imageUrl, int zpid, Object callerObject);
    }

    /**
     * Keyed by image URL; each entry lives from the request until its success or failure callback
     * removes it.
     */
    private ConcurrentHashMap<String, Target> mTargetStorage = new ConcurrentHashMap<String, Target>();

    @Deprecated
    public Bitmap downloadImage(final String imageUrl, final int zpid, final Object extra, final ImageDownloadListener listener) {
        Target newTarget = new Target() {
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                listener.onImageDownloadEnd(null, imageUrl, zpid, extra);

                // The download is finished, so the target no longer needs to be held.
                mTargetStorage.remove(imageUrl);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                listener.onImageDownloadEnd(bitmap, imageUrl, zpid, extra);

                // The download is finished, so the target no longer needs to be held.
                mTargetStorage.remove(imageUrl);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                listener.onImageDownloadStart();
            }
        };

        // Save in map to prevent Target from being GC before image is downloaded.
        mTargetStorage.put(imageUrl, newTarget);
        getPicassoInstance().load(imageUrl).into(newTarget);

        return null;
    }

    /**
     * Called when the login/registration workflow is abandoned. Does nothing by default.
     * @param abandoned Whether the login registration workflow was abandoned.
     */
    public void notifyLoginRegistrationAbandoned(boolean abandoned) {
        // no-op
    }

    private LruCache mPicassoCache;
    private Picasso mPicassoInstance;

    /**
     * Built once under the instance lock and reused; image loads run on a fixed pool of 4 threads,
     * and debug builds show Picasso's source indicators on images.
     */
    protected synchronized Picasso getPicassoInstance() {
        if (mPicassoInstance == null) {
            Picasso.Builder builder = new Picasso.Builder(this);
            builder.downloader(new ZillowUrlConnectionDownloader(this));
            if (getDebugging()) {
                builder.indicatorsEnabled(true);
            }
            builder.executor(Executors.newFixedThreadPool(4));

            // Devices matched by deviceHasAdreno420GPU get a fixed cache of 1024 × 1024 × 20 =
            // 20,971,520 bytes; all others get Picasso's context-based default size.
            if (deviceHasAdreno420GPU()) {
                mPicassoCache = new LruCache(1024 * 1024 * 20); // 20 mb
            } else {
                mPicassoCache = new LruCache(this);
            }
            builder.memoryCache(mPicassoCache);

            mPicassoInstance = builder.build();
        }

        return mPicassoInstance;
    }

    /**
     * Shared by the async image path and the static downloader class, so records for one URL come
     * from both: recordInitialRequest here, recordIssueTime and recordSize in the downloader,
     * recordCompletion in the callback.
     */
    static ImageTelemetryBufferer sImageTelemetryBufferer = new ImageTelemetryBufferer();

    /**
     * Loads into the request's target view; a placeholder or error id of 0 and a null bitmap
     * config mean that option is left at Picasso's default. A progress bar, if given, is shown now
     * and hidden on both success and failure.
     */
    public void downloadImage(final ZillowImageRequest imageRequest) {
        ZLog.verbose("Requesting image: " + imageRequest.mImageUrl);


        RequestCreator rc = getPicassoInstance().load(imageRequest.mImageUrl);
        if (imageRequest.mPlaceholderResId != 0) {
            rc.placeholder(imageRequest.mPlaceholderResId);
        }
        if (imageRequest.mErrorResId != 0) {
            rc.error(imageRequest.mErrorResId);
        }
        if (imageRequest.mBitmapConfig != null) {
            rc.config(imageRequest.mBitmapConfig);
        }

        if (imageRequest.mProgressBar != null) {
            imageRequest.mProgressBar.setVisibility(View.VISIBLE);
        }

        sImageTelemetryBufferer.recordInitialRequest(imageRequest.mImageUrl);

        rc.into(imageRequest.mTargetImage, new Callback() {
            @Override
            public void onError() {
                commonLogic(false);
            }

            @Override
            public void onSuccess() {
                commonLogic(true);
            }

            // Both outcomes share this so that telemetry completion and hiding the progress bar
            // cannot drift apart between the two callbacks.
            private void commonLogic(boolean success) {
                sImageTelemetryBufferer.recordCompletion(imageRequest.mImageUrl, success);

                if (imageRequest.mProgressBar != null) {
                    imageRequest.mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * RequestCreator.get blocks the calling thread until the bitmap is loaded, and Picasso rejects
     * it on the main thread. An IOException is printed and turned into a null result.
     */
    public Bitmap downloadImageSynchronously(final ZillowImageRequest imageRequest) {
        RequestCreator rc = getPicassoInstance().load(imageRequest.mImageUrl);
        if (imageRequest.mPlaceholderResId != 0) {
            rc.placeholder(imageRequest.mPlaceholderResId);
        }
        if (imageRequest.mErrorResId != 0) {
            rc.error(imageRequest.mErrorResId);
        }
        if (imageRequest.mBitmapConfig != null) {
            rc.config(imageRequest.mBitmapConfig);
        }

        Bitmap bmp;
        try {
            bmp = rc.get();
        } catch (IOException e) {
            e.printStackTrace();
            bmp = null;
        }

        return bmp;
    }

    /**
     * Wraps the stock downloader only to record when each network load starts and the response's
     * content length and whether it came from cache.
     */
    static class ZillowUrlConnectionDownloader extends UrlConnectionDownloader {
        public ZillowUrlConnectionDownloader(Context context) {
            super(context);
        }

        @Override
        public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
            String uriString = uri.toString();
            sImageTelemetryBufferer.recordIssueTime(uriString);

            Downloader.Response response = super.load(uri, networkPolicy);
            sImageTelemetryBufferer.recordSize(uriString, response.getContentLength(), ZillowPicassoUtils.isFromCache(response));
            return response;
        }
    }

    /**
     * Both cache helpers do nothing until getPicassoInstance has run once, because mPicassoCache
     * is only assigned there.
     */
    protected void addToImageMemoryCache(String url, Bitmap bitmap) {
        if (mPicassoCache != null) {
            mPicassoCache.set(url, bitmap);
        }
    }

    protected void clearImageMemoryCache() {
        if (mPicassoCache != null) {
            mPicassoCache.clear();
        }
    }

    private MortgageStateManager mMortgageStateManager;

    public MortgageStateManager getMortgageStateManager() {
        return mMortgageStateManager;
    }

    public void setMortgageStateManager(MortgageStateManager mortgageStateManager) {
        mMortgageStateManager = mortgageStateManager;
    }

    /**
     * Example: a 1080 × 1920 screen gives max(1080, 1920) × 2 = 3840. The result is computed once,
     * so a later change in screen dimensions is not picked up.
     */
    public int getMaxBitmapSize() {
        // Two times the largest screen dimension.
        if (mMaxBitmapSize == 0) {
            int width = DisplayUtilities.getScreenWidth(this);
            int height = DisplayUtilities.getScreenHeight(this);
            mMaxBitmapSize = Math.max(width, height) * 2;
        }
        return mMaxBitmapSize;
    }

    /**
     * Returns the first account name that matches the pattern, in the order the account manager
     * lists them, or null when none matches or account manager support is missing.
     */
    public String getPrimaryEmailAddress() {
        // Assume the first email address registered with the account manager that looks like an email address
        // is the best choice for the user's "primary" email address.
        String emailAddress = null;

        if (AndroidCompatibility.isAccountManagerSupported()) {
            // The pattern has only lowercase letter ranges and no case-insensitive flag, so a name
            // containing an uppercase letter does not match.
            Pattern pattern = Pattern.compile("^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$");
            AccountManagerWrapper manager = new AccountManagerWrapper(this);
            AccountManagerWrapper.AccountWrapper[] accounts = manager.getAccounts();

            if (accounts != null) {
                for (AccountManagerWrapper.AccountWrapper account : accounts) {
                    if (pattern.matcher(account.name).matches()) {
                        emailAddress = account.name;
                        break;
                    }
                }
            }
        }

        return emailAddress;
    }

    /**
     * Goes through the singleton, which under the constructor's one-instance rule is this object;
     * NameNotFoundException is passed on to the caller, and the hourly runnable stops when it
     * receives one.
     */
    public String getAppVersion() throws PackageManager.NameNotFoundException {
        String name = getInstance().getPackageName();
        PackageInfo info = getInstance().getPackageManager().getPackageInfo(name, 0);
        return info.versionName;
    }

    /**
     * Either push channel is enough; the Google Play services check runs first.
     */
    public boolean isPushMessagingAvailable() {
        return GooglePlayServicesCompatibility.isGooglePlayServicesAvailable() ||
                AndroidCompatibility.isAmazonDeviceMessagingAvailable();
    }

    public abstract PushNotificationAdapter getPushNotificationAdapter();

    public AppConfig getAppConfig() {
    	return mAppConfig;
    }
    
    @Override
    public void onAppConfigUpdateStart() {
        ZLog.verbose("onAppConfigUpdateStart()");
    }

    @Override
    public void onAppConfigUpdateSuccess(AppConfigUpdateVolleyRequest originalRequest, AppConfig result) {
        ZLog.verbose("onAppConfigUpdateEnd()");
        if (result != null) {
            mAppConfig = result;
            writeAppConfigToFile();
            ZLog.verbose("Downloaded new app configuration from Zillow server");
            ZLog.verbose("Parcels enabled = " + ParcelConfig.isEnabled());
            for ( String tileServer : ParcelConfig.getTileServers() ) {
            	ZLog.verbose("Parcel tile server = " + tileServer);
            }
            ABTestManager abTestManager = ABTestManager.getInstance();
            if (abTestManager != null) {
                // The A/B block is skipped entirely when no ABTestManager instance exists, which
                // also skips recording treatments with crash reports.
                abTestManager.processServerABInfo(mAppConfig.getABTestConfig());
                UiAnalytics.processServerABTestInfo(mAppConfig.getABTestConfig());

                // Record the test treatments with crash reports
                ABTestManager.ServerABTestInfo[] abTestInfo = result.getABTestConfig();
                if (abTestInfo != null) {
                    for (ABTestManager.ServerABTestInfo serverInfo : abTestInfo) {
                        // Each trial becomes one crash key prefixed "ab_" with the treatment name
                        // as value, e.g. trial X with treatment T logs ab_X = T.
                        ZillowTelemetryUtil.logCrashKVP("ab_" + serverInfo.mTrialName, serverInfo.mTreatmentName);
                    }
                }
            }
            ResourceManager resourceManager = mResourceManager;
            if (resourceManager != null) {
                // Whether resource loads are forced is taken from the request that produced this
                // result, not from the current state.
                resourceManager.processClientConfigResources(originalRequest.forceResourceLoadsRequested(), mAppConfig.getResources());
            }
        }
    }

    @Override
    public void onAppConfigUpdateFailure(int volleyErrorCode) {
        // no-op
    }

    /**
     * If nothing was read, the previous config, at startup the default instance, stays in place.
     */
    private void readAppConfigFromFile() {
        AppConfig result = (AppConfig)FileUtil.readObjectFromFile(APP_CONFIG_FILENAME, this);
        if (result != null) {
            mAppConfig = result;
        }
    }

    private void writeAppConfigToFile() {
        FileUtil.writeObjectToFile(mAppConfig, APP_CONFIG_FILENAME, this);
    }

    public void writeCookieListToFile(CookieList cookieList) {
        writeObjectToFile(cookieList, COOKIE_FILE_NAME);
    }

    public CookieList readCookieListFromFile() {
        return (CookieList)readObjectFromFile(COOKIE_FILE_NAME);
    }

    /**
     * Get the display name for the stated email address
     *
     * @param emailAddress the email address to check
     * @return the display name for the email address or null if not found
     */
    public String getDisplayNameForEmailAddress(String emailAddress) {
        String name = null;
        Cursor emailCur = null;
        if ((emailAddress != null) && (emailAddress.length() != 0)) {
            try {
                ContentResolver cr = getContentResolver();
                emailCur = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.DATA + " = ?",
                        new String[]{emailAddress}, null);
                while (emailCur.moveToNext()) {
                    String candidate = emailCur.getString(emailCur.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                    if ((candidate != null) && (candidate.length() > 0)) {
                        name = candidate;
                        ZLog.verbose("Found user name = " + name + " for email address:" + emailAddress);
                        break;
                    }
                }
            } catch (Exception e) {
                ZLog.error("Exception when trying to determine user name for address" + e.getMessage());
                name = null;
            } finally {
                if (emailCur != null) {
                    emailCur.close();
                }
            }
        }
        return name;
    }

    /**
     * Computed on first call from lowercased manufacturer and model strings and cached in
     * mDeviceHasAdreno420GPU, so the substring checks run once per process.
     */
    public boolean deviceHasAdreno420GPU() {
        if (mDeviceHasAdreno420GPU == null) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String model = Build.MODEL.toLowerCase();

            ZLog.verbose("manufacturer=" + manufacturer + ", model=" + model);

            // Galaxy Note 4 (SM-N910 models) and the Motorola Nexus 6
            mDeviceHasAdreno420GPU = model.contains("sm-n910") ||
                                     (manufacturer.contains("motorola") && model.contains("nexus 6"));
        }
        return mDeviceHasAdreno420GPU;
    }

    /**
     * Only debuggable builds get here with true; the preference then defaults to on, so strict
     * mode runs unless it has been explicitly disabled. Thread violations are logged and flash the
     * screen; VM violations are only logged.
     */
    private void configureStrictMode(boolean isDebuggable, SharedPreferences prefs) {
        // If we are a release build, don't run strict mode
        if (isDebuggable) {
            boolean defValue = isDebuggable;
            if (prefs.getBoolean(getString(R.string.pref_key_enable_strict_mode), defValue)) {
                StrictMode.ThreadPolicy.Builder tp = new StrictMode.ThreadPolicy.Builder();
                tp.detectAll().penaltyLog();
                tp.penaltyFlashScreen();
                StrictMode.setThreadPolicy(tp.build());

                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
            }
        }
    }

    /**
     * Two queries: the first finds a contact id from the email rows, stopping at the first
     * non-empty id; the second looks that id up in the contacts table. When several rows come back
     * there, the display name of the last one wins. Failures are logged and give null.
     */
    public String getContactForEmailAddress(String emailAddress) {
        if ((emailAddress != null) && (emailAddress.length() != 0)) {
            Cursor emailCur = null;
            try {
                ContentResolver cr = getContentResolver();
                emailCur = cr.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.DATA + " = ?",
                        new String[] { emailAddress }, null);

                String contactId = null;
                while (emailCur.moveToNext()) {
                    contactId = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                    if ((contactId != null) && (contactId.length() > 0)) {
                        ZLog.verbose( "Found contactId = " + contactId + " for email address:" + emailAddress);
                        break;
                    }
                }
                if (contactId != null) {
                    Cursor cur = cr.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            null,
                            ContactsContract.Contacts._ID + " = ?",
                            new String[] { contactId }, null);

                    String displayName = null;
                    if (cur.getCount() > 0) {
                        while (cur.moveToNext()) {
                            cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                            displayName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        }
                    }
                    cur.close();
                    return displayName;
                }
            } catch (Exception e) {
                ZLog.error("Exception when trying to determine user name for address" + e.getMessage());
            } finally {
                if (emailCur != null) {
                    emailCur.close();
                }
            }
        }
        return null;
    }

    /**
     * The rentals app syncs only rental saved searches; every other app syncs all of them.
     */
    public SyncSavedSearchesType getSyncSavedSearchesType() {
        return isRentalsApp() ? SyncSavedSearchesType.RENTALS_ONLY :
                SyncSavedSearchesType.ALL;
    }

    protected abstract ApiKeyManager createApiKeyManager();

    /**
     * Subclasses can override this to give a WebView fragment a different JavaScript bridge
     * object.
     */
    protected UniversalJavascriptObject getWebviewJSHandler(ZillowWebViewFragment fragment) {
        return new UniversalJavascriptObject(fragment);
    }

    /**
     * Null means not yet computed; the Boolean wrapper gives deviceHasAdreno420GPU a third state
     * besides true and false.
     */
    private Boolean mDeviceHasAdreno420GPU = null;
}
