package com.galvedex.android.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.ActivityLifecycleHelperManager;
import com.galvedex.android.permissions.PermissionManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.base.perflogging.InflationLog;
import com.galvedex.android.ui.analytics.UiAnalytics;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.StatusBarUtil;
import com.galvedex.android.ui.base.util.ToolbarUtil;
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
public class ZillowBaseActivity extends AppCompatActivity {
    protected Toolbar mToolbarAsActionBar;

    public ActivityLifecycleHelperManager mActivityLifecycleHelperManager;

    protected boolean mDataBindingApplied = false;

    public ZillowBaseActivity() {
        super();
        // Created in the constructor so it exists before any lifecycle callback; it is set to null
        // in onDestroy, which is why every later callback checks for null.
        mActivityLifecycleHelperManager = new ActivityLifecycleHelperManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflation filter is only applied in debuggable builds on Lollipop or newer.
        if (ZillowBaseApplication.getIsDebuggable(ZillowBaseApplication.getInstance()) && AndroidCompatibility.isAndroidLollipopOrNewer()) {
            getLayoutInflater().setFilter(InflationLog.getInflationFilter());
        }

        // use this layout to inflate content into the actual base layout
        if(injectLayoutToBaseLayout()) {
            // The base layout must be in place before subclasses call setContentView, which
            // inflates into R.id.base_content_container inside it.
            configureLayout(getBaseLayoutId());
        }

        // Activity-specific helpers are added before application-wide ones, which may decide their
        // order of dispatch.
        mActivityLifecycleHelperManager.addActivityLifecycleHelperList(getActivityLifecycleHelpers());
        mActivityLifecycleHelperManager.addActivityLifecycleHelperList(ZillowBaseApplication.getInstance().getActivityLifecycleHelpers(this));
        // Helpers get onCreate only after the layout is set up, so they can find views.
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
            DataBindingUtil.inflate(getLayoutInflater(), layoutResID, (FrameLayout) findViewById(R.id.base_content_container), true);
        }
        else if (!injectLayoutToBaseLayout() && !mDataBindingApplied) {
            mDataBindingApplied = true;
            DataBindingUtil.setContentView(this, layoutResID);
        }
        else {
            configureLayout(layoutResID);
        }

    }

    /**
     * Sets the layout, makes the status bar translucent and sets up the toolbar inflated within the layout.
     * @param layoutResID
     */
    private void configureLayout(int layoutResID) {
        super.setContentView(layoutResID);

        StatusBarUtil.setTranslucentStatusBar(this, true);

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
        // Helpers stop before the framework stops, mirroring onStart where they start after it.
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
        // Nulled after dispatching onDestroy, so callbacks arriving later are ignored by the null
        // checks.
        mActivityLifecycleHelperManager = null;
        mToolbarAsActionBar = null;
        super.onDestroy();
    }

    /**
     * Overridden to track orientation change, if necessary.
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Check if orientation matters in your app.
        // If not, you can use android:configChanges="orientation" in your manifest to
        // prevent the activity from being recreated due to orientation configuration change.
        super.onConfigurationChanged(newConfig);

        // Track orientation change event.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            UiAnalytics.trackOrientationChange(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            UiAnalytics.trackOrientationChange(false);
        }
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
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onResume();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = false;
        if (mActivityLifecycleHelperManager != null) {
            retVal = mActivityLifecycleHelperManager.onOptionsItemSelected(item);
        }

        // Short-circuit: when a helper handles the item, super is not called.
        retVal = retVal || super.onOptionsItemSelected(item);

        return retVal;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        boolean retVal = false;
        if (mActivityLifecycleHelperManager != null) {
            retVal = mActivityLifecycleHelperManager.onCreateOptionsMenu(menu);
        }

        retVal = retVal || super.onCreateOptionsMenu(menu);

        return retVal;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean retVal = false;
        if (mActivityLifecycleHelperManager != null) {
            retVal = mActivityLifecycleHelperManager.onPrepareOptionsMenu(menu);
        }

        retVal = retVal || super.onPrepareOptionsMenu(menu);

        return retVal;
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

        // Helpers are notified but cannot consume the back press; super always runs.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivityLifecycleHelperManager != null) {
            mActivityLifecycleHelperManager.onActivityResult(requestCode, resultCode, data);
        }
        // Called for every result regardless of request code.
        SmartLockPasswordManager.onActivitySmartlockResult(requestCode, resultCode, data);
    }

    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        List<ActivityLifecycleHelper> helpers = new ArrayList<>();

        return helpers;
    }

    /**
     * Sets up the base toolbar: uses it as the action bar when {@link #isToolbarAsActionBar()}
     * returns true, otherwise hides it.
     */
    private void setupToolbar() {
        // if mToolbar is null, setContentView was never called; please call our custom setContentView method
        if (mToolbarAsActionBar == null) {
            ZLog.warn("Toolbar has not been setup; please initialize activity properly before calling this method");
        }
        // if isToolbarAsActionBar is true, setToolbarAsActionBar is called
        else if (isToolbarAsActionBar()) {
            ToolbarUtil.setToolbarAsActionBar(this, mToolbarAsActionBar);
            // Padding keeps the toolbar below the status bar that configureLayout made
            // translucent.
            if (StatusBarUtil.isTranslucentStatusBar(this)) {
                StatusBarUtil.addPaddingForTranslucentStatusBar(this, mToolbarAsActionBar);
            }
        }
        else {
            mToolbarAsActionBar.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the black theme to the toolbar in this screen.
     */
    public void applyBlackToolbarTheme() {
        if (mToolbarAsActionBar != null) {
            mToolbarAsActionBar.setTitleTextColor(ContextCompat.getColor(this,R.color.white));
            // getSupportActionBar() is only set when the toolbar was installed as the action bar;
            // with isToolbarAsActionBar() false this can be null.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_up_white);
            }
            mToolbarAsActionBar.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * When true, it will use {@link #mToolbarAsActionBar}'s view to create the actionbar. Otherwise
     * the base toolbar will be hidden.
     *
     * @return True if {@link #mToolbarAsActionBar} shall be set as the action bar.
     */
    public boolean isToolbarAsActionBar() {
        return true;
    }

    /**
     * Returns true if the single layout should be injected into the base layout which is created in the
     * onCreate method of this activity.
     *
     * @return true if single layout injects into base layout for this activity
     */
    public boolean injectLayoutToBaseLayout() {
        return true;
    }

    public String getAnalyticsLabel() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // pos indexes grantResults in step with permissions; a shorter grantResults counts the
        // extra entries as not granted.
        int pos = 0;
        for (String permission : permissions) {
            boolean granted = grantResults.length > pos && grantResults[pos] == PackageManager.PERMISSION_GRANTED;

            // A denial with no rationale shown by either check is recorded as auto-denied.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission) ||
                    PermissionManager.rationalShownForPermissionRequest(permission) ||
                    granted) {
                UiAnalytics.trackPermissionsAnswer(permission, granted);

            } else {
                UiAnalytics.trackPermissionAutoDenied(permission);
            }

            pos++;
        }

    }
}
