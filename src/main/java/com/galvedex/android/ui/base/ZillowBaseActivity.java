package com.galvedex.android.ui.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelperManager;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a base activity that will be responsible for doing basic layout, setting up the
 * toolbar and forwarding lifecycle events to the activity lifecycle helpers.
 *
 * If you do not want the base toolbar used as the action bar, override {@link #isToolbarAsActionBar()}
 * to return false.
 */
public class ZillowBaseActivity extends Hilt_ZillowBaseActivity {
    protected Toolbar mToolbarAsActionBar;

    /** The app's analytics, for the screens built on this activity. */
    protected ZillowAnalyticsInterface mAnalytics;

    public ActivityLifecycleHelperManager mActivityLifecycleHelperManager = new ActivityLifecycleHelperManager();

    /** When the screen was last shown (uptime millis). */
    private long mResumedAt = SystemClock.uptimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAnalytics = ZillowBaseApplication.getInstance().getAnalytics();
        // use this layout to inflate content into the actual base layout
        if (injectLayoutToBaseLayout()) {
            configureLayout(getBaseLayoutId());
        }
        mActivityLifecycleHelperManager.addActivityLifecycleHelperList(getActivityLifecycleHelpers());
        mActivityLifecycleHelperManager.addActivityLifecycleHelperList(ZillowBaseApplication.getInstance().getActivityLifecycleHelpers(this));
        mActivityLifecycleHelperManager.onCreate(savedInstanceState);
    }

    public int getBaseLayoutId() {
        return R.layout.zillow_base;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (injectLayoutToBaseLayout()) {
            // Attaches the subclass layout inside the base container instead of replacing the
            // whole content view.
            getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content_container), true);
        } else {
            configureLayout(layoutResID);
        }
    }

    private void configureLayout(int layoutResID) {
        super.setContentView(layoutResID);
        mToolbarAsActionBar = findViewById(R.id.toolbar_as_actionbar);
        setupToolbar();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onStart();
        }
    }

    @Override
    protected void onStop() {
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onDestroy();
        }
        mActivityLifecycleHelperManager = null;
        mToolbarAsActionBar = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumedAt = SystemClock.uptimeMillis();
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onResume();
        }
    }

    /** How long (ms) the screen has been showing since it was last resumed. */
    public long getTimeInActivity() {
        return SystemClock.uptimeMillis() - mResumedAt;
    }

    /** Starts the time in the screen over from now, e.g. when a new home is shown in it. */
    public void startTimer() {
        mResumedAt = SystemClock.uptimeMillis();
    }

    /** White title and up arrow on a black toolbar, for the screens that show photos. */
    public void applyBlackToolbarTheme() {
        if (mToolbarAsActionBar != null) {
            mToolbarAsActionBar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_up_white);
            }
            mToolbarAsActionBar.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = mActivityLifecycleHelperManager != null && mActivityLifecycleHelperManager.onOptionsItemSelected(item);
        return retVal || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean retVal = mActivityLifecycleHelperManager != null && mActivityLifecycleHelperManager.onCreateOptionsMenu(menu);
        return retVal || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean retVal = mActivityLifecycleHelperManager != null && mActivityLifecycleHelperManager.onPrepareOptionsMenu(menu);
        return retVal || super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        return new ArrayList<>();
    }

    /**
     * Sets up the base toolbar: uses it as the action bar when {@link #isToolbarAsActionBar()}
     * returns true, otherwise hides it.
     */
    private void setupToolbar() {
        if (mToolbarAsActionBar == null) {
            ZLog.warn("Toolbar has not been setup; please initialize activity properly before calling this method");
        } else if (isToolbarAsActionBar()) {
            setSupportActionBar(mToolbarAsActionBar);
        } else {
            mToolbarAsActionBar.setVisibility(View.GONE);
        }
    }

    /**
     * @return True if {@link #mToolbarAsActionBar} shall be set as the action bar.
     */
    public boolean isToolbarAsActionBar() {
        return true;
    }

    /**
     * @return true if single layout injects into base layout for this activity
     */
    public boolean injectLayoutToBaseLayout() {
        return true;
    }

    public String getAnalyticsLabel() {
        return null;
    }
}
