package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.TemplateConfig;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import org.json.JSONException;

/**
 * BaseTemplateFragment is the class used to display a WebView that can render either native (non-WebView) or the
 * templates we provide.
 *
 * This class will generally not be directly instantiated, but rather subclassed to provide the appropriate set of
 * parameters for the templates we will use.
 */
public abstract class BaseTemplateFragment extends ZillowWebViewFragment implements CacheableWebView.CacheableWebViewListener {

    private String mJsonData = null;
    private boolean mWebViewLoaded = false;
    private boolean mJsonLoaded = false;
    private long mRenderCount = 0;
    private Context mOriginalContext;
    private HDPTemplateCacheableWebView mCacheableWebView = null;
    private BaseTemplateJavascriptObject mJavascriptObject = null;
    private TemplateConfig.TemplateTimingInfo mTimingInfo = new TemplateConfig.TemplateTimingInfo();
    protected boolean mVeryFirstRender = false;
    private boolean mTargetIsNative = false;
    protected ResourceManager.ResourceEnum mTemplateResource;

    // Subclasses supply the TemplateConfigBuilder configured for their own template.
    protected abstract TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder();

    static {
       // Enabling WebView debugging makes it easier to diagnose JavaScript issues
        if (REUILibraryApplication.getInstance().getDebugging()) {
            //noinspection AndroidLintNewApi
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Throws if the arguments or the resource name are missing; the name decides between the
        // native and template paths.
        String fullResourceName = args.getString("BaseTemplateFragment.resourceName");

        if(fullResourceName.equals(ResourceManager.ResourceEnum.NATIVE.getFullResourceName())) {
            mTargetIsNative = true;
            // A native target has no page to load, so it counts as loaded and data is injected as
            // soon as it arrives.
            mWebViewLoaded = true;
        }

        if(!mTargetIsNative) {
            mTemplateResource = ResourceManager.ResourceEnum.fromResourceName(fullResourceName);
            mJavascriptObject = BaseTemplateJavascriptObject.createJavascriptObject(
                    mTemplateResource,
                    this,
                    REUILibraryApplication.getInstance().getREUIAnalytics());
        }
        // The target type and JavaScript object are set before super.onCreate so that base-class
        // setup already sees them.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if(!mTargetIsNative) {
            mCacheableWebView = REUILibraryApplication.getInstance().getTemplateWebView(mTemplateResource);
            webView = mCacheableWebView;

            // The shared WebView is wrapped in a MutableContextWrapper; swap in the Activity context
            // while this fragment uses it, remembering the original so it can be restored later.
            Context tmpContext = mCacheableWebView.getContext();
            if (tmpContext instanceof MutableContextWrapper) {
                MutableContextWrapper mutableWrapper = ((MutableContextWrapper) tmpContext);
                // Save the original context and switch in the Activity context
                mOriginalContext = mutableWrapper.getBaseContext();
                mutableWrapper.setBaseContext(getActivity());
            }

            mTimingInfo.mTimeTemplateLoad = System.currentTimeMillis();
            mCacheableWebView.setJavascriptHandler(mJavascriptObject);

            // When data was already injected, the shared view is reattached here and onResume
            // reloads the template.
            if (mJsonLoaded) {
                attachWebView(REUILibraryApplication.getInstance().isLargeTablet());
                // Data was already set up; mark for reload so the template and config are
                // re-injected on resume.
                markedForReload = true;
            } else {
                attachWebView(REUILibraryApplication.getInstance().isLargeTablet());
                mCacheableWebView.setCacheableWebViewListener(this);
                // A render count of zero means this WebView has never rendered; otherwise a
                // previous template is reset first.
                mVeryFirstRender = mCacheableWebView.getRenderCount() == 0;
                if(!mVeryFirstRender)
                    mCacheableWebView.resetTemplate();
            }
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        if (mCacheableWebView != null) {
           // Once we're done with the WebView, restore the context so that we can reuse
            // the WebView in the future
            Context tmpContext = mCacheableWebView.getContext();
            if (tmpContext instanceof MutableContextWrapper) {
                MutableContextWrapper mutableWrapper = ((MutableContextWrapper) tmpContext);
                // Restores the saved base context so the shared WebView stops holding this
                // Activity after the view is destroyed.
                mutableWrapper.setBaseContext(mOriginalContext);
            }
        }
        mOriginalContext = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if(mJavascriptObject != null) {
            mJavascriptObject.cleanup();
            mJavascriptObject = null;
        }

        mTimingInfo = null;
        if (mCacheableWebView != null) {
            // TemplatedHomeDetailsFragment skips cleanUp, keeping its cached WebView intact for
            // reuse.
            if (!(((Object) this) instanceof TemplatedHomeDetailsFragment)) {
                mCacheableWebView.cleanUp();
            }
            mCacheableWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if(!mTargetIsNative) {
            // If the template resource was overwritten it is restored, and the page must load
            // again before data can be injected.
            if(mCacheableWebView.hasOriginalResourceBeenOverwritten()) {
                ZLog.warn("Detected template corruption.  Attempting to retrieve...");
                mWebViewLoaded = false;
                mCacheableWebView.restoreOriginalResource();
                markedForReload = true;
            }
            // If the render count has changed, the WebView was rendered by someone else since we
            // last used it, so our data must be re-injected.  A pending reload request also forces it.
            if (mJsonData != null && (mRenderCount != mCacheableWebView.getRenderCount() || markedForReload)) {
                markedForReload = false;
                ZLog.verbose("Re-injecting JSON on resume");
                reloadTemplate();
            }
        }
        super.onResume();
    }

    /**
     * Called when JSON data is requested; subclasses call onJsonDataAvailable() once the data arrives.
     */
    protected void onJsonDataRequested() {
        mJsonLoaded = false;
        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceRequest = System.currentTimeMillis();
        }

    }

    /**
     * Called when the outside implementation has completed fetching the JSON data.
     * If called before the WebView loads, the data will be injected when the WebView does load;
     * if called after, it is injected right away.
     */
    protected void onJsonDataAvailable(final String result) {
        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceResponse = System.currentTimeMillis();
        }

        mJsonData = result;

        // Before the page has loaded, the data is only stored; onWebPageLoaded injects it later.
        if (mWebViewLoaded) {
            injectData(mJsonData, null);
        }
    }


    @Override
    public void onWebPageStarted() {
        onPageStarted(webView, webView.getUrl(), null);
    }

    @Override
    public void onWebPageLoaded() {
        if (mTimingInfo != null) {
            mTimingInfo.mTimeTemplateReady = System.currentTimeMillis();
        }

        mWebViewLoaded = true;
        if (mJsonData != null) {
            injectData(mJsonData, null);
        }
    }

    @Override
    public void onWebPageNavigation(String url) {
        ZLog.info("url=" + url);
        if(url.startsWith("file:///")) {
            String temp = ZillowWebServiceClient.getInstance().getWebHostDomain() + url.substring("file://".length());
            ZLog.verbose("url transformed from " + url + " to " + temp);
            url = temp;
        }
        shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onWebPageError(int errorCode, String description) {
    }

    /**
     * Renders the template with the given data and the config produced by createTemplateConfigBuilder().
     *
     * @param result the JSON data to render
     * @param screenSize optional screen size passed to the template, or null
     */
    protected void injectData(final String result, final String screenSize) {
        // Also check here if the WebView was removed out from under us.
        if (mJsonLoaded || mCacheableWebView == null) {
            return;
        }

        if (mTimingInfo != null) {
            mTimingInfo.mTimeHomeDataLoad = System.currentTimeMillis();
        }

        TemplateConfig config = createTemplateConfigBuilder().setTimingInfo(mTimingInfo).build();
        String jsonConfig = null;
        try {
            jsonConfig = config.toJson();
        } catch (JSONException e) {
            ZLog.error("FAILED to produce JSON for config: " + e);
            // An empty JSON object lets the template still render when the config cannot be
            // serialized.
            jsonConfig = "{}";
        }
        ZLog.info("JSON config:" + jsonConfig);

        FragmentActivity activity = getActivity();
        Looper activityLooper = (activity == null) ? null : activity.getMainLooper();
        // The handler is null once the fragment is detached from its activity.
        Handler uiHandler = (activityLooper == null) ? null : new Handler(activityLooper);
        if (screenSize != null) {
            mCacheableWebView.renderTemplate(result, jsonConfig, screenSize, uiHandler);
        } else {
            mCacheableWebView.renderTemplate(result, jsonConfig, uiHandler);
        }

        // Records the render count so onResume can detect renders made by other users of the
        // shared view.
        mRenderCount = mCacheableWebView.getRenderCount();

        // Only a render without a screen size counts as the initial data load.
        if (screenSize == null) {
            // A render with a screen size is a re-render and does not mark the data as loaded.
            mJsonLoaded = true;
        }
    }

    protected void updateConfig(String notes) {
        try {
            // Null notes are sent as an empty string.
            TemplateConfig config = createTemplateConfigBuilder().setTimingInfo(mTimingInfo).setNotes(notes == null ? "" : notes).build();
            String jsonConfig = config.toJson();
            mCacheableWebView.updateConfig(jsonConfig);
        } catch (JSONException e) {
            ZLog.warn("FAILED to construct config: " + e);
        }
    }

    protected boolean isJsonDataAvailable() {
        return mJsonData != null;
    }

    protected boolean hasBeenRendered() {
        // For native targets this is always true
        return mTargetIsNative || (mCacheableWebView != null && mCacheableWebView.getRenderCount() > 0);
    }

     // Resets the WebView so the template is rendered again with fresh data
    protected void reloadTemplate() {
        mJsonLoaded = false;
        mCacheableWebView.setJavascriptHandler(mJavascriptObject);
        if (mWebViewLoaded) {
            // reset the web view to initial state (e.g. remove existing rendered template)
            mCacheableWebView.resetTemplate();
        }

        // Throws if called after onDestroy, which sets mTimingInfo to null.
        mTimingInfo.mTimeHomeDataReload = System.currentTimeMillis();
        mCacheableWebView.setCacheableWebViewListener(this);
    }
}
