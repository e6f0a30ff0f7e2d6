/*
 * Lists the user's saved searches with their new-notification counts and opens the details of a
 * tapped search. onCreate builds the views with the progress bar visible, then either starts login
 * with request code 13670 or asks the application to refresh saved searches, answered in
 * onSaveSearchEnd. Those paths and onResume all end in updateList, which hides the progress bar
 * and shows either the empty-state texts or a new NotificationsSummaryListAdapter. In rentals mode
 * the list is narrowed to rental searches, and a link to open notifications in another app appears
 * when the full list also holds other searches. A tapped row comes back through
 * notificationClicked, which zeroes its count and opens the map screen on tablets or the list
 * screen otherwise.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ActivityDialogUtil;
import com.galvedex.android.ui.ZillowListActivity;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.webservices.tasks.SavedSearchTask;

public class NotificationsSummaryActivity 
    extends ZillowListActivity 
    implements SavedSearchTask.SavedSearchListener  {
    
    protected REUILibraryApplication mZillowApp;
    protected ProgressBar mProgressBar;
    protected TextView mNoNotificationsTitle;
    protected TextView mNoNotificationsMessage;
    protected NotificationsSummaryListAdapter mListAdapter;
    /**
     * Hidden at start; only onSaveSearchEnd in rentals mode can make it visible.
     */
    private View mRealEstateNotificationsAvailable;

    /**
     * Does nothing when activity is null.
     */
    public static void launch(Activity activity) {
        if (activity != null) {
            Intent notificationsSummaryIntent = new Intent(activity, NotificationsSummaryActivity.class);
            notificationsSummaryIntent.setAction(Intent.ACTION_VIEW);
            activity.startActivity(notificationsSummaryIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mZillowApp = REUILibraryApplication.getInstance();

        initializeNotificationsSummary();
        // Runs after initializeNotificationsSummary has set the content view; repeated in
        // onConfigurationChanged.
        ActivityDialogUtil.setActivityDialogHeight(this, R.id.notifications_summary_layout);
        
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            Intent intent = LoginActivity.getIntent(this,
                    R.string.notifications_summary_login_to_view_message);
            // The login outcome comes back through onActivityResult, which closes this screen on
            // cancel.
            startActivityForResult(intent, 13670);
        } else {
            // Passes this activity, which implements SavedSearchListener, so the refreshed list
            // arrives in onSaveSearchEnd.
            mZillowApp.updateSavedSearches(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RealEstateAnalytics.trackNotificationsSummaryPageView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SavedSearchList savedSearchList = mZillowApp.getSavedSearchList();
        // Only a cached list with at least one search is shown here; otherwise the progress bar
        // stays until a callback calls updateList. A later onSaveSearchEnd replaces what is shown
        // with a new adapter.
        if (savedSearchList != null && savedSearchList.getSearchCount() > 0) {
            if (mZillowApp.isRentalsApp()) {
                savedSearchList = savedSearchList.getRentalsSavedSearchList();
            }
            updateList(savedSearchList);
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ActivityDialogUtil.setActivityDialogHeight(this, R.id.notifications_summary_layout);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // consumed is never cleared, so the superclass handler is not reached and every item
        // counts as handled.
        boolean consumed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            
            default:
                break;
        }
        return consumed || super.onOptionsItemSelected(item);
    }


    /**
     * Ignored until an adapter exists or when the filter is null. Favorite searches use the fixed
     * favorite-homes label instead of their description.
     */
    public void notificationClicked(HomeSearchFilter searchFilter) {
        if (mListAdapter != null && searchFilter != null) {
            String name;
            if (searchFilter.isFavorite()) {
                name = getString(R.string.savedsearches_listitem_favorite_homes_name);
            } else {
                name = searchFilter.getDescription();
            }
            String searchId = searchFilter.getSearchId();
            // The count is zeroed before the details screen opens.
            REUILibraryApplication.getInstance().getSavedSearchList().updateSavedSearchResultCount(searchId, 0);
            RealEstateAnalytics.trackNotificationClickEvent();
            
            // launch notification details activity
            if (mZillowApp.isTablet()) {
                NotificationsMapActivity.launch(this, searchId, name);
            }
            else {
                NotificationsListArrayActivity.launch(this, searchId, name);
            }
        }
    }
    
    @Override
    protected void onStop() {
        mZillowApp.setNewNotificationCount(mZillowApp.getNewNotificationCount(), false);
        super.onStop();
    }

    private void initializeNotificationsSummary() {
        setContentView(R.layout.notifications_summary_layout);
        // On tablets the screen shows a dialog title whose close button acts like back.
        if (mZillowApp.isTablet()) {
            DialogTitleWithCloseButton title  = (DialogTitleWithCloseButton) this.findViewById(R.id.notifications_summary_dialog_title);
            title.setVisibility(View.VISIBLE);
            title.setTitle(mZillowApp.getResources().getString(R.string.notifications_summary_activity_label));
            title.setCloseButtonListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        mProgressBar = (ProgressBar)this.findViewById(R.id.notifications_summary_progress_bar);
        mProgressBar.setVisibility(View.VISIBLE);

        mNoNotificationsTitle = ((TextView)this.findViewById(R.id.notifications_summary_no_notifications_title));
        mNoNotificationsMessage = ((TextView)this.findViewById(R.id.notifications_summary_no_notifications_text));

        mNoNotificationsTitle.setVisibility(View.GONE);
        mNoNotificationsMessage.setVisibility(View.GONE);

        mRealEstateNotificationsAvailable = findViewById(R.id.notifications_summary_view_notifications_in_re_app);
        
        // A null launch intent is handled like a missing package: both end with a toast and the
        // link hidden, so it cannot be tapped again.
        mRealEstateNotificationsAvailable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PackageManager manager = getPackageManager();
                Intent i;
                try {
                    i = manager.getLaunchIntentForPackage("com.galvedex.android.zillowmap");
                    if (i == null) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    i.putExtra("com.galvedex.android.re.ui.notificationsscreen", true);
                    NotificationsSummaryActivity.this.startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    DialogUtil.displayToast(NotificationsSummaryActivity.this,
                            R.string.notifications_summary_view_no_re_app_installed_message);
                    mRealEstateNotificationsAvailable.setVisibility(View.GONE);
                }
            }
        });

        // Stays hidden until onSaveSearchEnd decides, so non-rentals builds never show it.
        mRealEstateNotificationsAvailable.setVisibility(View.GONE);    
    }
    
    @Override
    public void onSaveSearchStart(SavedSearchTask task) {

    }
    @Override
    public void onSaveSearchEnd(SavedSearchTask task,
            String[] adjustedNames, SavedSearchList searchList) {

        // Example: 5 searches in total and 3 rental ones differ, so the link shows; 3 and 3 hide
        // it. The list is then narrowed to the rental searches.
        if (REUILibraryApplication.getInstance().isRentalsApp() && searchList != null) {
            mRealEstateNotificationsAvailable.setVisibility((searchList.getSearchCount() !=
                    searchList.getRentalsSavedSearchList().getSearchCount()) ? View.VISIBLE : View.GONE);
            searchList = searchList.getRentalsSavedSearchList();
        }
        // A null searchList reaches updateList and shows the empty-state texts.
        updateList(searchList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login closes this screen; a successful one fills the list from the cached
        // saved searches.
        if (requestCode == 13670
                || requestCode == 13671) {
            // login was cancelled - close the window
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
            if (resultCode == RESULT_OK) {
                // login successful - populate the notification list
                SavedSearchList savedSearchList = mZillowApp.getSavedSearchList();
                updateList(savedSearchList);
            }
        }
    }
    
    private void updateList(SavedSearchList savedSearches) {
        mProgressBar.setVisibility(View.GONE);

        // Empty state when there is no list or getSearchCountOmitEmptyFavorites returns 0; the
        // progress bar is hidden in both cases.
        if (savedSearches == null || savedSearches.getSearchCountOmitEmptyFavorites() == 0) {
            mNoNotificationsTitle.setVisibility(View.VISIBLE);
            mNoNotificationsMessage.setVisibility(View.VISIBLE);
        } else {
            // A new adapter each time; its constructor may remove the favorite search from the
            // list passed in.
            mListAdapter = new NotificationsSummaryListAdapter(this, savedSearches);
            setListAdapter(mListAdapter);
        }
    }
    
    @Override
    public void onBackPressed() {
        // When isExternalAppLaunch reports an outside launch, back goes to RealEstateMapActivity
        // instead of the previous screen.
        boolean isExternalAppLaunchOrDeepLink = false;
        final Intent creationIntent = getIntent();
        if (creationIntent != null) {
            isExternalAppLaunchOrDeepLink = REUILibraryApplication.isExternalAppLaunch(creationIntent);
        }
        if (isExternalAppLaunchOrDeepLink) {
            Intent upIntent = new Intent(this, RealEstateMapActivity.class);
            // This activity needs to be started on a new task
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                // A fresh task stack with the map screen is built and this screen finished.
                TaskStackBuilder.create(getApplicationContext())
                    .addNextIntent(upIntent)
                    .startActivities();
                finish();
            }
            else {
                // CLEAR_TOP brings an existing map screen in this task forward and closes the
                // activities above it.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(upIntent);
                finish();
            } 
        }
        else {
            super.onBackPressed();
        }
    }

}
