/*
 * Opens a URL inside an in-app screen that hosts a web fragment. The Builder and every static
 * launch overload funnel into createIntent, which puts the URL in the intent data with the VIEW
 * action and BROWSABLE category, plus extras for the title, subtitle and JS-object flag. onCreate
 * inflates the layout, finds the fragment and loads the URL only when isUrlIntent accepts the
 * intent, then shows any title and subtitle in the action bar. The close item and the up arrow
 * both finish the screen.
 */
package com.galvedex.android.ui.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple WebView based activity that can be used for viewing HTML pages and showing their
 * documents and data
 *
 */
public class WebViewActivity extends ZillowBaseActivity {

    protected ZillowWebViewFragment mWebFragment;
    /**
     * Read from the launch intent in onCreate; null when the extra was absent.
     */
    private String mTitle;
    private String mSubtitle;

    private static final String INTENT_WEB_VIEW_TITLE = "INTENT_WEB_VIEW_TITLE";
    private static final String INTENT_WEB_VIEW_SUBTITLE = "INTENT_WEB_VIEW_SUBTITLE";
    private static final String INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE = "INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE";
    /**
     * Key for the HashMap copy of custom dimensions, which only the six-argument launch puts.
     */
    static final String INTENT_WEB_VIEW_CUSTOM_DIMENSIONS = "INTENT_WEB_VIEW_CUSTOM_DIMENSIONS";

    public WebViewActivity() {
        super();
    }

    /**
     * Builder to build a WebViewActivity intent with various options
     */
    public static class Builder {

        public Activity mActivity;
        public String mUrl;

        public String mTitle;
        public String mSubtitle;
        public boolean mAddJSObject = false;

        /**
         * Creates a Builder object to launch a WebView page and display it inside of WebViewActivity
         *
         * @param activity the activity to launch from
         * @param url the URL to launch inside of WebViewActivity
         */
        public Builder(Activity activity, String url) {
            // Both arguments are required; a null one throws IllegalArgumentException from the
            // constructor, so no Builder exists to launch with.
            mActivity = activity;
            mUrl = url;

            if (activity == null) {
                throw new IllegalArgumentException("activity cannot be null");
            }
            if (url == null) {
                throw new IllegalArgumentException("url cannot be null");
            }
        }

        /**
         * Sets the title for the web view screen.
         *
         * @param title the title to pass to the web view screen
         */
        public Builder withTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * Request that a universal JS object should be integrated into the web view for special communication
         *
         * @param useJsObject true to add in the universal JS object. Defaults as false.
         */
        public Builder useUniversalJSObject(boolean useJsObject) {
            mAddJSObject = useJsObject;
            return this;
        }

        /**
         * Builds the activity launch intent and starts the activity
         */
        public void launch() {
            // Delegates to the five-argument launch; the JS flag stays false unless
            // useUniversalJSObject(true) was called.
            WebViewActivity.launch(mActivity, mUrl, mTitle, mSubtitle, mAddJSObject);
        }
    }

    /**
     * Each shorter overload fills in the missing values and ends in the five-argument form: a null
     * title, a null subtitle and false for the JS object.
     */
    public static void launch(Activity activity, String url) {
        launch(activity,url, null);
    }

    public static void launch(Activity activity, String url, String title) {
        launch(activity, url, title, null);
    }

    public static void launch(Activity activity, String url, String title, String subtitle) {
        launch(activity, url, title, subtitle, false);
    }

    public static void launch(Activity activity, String url, String title, String subtitle, boolean addUniversalJSObject) {
        // A null activity makes launch a silent no-op instead of throwing.
        if (activity != null) {

            Intent webViewIntent = createIntent(activity, url, title, subtitle, addUniversalJSObject);
            activity.startActivity(webViewIntent);

        }
    }

    /**
     * Like the five-argument launch, also handing the screen the analytics custom dimensions of the
     * item the page is about.
     */
    public static void launch(Activity activity, String url, String title, String subtitle, boolean addUniversalJSObject,
                              Map<CustomVariable, String> customDimensions) {
        if (activity != null) {
            Intent webViewIntent = createIntent(activity, url, title, subtitle, addUniversalJSObject);
            if (customDimensions != null) {
                // Copied into a HashMap because putExtra needs a concrete Serializable value, and
                // the parameter is only typed as the Map interface.
                webViewIntent.putExtra(INTENT_WEB_VIEW_CUSTOM_DIMENSIONS, new HashMap<>(customDimensions));
            }
            activity.startActivity(webViewIntent);
        }
    }

    public static void launchForResult(Activity activity, String url, int requestCode) {
        if (activity != null) {

            // Launches with no title, no subtitle and no JS object; the result comes back to the
            // caller's onActivityResult under requestCode.
            Intent webViewIntent = createIntent(activity, url, null, null, false);
            activity.startActivityForResult(webViewIntent, requestCode);

        }
    }

    public static Intent createIntent(Context context, String url, String title, String subtitle, boolean addUniversalJSObject) {
        Intent webViewIntent = new Intent(context, WebViewActivity.class);
        // The action, the category and non-null data are exactly what isUrlIntent checks, so an
        // intent built here passes that check.
        webViewIntent.setAction(Intent.ACTION_VIEW);
        webViewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        webViewIntent.setData(Uri.parse(url));

        // Extras are put even when they are null; getStringExtra then returns null, which onCreate
        // treats as no title or subtitle.
        webViewIntent.putExtra(INTENT_WEB_VIEW_TITLE, title);
        webViewIntent.putExtra(INTENT_WEB_VIEW_SUBTITLE, subtitle);
        webViewIntent.putExtra(INTENT_WEB_VIEW_ADD_UNIVERSAL_JS_INTERFACE, addUniversalJSObject);

        return webViewIntent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // The layout from getWebViewLayoutId must contain a ZillowWebViewFragment with the id
        // webview_fragment, because the cast and loadUrl below depend on it.
        setContentView(getWebViewLayoutId());

        // Assumes the activity already has a support action bar by this point; if it has none,
        // this call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mWebFragment = (ZillowWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.webview_fragment);

        Intent intent = getIntent();
        // If an intent fails the check, no page is loaded and the action bar keeps its default
        // title.
        if (isUrlIntent(intent)) {
            mWebFragment.loadUrl(intent.getData().toString());

            mTitle = intent.getStringExtra(INTENT_WEB_VIEW_TITLE);
            mSubtitle = intent.getStringExtra(INTENT_WEB_VIEW_SUBTITLE);
            if (mTitle != null) {
                getSupportActionBar().setTitle(mTitle);
            }
            if (mSubtitle != null) {
                getSupportActionBar().setSubtitle(mSubtitle);
            }
        }
    }

    /**
     * Delegates to the fragment, so it only works after onCreate has set mWebFragment.
     */
    public boolean isWebViewLoaded() {
        return mWebFragment.isWebViewLoaded();
    }

    protected int getWebViewLayoutId() {
        return R.layout.webview;
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");

        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        // Returns true without inflating anything or calling super, so no superclass menu handling
        // runs.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The close item and the home/up arrow both finish the screen; any other id is logged as a
        // warning and passed to super.
        if (item.getItemId() == R.id.menu_close || item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    protected boolean isUrlIntent(Intent intent) {
        // The null check on getCategories comes before contains, so an intent without categories
        // returns false instead of throwing.
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_BROWSABLE) && intent.getData() != null;
    }

}
