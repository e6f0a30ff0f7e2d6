/*
 * Click listeners for the shared bottom bar, one nested class per action. Most hold their activity
 * through a WeakReference, re-read it on each click and stop if it has been collected; the list
 * listener V2 instead holds a CommunicatorViewModel strongly. The actions are: open the map or
 * finish the screen, show the homes list, save the current search (behind login when signed out),
 * and open the filter dialog. Both save-search variants log the begin event to analytics and
 * Facebook on every click, whether the save runs at once or only after login.
 */
package com.galvedex.android.re.ui.util;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.analytics.FacebookEventLogger;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.lang.ref.WeakReference;

/**
 * Utility class that provides custom actions for the common bottom bar
 */

public class CustomBottomBarUtil {
    public static class MapClickListener implements View.OnClickListener {
        /**
         * Weak so a view keeping this listener does not keep the activity alive; get() then
         * returns null.
         */
        private final WeakReference<Activity> mActivity;

        public MapClickListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * The map-view event is tracked before the activity check, so it is recorded even when the
         * activity is already gone.
         */
        @Override
        public void onClick(View view) {
            // track the map view
            REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchMapEvent();
            // grab the activity
            Activity activity = (mActivity != null) ? mActivity.get() : null;
            // launch the map!
            if (activity != null) {
                // Defaults to false, so an intent without this extra takes the finish branch.
                boolean isFromDeepLink = activity.getIntent().getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink",
                        false);
                // From a deep link, a new map is launched at the shared filter's current bounds
                // and zoom; otherwise the activity is finished, which returns to whatever lies
                // beneath it in the task.
                if (isFromDeepLink) {
                    HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
                    RealEstateMapActivity.launch(
                            activity,
                            filter.getBounds(),
                            filter.getZoomLevel());
                } else {
                    // todo what are the cases that map is launched via context new without deep link
                    activity.finish();
                }
            }
        }
    }

    /**
     * Unlike the other listeners it holds no activity, only the view model it signals.
     */
    public static class HomesListClickListenerV2 implements View.OnClickListener {
        private final CommunicatorViewModel mCommunicatorViewModel;

        public HomesListClickListenerV2(CommunicatorViewModel communicatorViewModel) {
            mCommunicatorViewModel = communicatorViewModel;
        }

        @Override
        public void onClick(View view) {
            ZLog.debug("real estate map onclick");
            processClick();
        }

        private void processClick() {
            // A new resource wrapping false is built on every click rather than reused.
            CommunicatorViewModel.MapResource openList = new CommunicatorViewModel.MapResource<Boolean>(false);
            mCommunicatorViewModel.setOpenList(openList);
        }
    }

    public static class HomesListClickListener implements View.OnClickListener {
        private final WeakReference<RealEstateMapActivity> mActivity;
        /**
         * True shows the list inside the map activity through onShowList; false launches a
         * separate homes list activity.
         */
        private final boolean mFollowMultiFragmentPattern;

        public HomesListClickListener(RealEstateMapActivity activity, boolean followMultiFragmentPattern) {
            mActivity = new WeakReference<RealEstateMapActivity>(activity);
            mFollowMultiFragmentPattern = followMultiFragmentPattern;
        }

        @Override
        public void onClick(View view) {
            ZLog.debug("real estate map onclick");
            processClick();
        }

        private void processClick() {
            RealEstateMapActivity activity = mActivity.get();

            // A collected activity ends the click here, before any analytics are tracked.
            if (activity == null) {
                ZLog.warn("Owning activity is null; cannot proceed with homes list clicke");
                return;
            }

            // Both branches track the same list event and differ only in how the list is shown.
            if (!mFollowMultiFragmentPattern) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                activity.launchHomesListActivity();
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                activity.onShowList();
            }
        }
    }

    /**
     * Behaves like SaveSearchClickListener; only the login callback is written as an anonymous
     * Runnable.
     */
    public static class SaveSearchClickListenerV2 implements View.OnClickListener {
        private final WeakReference<FragmentActivity> mActivity;

        public SaveSearchClickListenerV2(FragmentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            FragmentActivity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot proceed with saving a search ");
                return;
            }

            // Signed-in users save immediately; otherwise the save is handed to the login flow as
            // a callback, with request code 13672 and the save-search description text.
            if (LoginManager.getInstance().isUserLoggedIn()) {
                saveSearch();
            } else {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        saveSearch();
                    }
                };
                LoginManager.getInstance().launchLoginForAction(activity,
                        Activity.RESULT_OK,
                        RegistrationReason.SAVE_SEARCH,
                        13672,
                        R.string.login_save_search_description,
                        runnable);
            }

            // track save search event
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveCurrentSearchMapBeginEvent();

            // track save search event on Facebook
            FacebookEventLogger.trackSaveSearch();
        }

        /**
         * The activity is read again here because this may run as the login callback, after the
         * click.
         */
        protected void saveSearch() {
            FragmentActivity activity = mActivity.get();
            boolean showToast = true;
            SaveSearchUtil.saveCurrentSearch(activity, REUILibraryApplication.getInstance(), showToast);
        }
    }

    /**
     * Passes saveSearch to the login flow as a method reference.
     */
    public static class SaveSearchClickListener implements View.OnClickListener {
        private final WeakReference<FragmentActivity> mActivity;

        public SaveSearchClickListener(FragmentActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            FragmentActivity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot proceed with saving a search ");
                return;
            }

            if (LoginManager.getInstance().isUserLoggedIn()) {
                saveSearch();
            } else {
                LoginManager.getInstance().launchLoginForAction(
                        activity,
                        Activity.RESULT_OK,
                        RegistrationReason.SAVE_SEARCH,
                        13672,
                        R.string.login_save_search_description,
                        this::saveSearch);
            }

            // track save search event
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveCurrentSearchMapBeginEvent();

            // track save search event on Facebook
            FacebookEventLogger.trackSaveSearch();
        }

        protected void saveSearch() {
            FragmentActivity activity = mActivity.get();
            boolean showToast = true;
            SaveSearchUtil.saveCurrentSearch(activity, REUILibraryApplication.getInstance(), showToast);
        }
    }

    /**
     * Opens the homes filter dialog over the activity's support fragment manager.
     */
    public static class HomesFilterClickLister implements View.OnClickListener {
        private final WeakReference<AppCompatActivity> mActivity;

        public HomesFilterClickLister(AppCompatActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onClick(View view) {
            Activity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot load filters");
                return;
            }

            // The dialog gets a deep copy, so it does not work on the manager's live filter
            // object.
            HomeSearchFilter filterCopy = SearchFilterManager.getInstance().getFilterDeepCopy();
            HomesFilterFragment.createInstance(filterCopy).show(mActivity.get().getSupportFragmentManager(), null);
        }
    }
}
