/*
 * Hosts a WebView that loads a locally stored template for one resource type behind a synthetic
 * URL, and keeps the page pinned to that URL. The constructor builds the synthetic URL from the
 * web host URI, the resource name and its version, arms a one-shot substitution flag, and loads
 * that URL. The first request after arming is checked for the synthetic path, and a match is
 * answered with the template file's stream. Any other page start is stopped and sent through
 * shouldOverrideUrlLoading, which either launches an external activity or reports the URL to the
 * current listener. onPageFinished marks the view loaded only for URLs that begin with the
 * synthetic one, and the public methods read that flag, the substitution flag and the listener,
 * which the client callbacks also use.
 */
package com.galvedex.android.ui.controls;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvedex.android.di.UICoreInjectors;
import com.galvedex.android.ui.base.LegacyCookieSyncronizer;
import com.galvedex.android.ui.base.javascript.JavascriptDataObject;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.di.ZillowWebHostInjector;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class CacheableWebView extends ZillowWebView {

    /**
     * Set by the injection call in the constructor, which must run before the resource lookup that
     * follows it; the interceptor uses it again for each substituted load.
     */
    protected ResourceManager resourceManager;
    protected LegacyCookieSyncronizer legacyCookieSyncronizer;

    /**
     * Receives page lifecycle events; only one listener is held at a time, and the public set and
     * clear methods below manage it.
     */
    public interface CacheableWebViewListener {
        void onWebPageStarted();
        void onWebPageLoaded();
        void onWebPageNavigation(String url);
        void onWebPageError(int errorCode, String description);
    }

    private String mOriginalResourceUrl;
    /**
     * Volatile, because the client callbacks and the public methods both use it. onPageFinished
     * sets it to true only for a URL that matches the template, and restoreOriginalResource clears
     * it.
     */
    private volatile boolean mPageLoaded = false;
    private CacheableWebViewListener mCurrentListener = null;
    private final ResourceManager.ResourceEnum mResourceType;

    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
    public CacheableWebView(Context context, ResourceManager.ResourceEnum resourceType) {
        super(context);

        UICoreInjectors.get(context).inject(this);

        mResourceType = resourceType;
        // The resource is dereferenced on the next line, so a null result here throws. Its version
        // is part of the URL, so a new version yields a new synthetic URL.
        ResourceManager.Resource resource = resourceManager.getResource(resourceType);
        // For example, a resource named NAME at version 7 gives the host URI followed by
        // "/fake.template.path.NAME.7".
        String urlFriendlyName = ZillowWebHostInjector.get().webHost().getUri() + "/fake.template.path." + resourceType.name() + "." + resource.mVersion;
        // Field initializers run before this constructor body, so this true stands, and the first
        // request after the loadUrl at the end is served from the template.
        mUrlSubstitutionExpected = true;

        // collapse a quadruple slash into a triple slash
        if (urlFriendlyName.contains("////")) {
            // The joining above adds a fourth slash when the host URI ends in three. For example,
            // "a///" plus "/fake..." splits into "a" and "fake...", which are rejoined as
            // "a///fake...". Any other number of parts leaves the URL unchanged.
            String[] parts = urlFriendlyName.split("////");
            if (parts.length == 2) {
                String converted = parts[0] + "///" + parts[1];
                ZLog.verbose("Converted url from '" + urlFriendlyName + "' to '" + converted + "'");
                urlFriendlyName = converted;
            }
        }

        mOriginalResourceUrl = urlFriendlyName;

        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Form data is not saved, and the clear call below drops anything already stored.
        settings.setSaveFormData(false);

        clearFormData();

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks the console message as handled, so the WebView does not
                // also log it.
                ZLog.debug(String.format(Locale.US, "CONSOLE: %s @ %d: %s", consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()));
                return true;
            }
        });

        settings.setJavaScriptEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                ZLog.verbose("url:" + url);
                // The flag is cleared on the first request of any kind, so only the first request
                // after it is armed can be substituted.
                if (mUrlSubstitutionExpected) {
                    mUrlSubstitutionExpected = false;
                    // A first request without the synthetic path still uses up the flag and loads
                    // normally.
                    if (url != null && url.contains("/fake.template.path")) {
                        ResourceManager.Resource resource = resourceManager.getResource(mResourceType);
                        if (resource == null) {
                            return null;
                        } else {
                            try {
                                ZLog.info("Intercepted resource " + url);
                                // The file URL is opened as a stream and served as UTF-8 HTML. If
                                // opening fails, the method returns null and the WebView fetches
                                // the synthetic URL itself.
                                URL templateFileUrl = new URL(resource.getUrlFilename(getContext())); // make sure to use getUrlFilename, not getUrlDirectory.
                                return new WebResourceResponse("text/html", "UTF-8", templateFileUrl.openStream());
                            } catch (IOException e) {
                                ZLog.error("FAILED to load " + mResourceType + " template: " + e);
                                return null;
                            }
                        }
                    }
                }
                return null;
            }

            // Holds the URL that onPageStarted is currently sending to shouldOverrideUrlLoading.
            // onPageFinished clears it, so each rejected URL is rerouted at most once per page
            // cycle.
            private String mOverriddenUrl = null;

            // Always returns true, so the WebView never navigates by itself. URLs with the tour
            // marker open in a fixed browser package and manage-videos URLs open through a view
            // intent. Every other URL, or one for which no activity is found, goes to the listener
            // as a navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                ZLog.verbose("CachedWebView: url=\"" + url + "\"");
                try {
                    if (url.contains("ZILLOW_VIRTUAL_TOUR_INDICATOR")) { // start a chrome intent when VirtualTour is clicked
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.chrome");
                        getContext().startActivity(intent);
                        return true;
                    } else if (url.contains("manage-videos")) { // start a video intent when Home Videos is clicked
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getContext().startActivity(intent);
                        return true;
                    }
                } catch (ActivityNotFoundException e) {
                }

                if (mCurrentListener != null) {
                    mCurrentListener.onWebPageNavigation(url);
                }

                return true;
            }

            @Override
            public void onLoadResource(WebView webView, String url) {
                super.onLoadResource(webView, url);
                // Walks the ad host prefixes. A null URL, or no matching prefix, leaves the load
                // alone. The first match reports the URL as a navigation, stops the page loading
                // and ends the loop.
                String[] adHosts = sGPTAdHosts;
                int length = adHosts.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    String adHost = adHosts[index];
                    if (url == null || !url.startsWith(adHost)) {
                        index++;
                    } else {
                        ZLog.verbose("Intercepted url " + url);
                        if (mCurrentListener != null) {
                            mCurrentListener.onWebPageNavigation(url);
                        }
                        if (webView != null) {
                            webView.stopLoading();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                ZLog.verbose("CachedWebView: loading url \"" + url + "\"");
                // A page start outside the synthetic URL is stopped and handed to
                // shouldOverrideUrlLoading, so the view stays on the template.
                if (url != null && !urlMatchesOriginal(url)) {
                    ZLog.verbose("CachedWebView: Rejecting URL \"" + url + "\" and calling shouldOverrideUrlLoading");
                    if (webView != null) {
                        webView.stopLoading();
                    }

                    // if we are in the process of overriding loading for this URL then don't do it again
                    if (mOverriddenUrl != null && mOverriddenUrl.equals(url)) {
                        ZLog.verbose("CachedWebView: Suppressed shouldOverrideUrlLoading, in process of overriding same URL");
                    } else {
                        mOverriddenUrl = url;
                        shouldOverrideUrlLoading(webView, url);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                ZLog.verbose("CachedWebView: finished loading url \"" + url + "\", currentUrl=\"" + getUrl() + "\"");
                // Only logs: a loaded page whose current URL no longer starts with the synthetic
                // one is reported here but not restored.
                if (hasOriginalResourceBeenOverwritten()) {
                    ZLog.error("URL MISMATCH!  We've hosed the template!");
                }
                // Only the template page marks the view loaded and notifies the listener; finishes
                // of other URLs just reset the override guard below.
                if (url != null && urlMatchesOriginal(url)) {
                    mPageLoaded = true;
                    if (null != mCurrentListener) {
                        mCurrentListener.onWebPageLoaded();
                    }
                }
                mOverriddenUrl = null;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                ZLog.verbose(String.format(Locale.US, "errorCode=%d, description=%s, failingUrl=%s", errorCode, description, failingUrl));
                if (mCurrentListener != null) {
                    mCurrentListener.onWebPageError(errorCode, description);
                }
            }
        });

        // A subclass adds its own JavaScript interface by overriding both hooks. If either one
        // returns null, as the defaults do, none is added.
        Object javascriptInterfaceObject = getJavascriptInterfaceObject();
        String javascriptInterfaceName = getJavascriptInterfaceName();
        if (javascriptInterfaceObject != null && javascriptInterfaceName != null) {
            addJavascriptInterface(javascriptInterfaceObject, javascriptInterfaceName);
        }
        // The data object is added for every instance, under the name it reports.
        JavascriptDataObject javascriptDataObject = new JavascriptDataObject();
        addJavascriptInterface(javascriptDataObject, javascriptDataObject.getObjectName());

        getSettings().setAllowUniversalAccessFromFileURLs(false);

        // Loads with substitution armed, so the interceptor serves the template.
        loadUrl(mOriginalResourceUrl);
    }

    protected String getJavascriptInterfaceName() {
        return null;
    }

    protected Object getJavascriptInterfaceObject() {
        return null;
    }

    /**
     * One-shot flag: it is set before each load of the synthetic URL and cleared by the next
     * intercepted request, whatever URL that request has.
     */
    private boolean mUrlSubstitutionExpected = false;

    /**
     * Matches by prefix, so the synthetic URL with a fragment or query appended still counts as
     * the original.
     */
    private boolean urlMatchesOriginal(String url) {
        return url.startsWith(mOriginalResourceUrl);
    }

    private boolean doesCurrentUrlMatchOriginal() {
        String currentUrl = getUrl();
        // A null current URL, as before any load, counts as not matching.
        return currentUrl == null ? false : urlMatchesOriginal(currentUrl);
    }

    /**
     * True only after the template has finished loading and the view now reports a different URL;
     * before the first finish it stays false.
     */
    public boolean hasOriginalResourceBeenOverwritten() {
        return mPageLoaded && !doesCurrentUrlMatchOriginal();
    }

    /**
     * First steps back through history looking for the template. If none is found and the current
     * URL still differs, it clears the loaded flag, rearms substitution and reloads the synthetic
     * URL. If the current URL already matches, nothing happens.
     */
    public void restoreOriginalResource() {
        ZLog.verbose("current url = " + getUrl());
        while (canGoBack()) {
            goBack();
            ZLog.verbose("new url = " + getUrl());
            if (doesCurrentUrlMatchOriginal()) {
                mPageLoaded = false;
                return;
            }
        }

        if (!doesCurrentUrlMatchOriginal()) {
            ZLog.verbose("Reloading original resource");

            mPageLoaded = false;
            mUrlSubstitutionExpected = true;
            loadUrl(mOriginalResourceUrl);
        }
    }

    /**
     * Reports no back history, so the loop in restoreOriginalResource ends at once and control
     * falls through to the URL check.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Replays state to the new listener before storing it: onWebPageStarted always fires, and
     * onWebPageLoaded fires at once if the template has already finished. The argument is
     * dereferenced, so null throws.
     */
    public void setCacheableWebViewListener(CacheableWebViewListener cacheableWebViewListener) {
        cacheableWebViewListener.onWebPageStarted();
        if (mPageLoaded) {
            cacheableWebViewListener.onWebPageLoaded();
        }
        mCurrentListener = cacheableWebViewListener;
    }

    public void clearCacheableWebViewListener() {
        mCurrentListener = null;
    }

    /**
     * These are the prefixes that onLoadResource compares with startsWith, in this order.
     */
    private static final String[] sGPTAdHosts = new String[]{"http://adclick.g.doubleclick.net", "http://tracking.honestpolicy.com"};
}
