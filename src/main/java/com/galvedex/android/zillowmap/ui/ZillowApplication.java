/*
 * Builds the app's dependency component on start and acts as shared state and task launcher for
 * the legacy map screens. onCreate creates the component and registers a lifecycle callback that
 * runs the one-time legacy start before an activity in the legacy package is created; that start
 * reads the search filter, favorites and saved searches back from app-private files using Java
 * serialization. Screens then start background tasks through this class: home searches, photo and
 * image downloads, sign-in, registration, favorites and saved-search edits. Each task's end
 * callback writes its result into the fields here, then notifies registered listeners or rewrites
 * the matching file.
 */
package com.galvedex.android.zillowmap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.zillowmap.ui.controls.DialogUtil;
import com.galvedex.android.zillowmap.ad.AdConfiguration;
import com.galvedex.android.zillowmap.data.FavoriteHomesList;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.SavedSearchList;
import com.galvedex.android.zillowmap.di.ZillowAppComponent;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.webservice.CookieList;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;
import com.google.android.maps.GeoPoint;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.hilt.internal.GeneratedComponentManager;
import tangle.inject.TangleGraph;

/**
 * The phone app's Application. It builds the app's component, which the Hilt activities and
 * fragments build their own components from, and hands it to Tangle and the Injector. It also keeps the legacy map
 * screens' state (the search filter and its homes, favorites, saved searches, sign-in) and runs their tasks.
 */
public class ZillowApplication extends REUILibraryApplication implements GeneratedComponentManager<Object>, Injector.ComponentHolder {
    /**
     * Set in onCreate after super.onCreate; until then generatedComponent and getComponent return
     * null.
     */
    private ZillowAppComponent mComponent;

    /**
     * Casts the base class's singleton, which holds only while the process's Application is this
     * class; otherwise it throws ClassCastException.
     */
    public static ZillowApplication getInstance() {
        return (ZillowApplication) ZillowBaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created after super.onCreate, so code run by the base onCreate cannot yet get this
        // component from generatedComponent or getComponent.
        mComponent = ZillowAppComponent.create(this);
        // Tangle's graph gets the same object that getComponent hands the Injector.
        TangleGraph.add(mComponent);
        // The legacy map screens inflate views that read the ad configuration before their onCreate reaches
        // onActivityCreate, so their start runs before the first of them is created.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                // Prefix match on the fully qualified class name, dot included: an activity under
                // com.galvedex.android.zillowmap.ui.homeslistscreen matches, one under
                // com.galvedex.android.re.ui does not.
                if (activity.getClass().getName().startsWith(LEGACY_SCREENS)) {
                    // Called for each matching activity; mLegacyStarted lets only the first call
                    // do any work.
                    onActivityCreate();
                }
            }

            // Only pre-creation is used here; the other callbacks do nothing.
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

            public void onActivityStarted(Activity activity) { }

            public void onActivityResumed(Activity activity) { }

            public void onActivityPaused(Activity activity) { }

            public void onActivityStopped(Activity activity) { }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

            public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Told when the legacy map screens' homes are searched again. */
    public interface HomeUpdateListener {
        /**
         * Gets null when the search failed, otherwise the container built from the new results.
         */
        void onHomesUpdate(HomeFormatContainer homes);

        /**
         * Sent before the new search task starts, including when an earlier one was cancelled to
         * make way.
         */
        void onHomesUpdateStart();

        /**
         * Sent right after onHomesUpdate for each finished search, whether it succeeded or failed.
         */
        void onHomesUpdateEnd();

        /**
         * Sent by clearCache after the homes list and the image cache are dropped.
         */
        void onHomesUpdateClear();
    }

    public interface HomeSortListener {
        /**
         * Called on the caller's thread by setHomesListSortOrder, even when the new order equals
         * the old one.
         */
        void onHomeSortOrderChanged(HomesListSortOrder newSortOrder);
    }

    /**
     * Decides which activities trigger the legacy start.
     */
    private static final String LEGACY_SCREENS = "com.galvedex.android.zillowmap.ui.";
    /**
     * Names of app-private files holding serialized objects; FILTER_FILE is only read here, while
     * writeFilterToFile takes any name from its caller.
     */
    private static final String FILTER_FILE = "zillowCurrentSearchFilter";
    private static final String FAVORITES_FILE = "zillowFavoriteHomes";
    private static final String SAVED_SEARCHES_FILE = "zillowSavedSearches";
    private static final String COOKIES_FILE = "zillowCookies";
    /**
     * Keys in the default shared preferences, kept apart from whatever the base application stores
     * for its own sign-in.
     */
    private static final String PREF_LAST_EMAIL = "legacy_last_sign_in_email";
    private static final String PREF_LOGGED_IN = "legacy_user_logged_in";

    /**
     * Both listener lists are copied before each notification, so a listener may add or remove
     * itself during dispatch without a ConcurrentModificationException.
     */
    private final List<HomeUpdateListener> mHomeUpdateListeners = new ArrayList<>();
    private final List<HomeSortListener> mHomeSortListeners = new ArrayList<>();
    /**
     * Running downloads keyed by zpid and by URL. Each entry is removed by the task's own end
     * callback, so a repeat request while it runs joins that task instead of starting a second
     * one.
     */
    private final Map<Integer, PhotoUrlDownloadTask> mPhotoUrlTasks = new HashMap<>();
    private final Map<String, ImageDownloadTask> mImageTasks = new HashMap<>();
    /**
     * Downloaded bitmaps keyed by URL; emptied only by clearCache.
     */
    private final Map<String, Bitmap> mImages = new HashMap<>();
    private HomeSearchFilter mHomeSearchFilter;
    private HomeFormatContainer mHomesList;
    private HomesUpdateTask mHomesUpdateTask;
    private long mLastHomeUpdateTime;
    /**
     * Starts at the enum's first constant.
     */
    private HomesListSortOrder mSortOrder = HomesListSortOrder.values()[0];
    private boolean mShowZestimateHomes;
    private Integer[] mCheckedZpidList;
    private String mLastSearch;
    private FavoriteHomesList mFavoriteHomes;
    private SavedSearchList mSavedSearchList;
    private SignInOutTask mSignInOutTask;
    private RegisterUserTask mRegisterTask;
    private EditFavoritesTask mEditFavoritesTask;
    private boolean mSavedSearchNotificationEnabled;
    /**
     * Makes the legacy start run once per process.
     */
    private boolean mLegacyStarted;
    private String mC2DMRegistrationId;

    public static void displayToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void displayToast(Context context, int messageResId) {
        displayToast(context, context.getString(messageResId));
    }

    public static void displayAlertDialog(Context context, int titleResId, int messageResId) {
        displayAlertDialog(context, context.getString(titleResId), context.getString(messageResId), null);
    }

    public static void displayAlertDialog(Context context, int titleResId, String message) {
        displayAlertDialog(context, context.getString(titleResId), message, null);
    }

    public static void displayAlertDialog(Context context, String title, String message) {
        displayAlertDialog(context, title, message, null);
    }

    /** The legacy screens' alert, in their framework theme. */
    public static void displayAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        // With a null okListener the OK button only dismisses the dialog.
        new AlertDialog.Builder(context).setIcon(DialogUtil.getAlertDialogIcon(context)).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener).show();
    }

    /** The legacy screens' start: the web service client and what the last run kept. */
    public void onActivityCreate() {
        if (mLegacyStarted) {
            return;
        }
        // Set before the steps below, so even if one of them throws, later calls still return
        // early.
        mLegacyStarted = true;
        ZillowWebServiceClient.initialize(this);
        // Built for what its constructor does; the instance is not kept.
        new ZillowAnalytics(this, isTablet());
        AdConfiguration.readConfigurationFromFile(this);
        // Each read gives null for a missing or unreadable file; the lazy getters then create
        // empty objects on first use.
        mHomeSearchFilter = (HomeSearchFilter) readObjectFromFile(FILTER_FILE);
        mFavoriteHomes = (FavoriteHomesList) readObjectFromFile(FAVORITES_FILE);
        mSavedSearchList = (SavedSearchList) readObjectFromFile(SAVED_SEARCHES_FILE);
    }

    public HomeSearchFilter getHomeSearchFilter() {
        // Created on demand, so this getter does not return null, even after a failed read or
        // setHomeSearchFilter(null).
        if (mHomeSearchFilter == null) {
            mHomeSearchFilter = new HomeSearchFilter();
        }
        return mHomeSearchFilter;
    }

    public void setHomeSearchFilter(HomeSearchFilter filter) {
        mHomeSearchFilter = filter;
    }

    public HomeFormatContainer getHomesList() { return mHomesList; }

    /**
     * Null before any search has succeeded, and again after clearCache.
     */
    public HomeFormat getHome(int zpid) { return mHomesList == null ? null : mHomesList.getHome(zpid); }

    public HomeFormat getFirstHome() {
        // Sorts the zpids with the current sort order's comparator and takes the first; with no
        // list or an empty one the result is null.
        Integer[] zpids = mHomesList == null ? new Integer[0] : mHomesList.getSortedZpidArray(mSortOrder.getComparator());
        return zpids.length == 0 ? null : mHomesList.getHome(zpids[0]);
    }

    /**
     * Milliseconds of the last successful search; 0 until one succeeds, and failures leave it
     * unchanged.
     */
    public long getLastHomeUpdateTime() { return mLastHomeUpdateTime; }

    public void addHomeUpdateListener(HomeUpdateListener listener) {
        // A listener that is already registered, by equals, is not added again, so it hears each
        // event once.
        if (!mHomeUpdateListeners.contains(listener)) {
            mHomeUpdateListeners.add(listener);
        }
    }

    public void removeHomeUpdateListener(HomeUpdateListener listener) { mHomeUpdateListeners.remove(listener); }

    public void addHomeSortListener(HomeSortListener listener) {
        if (!mHomeSortListeners.contains(listener)) {
            mHomeSortListeners.add(listener);
        }
    }

    public void removeHomeSortListener(HomeSortListener listener) { mHomeSortListeners.remove(listener); }

    public HomesListSortOrder getHomesListSortOrder() { return mSortOrder; }

    public void setHomesListSortOrder(HomesListSortOrder sortOrder) {
        // Listeners are notified even when the order did not change.
        mSortOrder = sortOrder;
        for (HomeSortListener listener : new ArrayList<>(mHomeSortListeners)) {
            listener.onHomeSortOrderChanged(sortOrder);
        }
    }

    public boolean getShowZestimateHomes() { return mShowZestimateHomes; }

    public void setShowZestimateHomes(boolean show) { mShowZestimateHomes = show; }

    public Integer[] getCheckedZpidList() { return mCheckedZpidList; }

    public void setCheckedZpidList(Integer[] zpids) { mCheckedZpidList = zpids; }

    /** Searches the filter's homes in the rect at the zoom level; a search still running gives way. */
    public void updateHomesInBackground(GeoRect rect, int zoomLevel) {
        // The shared filter is changed in place, so the new bounds and zoom stay for later getters
        // and saves. The task gets a copy, so changes made after this call do not alter the
        // running search.
        HomeSearchFilter filter = getHomeSearchFilter();
        filter.setBounds(rect);
        filter.setZoomLevel(zoomLevel);
        if (mHomesUpdateTask != null) {
            // Only the latest task is tracked; the earlier one is cancelled with interruption and
            // replaced.
            mHomesUpdateTask.cancel(true);
        }
        for (HomeUpdateListener listener : new ArrayList<>(mHomeUpdateListeners)) {
            // Start notices reach every listener before the new task is executed.
            listener.onHomesUpdateStart();
        }
        mHomesUpdateTask = new HomesUpdateTask(this, filter.copy());
        mHomesUpdateTask.execute();
    }

    public void postUpdateHomesInBackground(final GeoRect rect, final int zoomLevel) {
        // Posts to the main thread, so the listeners and the new task are started there whatever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(() -> updateHomesInBackground(rect, zoomLevel));
    }

    /** A null container means the search failed: the listeners show their error and the last homes stay. */
    public void onUpdateHomesComplete(HomeInfoContainer homes) {
        // Cleared whatever the outcome, so a later updateHomesInBackground has nothing to cancel.
        mHomesUpdateTask = null;
        if (homes != null) {
            // On success the container is rebuilt from the new results and the time is stamped;
            // getHome and getFirstHome read from this container.
            mHomesList = new HomeFormatContainer(this, homes);
            mLastHomeUpdateTime = System.currentTimeMillis();
        }
        for (HomeUpdateListener listener : new ArrayList<>(mHomeUpdateListeners)) {
            // Each listener gets onHomesUpdate and then onHomesUpdateEnd before the next listener
            // is told.
            listener.onHomesUpdate(homes == null ? null : mHomesList);
            listener.onHomesUpdateEnd();
        }
    }

    public void clearCache() {
        // Drops the bitmaps and the homes list; image tasks still running keep going and add their
        // bitmaps to mImages when they end.
        mImages.clear();
        mHomesList = null;
        for (HomeUpdateListener listener : new ArrayList<>(mHomeUpdateListeners)) {
            listener.onHomesUpdateClear();
        }
    }

    public void searchForLocationInBackground(String query, LocationSearchTask.LocationSearchListener listener, Activity activity) {
        // Stored before the search runs, so getLastSearch returns the query even if the search
        // fails; the activity argument is not used.
        mLastSearch = query;
        new LocationSearchTask(query, listener).execute();
    }

    public String getLastSearch() { return mLastSearch; }

    public void clearLastSearch() { mLastSearch = null; }

    public String[] getPhotoUrls(int zpid, PhotoUrlDownloadTask.PhotoUrlDownloadListener listener, boolean priorityDownload, Object extra) {
        PhotoUrlDownloadTask task = mPhotoUrlTasks.get(zpid);
        // A second request for a zpid whose download is running adds its listener and extra to
        // that task.
        if (task != null) {
            task.addListener(listener, extra);
        } else {
            // This listener only removes the map entry when the task ends, so the next request for
            // the zpid starts a new download.
            task = new PhotoUrlDownloadTask(zpid, new PhotoUrlDownloadTask.PhotoUrlDownloadListener() {
                @Override
                public void onPhotoUrlDownloadStart() {
                }

                @Override
                public void onPhotoUrlDownloadEnd(String[] photoUrls, int zpid, Object extra) {
                    mPhotoUrlTasks.remove(zpid);
                }
            }, null);
            task.addListener(listener, extra);
            mPhotoUrlTasks.put(zpid, task);
            task.execute();
        }
        // Returns null in every case; the caller's listener has been added to the zpid's task.
        return null;
    }

    /** The image if it was downloaded before; else null, and the listener gets it when the download ends. */
    public Bitmap downloadImage(String url, int zpid, Object extra, ImageDownloadTask.ImageDownloadListener listener) {
        // A null URL returns at once and registers no listener.
        if (url == null) {
            return null;
        }
        Bitmap image = mImages.get(url);
        if (image != null) {
            // A cached bitmap is returned directly, and the listener is not called.
            return image;
        }
        ImageDownloadTask task = mImageTasks.get(url);
        if (task != null) {
            task.addListener(listener, extra);
        } else {
            task = new ImageDownloadTask(url, zpid, null, new ImageDownloadTask.ImageDownloadListener() {
                @Override
                public void onImageDownloadStart() {
                }

                @Override
                public void onImageDownloadEnd(Bitmap imageBitmap, String urlString, int zpid, Object extra) {
                    // Removed before caching, so a later call with this URL either finds the
                    // bitmap or starts a new task; a null bitmap is not stored, so the next
                    // request tries again.
                    mImageTasks.remove(urlString);
                    if (imageBitmap != null) {
                        mImages.put(urlString, imageBitmap);
                    }
                }
            });
            task.addListener(listener, extra);
            mImageTasks.put(url, task);
            task.execute();
        }
        return null;
    }

    public int getMaxBitmapSize() { return 1024; }

    public float getInterestRate() {
        // Read from the default preferences on each call; 5.0 when never set.
        return PreferenceManager.getDefaultSharedPreferences(this).getFloat("legacy_interest_rate", 5.0f);
    }

    public GeoPoint getLastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // The GPS fix is preferred; the network fix is used only when GPS has none.
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // Degrees are scaled to millionths of a degree for GeoPoint and cut toward zero, e.g.
            // latitude 47.5 and longitude -122.25 become 47500000 and -122250000.
            return fix == null ? null : new GeoPoint((int) (fix.getLatitude() * 1e6), (int) (fix.getLongitude() * 1e6));
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public boolean hasLocationProvider() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // True when at least one enabled provider exists; false when the service is missing.
        return manager != null && !manager.getProviders(true).isEmpty();
    }

    public int getAppVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // 0 when the package info cannot be read.
            return 0;
        }
    }

    public String getPrimaryEmailAddress() { return null; }

    public String getLastSignInEmail() {
        // The legacy screens' sign-in keeps its own email; a sign-in through the login manager keeps the base's.
        String legacyEmail = PreferenceManager.getDefaultSharedPreferences(this).getString(PREF_LAST_EMAIL, null);
        // Once signIn has stored an email, that one is returned, even after a later sign-in
        // through the login manager.
        return legacyEmail != null ? legacyEmail : super.getLastSignInEmail();
    }

    public boolean isUserLoggedIn() {
        // False when never set.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_LOGGED_IN, false);
    }

    public void setUserLoggedIn(boolean loggedIn) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(PREF_LOGGED_IN, loggedIn).apply();
    }

    public void signIn(String email, String password, SignInOutTask.SignInOutListener listener) {
        // Stored before the task runs, so the email is kept even if the sign-in fails.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(PREF_LAST_EMAIL, email).apply();
        startSignInOut(new SignInOutTask(SignInOutTask.SignInType.LOGIN_ZILLOW, email, password, listener));
    }

    public void signInUsingFacebook(Activity activity, SignInOutTask.SignInOutListener listener) {
        startSignInOut(new SignInOutTask(SignInOutTask.SignInType.LOGIN_FACEBOOK, null, null, listener));
    }

    public void signOut(Activity activity, SignInOutTask.SignInOutListener listener) {
        // A null listener is replaced by one that does nothing.
        startSignInOut(new SignInOutTask(SignInOutTask.SignInType.LOGOUT, null, null, listener != null ? listener : new SignInOutTask.SignInOutListener() {
            @Override
            public void onSignInOutStart(SignInOutTask task) {
            }

            @Override
            public void onSignInOutEnd(SignInOutTask task, com.galvedex.android.zillowmap.webservice.ZillowError error) {
            }
        }));
    }

    private void startSignInOut(SignInOutTask task) {
        // Only one sign-in or sign-out runs at a time; starting another cancels the current one.
        cancelSignInOut();
        mSignInOutTask = task;
        // Added to the task so that its end clears the field and updates the logged-in flag.
        task.addListener(new SignInOutTask.SignInOutListener() {
            @Override
            public void onSignInOutStart(SignInOutTask t) {
            }

            @Override
            public void onSignInOutEnd(SignInOutTask t, com.galvedex.android.zillowmap.webservice.ZillowError error) {
                mSignInOutTask = null;
                // The end of a logout always sets the flag to false. A login sets it to true only
                // when error is non-null with code 0; a login with a null error or a non-zero code
                // leaves the flag as it was.
                if (!t.isLogin() || (error != null && error.getErrorCode() == 0)) {
                    setUserLoggedIn(t.isLogin());
                }
            }
        });
        task.execute();
    }

    public void cancelSignInOut() {
        if (mSignInOutTask != null) {
            mSignInOutTask.cancel(true);
            mSignInOutTask = null;
        }
    }

    public void register(String email, String password, String screenName, boolean subscribe, boolean rememberPassword, RegisterUserTask.RegisterUserListener listener) {
        // Starting a registration cancels any one still running; the activity argument of the next
        // method is not used.
        cancelRegister();
        mRegisterTask = new RegisterUserTask(RegisterUserTask.RegisterType.REGISTER_ZILLOW, email, password, screenName, subscribe, rememberPassword, listener);
        mRegisterTask.execute();
    }

    public void registerUsingFacebook(Activity activity, String screenName, boolean subscribe, boolean rememberPassword, RegisterUserTask.RegisterUserListener listener) {
        cancelRegister();
        mRegisterTask = new RegisterUserTask(RegisterUserTask.RegisterType.REGISTER_FACEBOOK, null, null, screenName, subscribe, rememberPassword, listener);
        mRegisterTask.execute();
    }

    public void cancelRegister() {
        if (mRegisterTask != null) {
            mRegisterTask.cancel(true);
            mRegisterTask = null;
        }
    }

    public FavoriteHomesList getFavoriteHomesList() {
        if (mFavoriteHomes == null) {
            mFavoriteHomes = new FavoriteHomesList();
        }
        return mFavoriteHomes;
    }

    public void saveFavoriteHome(int zpid, Activity activity, EditFavoritesTask.EditFavoritesListener listener) {
        editFavorites(ZillowWebServiceClient.EditFavoritesCommand.ADD, new Integer[] {zpid}, activity, listener, false);
    }

    public void saveFavoriteHomeList(Integer[] zpids, Activity activity, EditFavoritesTask.EditFavoritesListener listener) {
        editFavorites(ZillowWebServiceClient.EditFavoritesCommand.ADD, zpids, activity, listener, false);
    }

    public void removeFavoriteHome(int zpid, Activity activity, EditFavoritesTask.EditFavoritesListener listener) {
        editFavorites(ZillowWebServiceClient.EditFavoritesCommand.DELETE, new Integer[] {zpid}, activity, listener, false);
    }

    /** Sends the homes saved while signed out and takes the server's list as the favorites. */
    public void synchronizeFavoriteHomes(Activity activity, EditFavoritesTask.EditFavoritesListener listener) {
        // The locally stored favorites: when there are any they are sent with ADD, otherwise LIST
        // only fetches the server's list.
        Integer[] local = getFavoriteHomesList().getZpidArray();
        editFavorites(local.length > 0 ? ZillowWebServiceClient.EditFavoritesCommand.ADD : ZillowWebServiceClient.EditFavoritesCommand.LIST,
                local, activity, listener, true);
    }

    private void editFavorites(ZillowWebServiceClient.EditFavoritesCommand command, Integer[] zpids, Activity activity,
            EditFavoritesTask.EditFavoritesListener listener, boolean synch) {
        EditFavoritesTask task = new EditFavoritesTask(command, zpids, new EditFavoritesTask.EditFavoritesListener() {
            @Override
            public void onEditFavoritesStart(EditFavoritesTask task) {
            }

            @Override
            public void onEditFavoritesEnd(EditFavoritesTask task, Integer[] serverZpids) {
                mEditFavoritesTask = null;
                // Any reply with zpids replaces the local favorites completely and rewrites the
                // file; a null reply leaves them as they were.
                if (serverZpids != null) {
                    getFavoriteHomesList().removeAllHomes();
                    getFavoriteHomesList().addHomeList(serverZpids);
                    writeFavoriteHomesListToFile();
                }
            }
        }, activity);
        // True only when called from synchronizeFavoriteHomes; the other entry points pass false.
        task.setSynch(synch);
        task.addListener(listener);
        // Only the latest edit is held for cancelEditFavorites; earlier ones keep running.
        mEditFavoritesTask = task;
        task.execute();
    }

    public void cancelEditFavorites() {
        if (mEditFavoritesTask != null) {
            mEditFavoritesTask.cancel(true);
            mEditFavoritesTask = null;
        }
    }

    public void writeFavoriteHomesListToFile() { writeObjectToFile(getFavoriteHomesList(), FAVORITES_FILE); }

    public SavedSearchList getSavedSearchList() {
        if (mSavedSearchList == null) {
            mSavedSearchList = new SavedSearchList();
        }
        return mSavedSearchList;
    }

    /**
     * The activity argument is not used by either save-search entry point.
     */
    public void saveSearch(final HomeSearchFilter filter, Activity activity, SaveSearchTask.SaveSearchListener listener, boolean confirmationMessages) {
        runSaveSearch(ZillowWebServiceClient.SaveSearchCommand.ADD, filter, listener, confirmationMessages);
    }

    public void removeSearch(final HomeSearchFilter filter, Activity activity, SaveSearchTask.SaveSearchListener listener, boolean confirmationMessages) {
        runSaveSearch(ZillowWebServiceClient.SaveSearchCommand.DELETE, filter, listener, confirmationMessages);
    }

    private void runSaveSearch(final ZillowWebServiceClient.SaveSearchCommand command, final HomeSearchFilter filter,
            SaveSearchTask.SaveSearchListener listener, boolean confirmationMessages) {
        SaveSearchTask task = new SaveSearchTask(command, filter, null, false, new SaveSearchTask.SaveSearchListener() {
            @Override
            public void onSaveSearchStart(SaveSearchTask task) {
            }

            @Override
            public void onSaveSearchEnd(SaveSearchTask task, int serverSearchId, SavedSearchList serverSearchList) {
                // ADD changes the local list only when the server returned a positive id, which is
                // stored on the filter first. DELETE removes the filter locally whatever the
                // server answered; an ADD with id 0 changes nothing.
                if (command == ZillowWebServiceClient.SaveSearchCommand.ADD && serverSearchId > 0) {
                    filter.setFilterId(serverSearchId);
                    getSavedSearchList().addSearch(filter);
                } else if (command == ZillowWebServiceClient.SaveSearchCommand.DELETE) {
                    getSavedSearchList().removeSearch(filter);
                }
                // Rewritten after every end, whether the list changed or not.
                writeSavedSearchListToFile();
            }
        }, confirmationMessages);
        task.addListener(listener);
        task.execute();
    }

    public void writeSavedSearchListToFile() { writeObjectToFile(getSavedSearchList(), SAVED_SEARCHES_FILE); }

    /**
     * Kept in memory only; it is not written to preferences or a file.
     */
    public void setSavedSearchNotificationEnabled(boolean enabled) { mSavedSearchNotificationEnabled = enabled; }

    /** The C2DM registration id, once C2DMReceiver is told of one. */
    public String getC2DMRegistrationId() { return mC2DMRegistrationId; }

    public void setC2DMRegistrationId(String registrationId) { mC2DMRegistrationId = registrationId; }

    public void writeFilterToFile(HomeSearchFilter filter, String fileName) { writeObjectToFile(filter, fileName); }

    public CookieList readCookieListFromFile() { return (CookieList) readObjectFromFile(COOKIES_FILE); }

    public void writeCookieListToFile(CookieList cookies) { writeObjectToFile(cookies, COOKIES_FILE); }

    public Object readObjectFromFile(String fileName) {
        // Streams are closed by try-with-resources. Any failure, such as a missing file, a stream
        // error or an unknown class, returns null, so callers treat an unreadable file like a
        // first run.
        try (FileInputStream file = openFileInput(fileName);
             ObjectInputStream in = new ObjectInputStream(file)) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void writeObjectToFile(Object object, String fileName) {
        // MODE_PRIVATE replaces the whole file; a failure is only logged, not thrown.
        try (FileOutputStream file = openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream out = new ObjectOutputStream(file)) {
            out.writeObject(object);
        } catch (Exception e) {
            ZLog.error("Could not write " + fileName + ": " + e);
        }
    }

    /**
     * Hilt's way to the app component: the same object getComponent returns, null before onCreate.
     */
    @Override
    public Object generatedComponent() {
        return mComponent;
    }

    /**
     * The Injector reaches the app component through this holder method.
     */
    @Override
    public Object getComponent() {
        return mComponent;
    }
}
