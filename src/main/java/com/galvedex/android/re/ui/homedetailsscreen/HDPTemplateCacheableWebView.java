/*
 * Drives a page-rendering script in a WebView by loading javascript: URLs, and is also the object
 * whose bridge methods that script calls back into. Render and reset operations are serialized:
 * under mRenderOpSyncObject a three-value state allows one operation in flight at a time. A render
 * request that arrives while one is busy is parked, keeping only the latest, and launched when the
 * script reports completion or when a 10-second watchdog fakes that report. Nearly every other
 * bridge method logs, then forwards to an optional delegate and does nothing when none is set.
 * cleanUp drops the delegate and stops the watchdog timer.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TemplateJavascriptInterface twice over: as the page-facing bridge, handed out by
 * getJavascriptInterfaceObject, and as the signature of the delegate it forwards to.
 */
public class HDPTemplateCacheableWebView extends CacheableWebView implements TemplateJavascriptInterface {

    /**
     * Delegate that receives forwarded bridge calls; while null, forwarded calls are dropped and
     * supportsFeature answers false.
     */
    private TemplateJavascriptInterface mCurrentJavascriptHandler = null;
    /**
     * The javascript: URL of the one deferred render, or null when nothing is queued; each
     * deferred request overwrites it.
     */
    private String mPendingTemplateLoadData = null;
    /**
     * Handler whose thread later launches the deferred render; it is set and cleared together with
     * mPendingTemplateLoadData.
     */
    private Handler mPendingTemplateHandler = null;
    /**
     * Lock shared by callers, page bridge calls and the watchdog Timer thread; it guards
     * mRenderState, the pending request and mCurrentRenderOpTimerTask.
     */
    private final Object mRenderOpSyncObject = new Object();
    private Timer mRenderOpWatchdogTimer = null;
    /**
     * Counts every call to either renderTemplate overload, including requests that were deferred
     * or dropped.
     */
    private long mRenderCount = 0;

    /**
     * CLEAR means nothing in flight, RESET_PENDING waits for resetTemplateComplete, RENDER_PENDING
     * waits for renderTemplateComplete.
     */
    private final int RENDER_STATE_CLEAR = 0;
    private final int RENDER_STATE_RESET_PENDING = 1;
    private final int RENDER_STATE_RENDER_PENDING = 2;
    /**
     * Volatile because it is read and written on the caller, bridge and Timer threads.
     */
    private volatile int mRenderState = RENDER_STATE_CLEAR;

    /* Watchdog that fakes the completion event if the JS side never reports back */
    private Timer mRenderOpTimer = new Timer();
    /**
     * The most recently scheduled watchdog task; a task compares itself to this field to tell
     * whether it is stale.
     */
    private TimerTask mCurrentRenderOpTimerTask = null;

    private ResourceManager.Resource mHDPResource;


    /**
     * Sets up the WebView through the base class and looks up the resource that
     * getResourceOfRecord returns.
     */
    public HDPTemplateCacheableWebView(Context context, String startURL, ResourceManager.ResourceEnum resourceOfRecord) {
        super(context, resourceOfRecord);
        // Lets script on the page open windows without a user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // resourceManager is inherited from the base class.
        mHDPResource = resourceManager.getResource(resourceOfRecord);
    }

    /**
     * Arguments are pasted verbatim into the script call with no escaping, so each must already be
     * a JavaScript expression; for example pageName "'hdp'" and configJson "{\"a\":1}" give
     * javascript:ZMOB_RenderTemplate('hdp',{"a":1}).
     */
    public void renderTemplate(final String configJson, final String pageName, final Handler completionHandler) {
        final String urlToLoad = String.format("javascript:ZMOB_RenderTemplate(%s,%s)", pageName, configJson);
        renderTemplateCommon(urlToLoad, completionHandler);
    }

    public void renderTemplate(final String nativeConfig, final String templateConfig, final String pageName, final Handler completionHandler) {
        // The generated call takes pageName first, then nativeConfig and templateConfig, so the
        // argument order differs from the parameter order.
        final String urlToLoad = String.format("javascript:ZMOB_RenderTemplate(%s,%s,%s)", pageName, nativeConfig, templateConfig);
        renderTemplateCommon(urlToLoad, completionHandler);
    }

    /**
     * Example: render A arrives while CLEAR and launches at once; B and then C arrive while A is
     * pending, and C replaces B. When A completes, C is posted to C's handler, and B never runs.
     */
    private void renderTemplateCommon(final String urlToLoad, final Handler completionHandler) {

        synchronized (mRenderOpSyncObject) {

            // Incremented before the state check, so the count includes requests that end up
            // deferred or dropped.
            ++mRenderCount;

            if (mRenderState == RENDER_STATE_CLEAR) {
                mRenderState = RENDER_STATE_RENDER_PENDING;
                // State changes before the URL loads, so a request on another thread that takes
                // the lock next sees the operation as pending.
                launchRenderRelatedOperation(urlToLoad);
                ZLog.verbose("renderTemplate: executing");
            } else {
                // A deferred request can only run later by being posted to a Handler, so without
                // one it is dropped and any request already parked stays.
                if (completionHandler != null) {
                    // Only the latest request is kept; it runs once the pending op completes
                    mPendingTemplateLoadData = urlToLoad;
                    mPendingTemplateHandler = completionHandler;
                    ZLog.verbose("renderTemplate: delaying");
                } else {
                    ZLog.warn("renderTemplate:  No handler available.  Dropping.");
                }
            }
        }
    }

    /**
     * The watchdog is armed before the load, so a script that never reports back still releases
     * the state after 10 seconds. This runs under the lock from its callers, but from the posted
     * Runnable in launchAnyPendingRenders it runs on that handler's thread.
     */
    private void launchRenderRelatedOperation(final String urlToLoad) {
        kickRenderOpWatchdog();
        loadUrl(urlToLoad);
    }

    /**
     * Number of render requests made so far.
     */
    public long getRenderCount() {
        return mRenderCount;
    }

    /**
     * Cancels any earlier watchdog and schedules a fresh one, so only the latest operation is
     * timed. The Timer is recreated when cleanUp has set it to null.
     */
    private void kickRenderOpWatchdog () {
        if (mCurrentRenderOpTimerTask != null) {
            mCurrentRenderOpTimerTask.cancel();
        }
        mCurrentRenderOpTimerTask = new TimerTask() {
            @Override
            public void run() {

                // If the state is CLEAR, or this task is no longer the current watchdog, the task
                // does nothing, so a task that fires after a real completion has no effect.
                synchronized (mRenderOpSyncObject) {
                    // A cancelled task may already be running and waiting for the lock; this
                    // identity check turns it into a no-op.
                    if (mCurrentRenderOpTimerTask != this) {
                        return;
                    }
                    if (mRenderState == RENDER_STATE_RESET_PENDING) {
                        ZLog.warn("JS: Watchdog timer expired!  Generating artificial resetTemplateComplete event.");
                        // Calls the same completion method the page would call, on the Timer
                        // thread with the lock already held, which Java's reentrant monitors
                        // allow. It cancels this watchdog, launches any queued render and notifies
                        // the delegate.
                        resetTemplateComplete();
                    } else if (mRenderState == RENDER_STATE_RENDER_PENDING) {
                        ZLog.warn("JS: Watchdog timer expired!  Generating artificial renderTemplateComplete event.");
                        renderTemplateComplete();
                    }
                }
            }
        };
        if (mRenderOpTimer == null) {
            mRenderOpTimer = new Timer();
        }
        // Fires once, 10000 ms = 10 seconds after the operation was launched.
        mRenderOpTimer.schedule(mCurrentRenderOpTimerTask, 10000);
    }

    /**
     * Clearing the field as well as cancelling makes any late-running task fail its identity
     * check.
     */
    private void cancelRenderOpWatchdog () {
        if (mCurrentRenderOpTimerTask != null) {
            mCurrentRenderOpTimerTask.cancel();
            mCurrentRenderOpTimerTask = null;
        }
    }

    /**
     * A reset starts only when idle. Unlike a render it is never queued, so while any operation is
     * pending the request is lost.
     */
    public void resetTemplate() {
        ZLog.verbose("JS: calling ResetTemplate");

        synchronized (mRenderOpSyncObject) {
            if(mRenderState == RENDER_STATE_CLEAR) {
                mRenderState = RENDER_STATE_RESET_PENDING;
                // Sets RESET_PENDING, so the next completion, real or from the watchdog, returns
                // the view to idle or starts the queued render.
                launchRenderRelatedOperation("javascript:ZMOB_ResetTemplate()");
            }else{
                ZLog.verbose("Reset ignored due to pending op");
            }
        }
    }

    /**
     * Sent only when idle. It changes no state and arms no watchdog, because no completion
     * callback is awaited, and it is silently skipped while an operation is pending.
     */
    public void updateConfig(final String configJson) {

        synchronized (mRenderOpSyncObject) {
            if (mRenderState == RENDER_STATE_CLEAR) {
                final String urlToLoad = String.format("javascript:ZMOB_UpdateConfig(%s)", configJson);
                loadUrl(urlToLoad);
            }
        }
    }

    /**
     * Resource looked up in the constructor from resourceOfRecord.
     */
    public ResourceManager.Resource getResourceOfRecord() {
        return mHDPResource;
    }

    /**
     * Replaces the delegate for all later forwarded calls; passing null turns them into no-ops.
     */
    public void setJavascriptHandler(TemplateJavascriptInterface handler) {
        mCurrentJavascriptHandler = handler;
    }

    @Override
    protected String getJavascriptInterfaceName() { return "ZMOB_nativeAPI";}

    @Override
    @JavascriptInterface
    public void displayPhotoViewer(int x, int y, int width, int height) {
        if( mCurrentJavascriptHandler != null )
            mCurrentJavascriptHandler.displayPhotoViewer(x,y, width, height);
    }

    @Override
    @JavascriptInterface
    public void setMapRectangle(int x, int y, int width, int height) {
        if( mCurrentJavascriptHandler != null )
            mCurrentJavascriptHandler.setMapRectangle(x,y, width, height);
    }

    @Override
    @JavascriptInterface
    public void setMapPreview(int viewType, int x, int y, int width, int height ) {
        ZLog.verbose("JS:setMapPreview()");
        if( mCurrentJavascriptHandler != null ) {
            // Forwards the preview type and rectangle unchanged; no coordinate conversion happens
            // here.
            mCurrentJavascriptHandler.setMapPreview(viewType, x, y, width, height);
        }
    }

    @Override
    @JavascriptInterface
    public void launchPreApproval(final String partnerId, final String firstName, final String lastName) {
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchPreApproval(partnerId, firstName, lastName);
    }
    @Override
    @JavascriptInterface
    public void showUnitMoreMenuV2(final String unitId, final boolean hasFavorited, final String phone, int x, int y) {
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.showUnitMoreMenuV2(unitId, hasFavorited, phone, x, y);
    }

    @Override
    @JavascriptInterface
    public void setContactModuleConfig(String partnerId, String subscribeId, String userName, String emailAddress ) {
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.setContactModuleConfig(partnerId, subscribeId, userName, emailAddress);
    }

    @Override
    @JavascriptInterface
    public void setContactConfig(String json){
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.setContactConfig(json);
    }

    @Override
    @JavascriptInterface
    public void displayAboutZestimate() {
        ZLog.verbose("JS: displayAboutZestimate");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.displayAboutZestimate();
    }

    @Override
    @JavascriptInterface
    public void saveFavoriteHome() {
        ZLog.verbose("JS: saveFavoriteHome");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.saveFavoriteHome();
    }

    @Override
    @JavascriptInterface
    public void removeFavoriteHome() {
        ZLog.verbose("JS: removeFavoriteHome");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.removeFavoriteHome();
    }

    @Override
    @JavascriptInterface
    public void viewOnMap() {
        ZLog.verbose("JS: viewOnMap");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.viewOnMap();
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetails(final int homeId) {
        ZLog.verbose("JS: displayHomeDetails("+homeId+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.displayHomeDetails(homeId);
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetails(final int homeId, final String contactEndpoint, final String contactErrorMessage) {
        ZLog.verbose("JS: displayHomeDetails("+homeId+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.displayHomeDetails(homeId, contactEndpoint, contactErrorMessage);
    }

    @Override
    public void loginUser(String email, String requestLocation, String action) {

    }

    @Override
    public void loginAndSetPasswordForFreepassUser(String email, String accountState, String authHash, String requestLocation, String header) {

    }

    @Override
    @JavascriptInterface
    public void reauthForRenterHub(String email, String requestLocation, String action) {
        ZLog.debug("reauthForRenterHub " + email + " " + requestLocation + " " + action );
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.reauthForRenterHub(email, requestLocation, action);
    }

    @Override
    @JavascriptInterface
    public void seeMessages(String email, String requestLocation) {
        ZLog.debug("seeMessages " + email + " " + requestLocation);
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.seeMessages(email, requestLocation);
    }

    @Override
    @JavascriptInterface
    public void copyToClipboard(String preFormattedLines) {
        ZLog.debug("copyToClipboard " + preFormattedLines);
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.copyToClipboard(preFormattedLines);
    }

    @Override
    @JavascriptInterface
    public void browseListings() {
        ZLog.info("JS:browseListings clicked for property");
        if (mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.browseListings();
    }

    @Override
    @JavascriptInterface
    public void openContactedRentals() {
        ZLog.info("JS:openContactedRentals clicked for property");
        if (mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.openContactedRentals();
    }

    @Override
    @JavascriptInterface
    public void downloadDocument(String url) {
        ZLog.debug("downloadDocument " + url);
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.downloadDocument(url);
    }

    @Override
    @JavascriptInterface
    public void callAgent(String phone) {
        ZLog.verbose("JS: callAgent("+phone+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.callAgent(phone);
    }

    @Override
    @JavascriptInterface
    public void smsAgent(String phone, String message) {
        ZLog.verbose("JS: smsAgent("+phone+", " + message + ")" );
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.smsAgent(phone, message);
    }

    @Override
    @JavascriptInterface
    public void emailAgent(String address, String subject) {
        ZLog.verbose("JS: emailAgent(" + address + ","+ subject +")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.emailAgent(address, subject);
    }

    @Override
    @JavascriptInterface
    public void launchStreetView() {
        ZLog.verbose("JS: launchStreetView");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchStreetView();
    }

    @Override
    @JavascriptInterface
    public void launchAmenities() {
        ZLog.verbose("JS: launchAmenities");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchAmenities();
    }

    @Override
    @JavascriptInterface
    public void launchDirections() {
        ZLog.verbose("JS: launchDirections");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchDirections();
    }

    @Override
    @JavascriptInterface
    public void launchMortgageRates() {
        ZLog.verbose("JS: launchMortgageRates");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchMortgageRates();
    }

    @Override
    @JavascriptInterface
    public void setStreetViewAngle(boolean center, double angle) {
        ZLog.verbose("JS: setStreetViewAngle("+center+","+angle+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.setStreetViewAngle(center, angle);
    }

    @Override
    @JavascriptInterface
    public void launchLogin(boolean displaySocialLogin, String zmid, String displayName) {
        ZLog.verbose("JS: launchLogin("+displaySocialLogin+","+zmid+","+displayName+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchLogin(displaySocialLogin, zmid, displayName);
    }

    @Override
    @JavascriptInterface
    public void userLoggedIn(String userId, String method, String info) {
        ZLog.verbose("JS: userLoggedIn(" + userId + "," + method + "," + info + ")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.userLoggedIn(userId, method, info);
        // Runs whether or not a delegate is set: cookies are synced through the inherited
        // legacyCookieSyncronizer, then the homes for the current filter are refreshed.
        legacyCookieSyncronizer.syncCookiesFromWebDomainToZmDomain();
        HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();
    }

    @Override
    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
        ZLog.verbose("JS: displayForeclosureDisclaimer");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.displayForeclosureDisclaimer();
    }

    @Override
    @JavascriptInterface
    public void addToCalendar(int homeId) {
        ZLog.verbose("JS: addToCalendar("+homeId+")");
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.addToCalendar(homeId);
    }

    @Override
    @JavascriptInterface
    public void setContactModuleRectangle(int x, int y, int width, int height) {
        // %d matches the int parameters; String.format would throw on a mismatch.
        ZLog.verbose(String.format("JS: setContactModuleRectangle( %d, %d, %d, %d )", x, y, width, height));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.setContactModuleRectangle(x, y, width, height);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void trackPageview( String pageView ) {
        ZLog.verbose(String.format("JS: trackPageView( %s )", pageView));
        // Still forwarded to the delegate even though the method is marked deprecated.
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.trackPageview(pageView);
    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void trackWebviewEvent(String category, String action, String opt_label, int opt_value) {
        ZLog.verbose(String.format("JS: trackWebviewEvent( %s, %s, %s, %d )", category, action, opt_label, opt_value));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.trackWebviewEvent(category, action, opt_label, opt_value);
    }

    /**
     * Callable from the page, but the body does nothing and nothing is forwarded.
     */
    @Override
    @JavascriptInterface
    public void trackEllenoContactEvent( String event, String postalCode, String id) {

    }

    @Override
    @Deprecated
    @JavascriptInterface
    public void trackCustomVar(int slot, String value) {
        ZLog.verbose(String.format("JS: trackCustomVar( %d, %s )", slot, value));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.trackCustomVar(slot, value);
    }

    @Override
    @JavascriptInterface
    public void trackUAPageview(String pageName, String uaScreenClassName) {
        ZLog.verbose(String.format("JS: trackUAPageview( %s, %s )", pageName, uaScreenClassName));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.trackUAPageview(pageName, uaScreenClassName);
    }

    @Override
    @JavascriptInterface
    public void trackUAWebviewEvent(String pageName, String eventCategory, String eventName, int eventValue, String uaScreenClassName) {
        ZLog.verbose(String.format("JS: trackUAWebviewEvent( %s, %s, %s, %d, %s )", pageName, eventCategory, eventName, eventValue, uaScreenClassName));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.trackUAWebviewEvent(pageName, eventCategory, eventName, eventValue, uaScreenClassName);
    }

    @Override
    @JavascriptInterface
    public void showModalAlert(String message, String opt_title) {
        ZLog.verbose(String.format("JS: showModalAlert( %s, %s )", message, opt_title));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.showModalAlert(message, opt_title);
    }

    @Override
    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(String message, String opt_title) {
        ZLog.verbose(String.format("JS: showModalAlert( %s, %s )", message, opt_title));
        if (mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.showModalAlertInvalidPhoneNumber(message, opt_title);
    }

    @Override
    @JavascriptInterface
    public void showAddressDialog(int activeScreenX, int activeScreenY) {
        ZLog.verbose(String.format("JS: showAddressDialog( %d, %d )", activeScreenX, activeScreenY));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.showAddressDialog(activeScreenX, activeScreenY);
    }

    @Override
    @JavascriptInterface
    public void homeClaimed(int zpid) {
        ZLog.verbose(String.format("JS: homeClaimed(%d)", zpid));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.homeClaimed(zpid);
    }

    @Override
    @JavascriptInterface
    public void launchVideoCapture(int maxDuration) {
        ZLog.verbose(String.format("JS: launchVideoCapture(%d)", maxDuration));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchVideoCapture(maxDuration);
    }

    /**
     * Callable from the page; the body does nothing.
     */
    @Override
    @JavascriptInterface
    public void formComplete() {

    }

    /**
     * Callable from the page; the body does nothing.
     */
    @Override
    @JavascriptInterface
    public void close() {

    }

    /* Called with mRenderOpSyncObject held: starts the queued render, if any, otherwise clears the state */
    private void launchAnyPendingRenders() {
        // A queued request exists only when a render arrived while an operation was pending and it
        // carried a handler.
        if (mPendingTemplateLoadData != null) {

            ZLog.info("JS: launching delayed template load... ");

            final String dataToLoad = mPendingTemplateLoadData;
            final Handler targetHandler = mPendingTemplateHandler;
            // The queue is emptied before posting, so a request launches at most once even if
            // another completion follows.
            mPendingTemplateLoadData = null;
            mPendingTemplateHandler = null;

            // The state stays busy until the posted Runnable runs and loads the URL, so requests
            // arriving in that gap are queued rather than launched.
            mRenderState = RENDER_STATE_RENDER_PENDING;

            if (targetHandler != null) {
                // postAtFrontOfQueue runs the launch ahead of messages already waiting on that
                // handler's looper; it returns false when the looper is exiting.
                boolean isSuccessful = targetHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        ZLog.info("JS: calling delayed loadUrl");
                        launchRenderRelatedOperation(dataToLoad);
                    }
                });
                if (!isSuccessful) {
                    ZLog.warn("JS: post() call FAILED for delayed template load");
                    // Nothing will report completion for a request that never ran, so the state
                    // goes back to CLEAR and the request is lost.
                    mRenderState = RENDER_STATE_CLEAR;
                }
            } else {
                ZLog.warn("JS: No handler available.  Dropping render request.");
                // Unreachable from renderTemplateCommon, which only parks requests with a handler,
                // but it keeps the state from sticking if the handler is ever null.
                mRenderState = RENDER_STATE_CLEAR;
            }
        } else {
            // No queued work, so the view is idle again.
            mRenderState = RENDER_STATE_CLEAR;
        }
    }

    @Override
    @JavascriptInterface
    public void resetTemplateComplete() {
        ZLog.verbose(String.format("JS: resetTemplateComplete()"));

        synchronized (mRenderOpSyncObject) {
            cancelRenderOpWatchdog();
            
            // Either starts the queued render, leaving the state at RENDER_PENDING, or returns the
            // state to CLEAR.
            launchAnyPendingRenders();
        }

        // When the page calls this, the delegate runs after the lock is released; on the watchdog
        // path the lock is still held by the task.
        if (mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.resetTemplateComplete();
    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete() {
        ZLog.verbose(String.format("JS: renderTemplateComplete()"));

        synchronized (mRenderOpSyncObject) {
            cancelRenderOpWatchdog();

            launchAnyPendingRenders();
        }

        if(mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.renderTemplateComplete();
    }

    @Override
    @JavascriptInterface
    public void scrollTo(int position) {
        ZLog.verbose(String.format("JS: scrollTo( %d )", position));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.scrollTo(position);
    }

    @Override
    @JavascriptInterface
    public boolean supportsFeature(String featureCode) {
        ZLog.verbose(String.format("JS: supportsFeature( %s )", featureCode));
        // With no delegate every feature reports unsupported.
        if( mCurrentJavascriptHandler != null )  return mCurrentJavascriptHandler.supportsFeature(featureCode);
        return false;
    }

    @Override
    @JavascriptInterface
    public void launchRenterProfile(String propertyID,String firstName, String lastName,String cellPhone, String email, String loggedIn) {
        ZLog.verbose(String.format("JS: launchRenterProfile( %s, %s, %s, %s, %s, %s )", propertyID,  firstName, lastName, cellPhone, email, loggedIn));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.launchRenterProfile(propertyID, firstName, lastName, cellPhone, email, loggedIn);
    }

    @Override
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String firstName, String lastName,String cellPhone) {
        ZLog.verbose(String.format("JS: cacheRenterProfileContactInfo( %s, %s, %s )", firstName, lastName, cellPhone));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.cacheRenterProfileContactInfo(firstName, lastName, cellPhone);
    }

    @Override
    @JavascriptInterface
    public void launchInFullBrowser(final String fullyFormedUrl) {

        // Skips building the formatted string when logging is off.
        if(ZLog.getLogging()) {
            ZLog.verbose(String.format("JS: launchInFullBrowser(%s)", fullyFormedUrl));
        }
        if(mCurrentJavascriptHandler != null)
            mCurrentJavascriptHandler.launchInFullBrowser(fullyFormedUrl);
    }

    @Override
    @JavascriptInterface
    public void webContentAppeared()
    {
        // Pure pass-through with no logging.
        if(mCurrentJavascriptHandler != null)
            mCurrentJavascriptHandler.webContentAppeared();
    }
    @Override
    @JavascriptInterface
    public void addToCalendarDetailed(String name, String location, String startDate, String endDate, String description) {
        ZLog.verbose(String.format("JS: addToCalendar( %s, %s, %s, %s, %s )", name, location, startDate, endDate, description));
        if( mCurrentJavascriptHandler != null )  mCurrentJavascriptHandler.addToCalendarDetailed(name, location, startDate, endDate, description);
    }

    @Override
    @JavascriptInterface
    public void openAllUnitList(String homeId) {
        ZLog.info("JS: openAllUnits() clicked");
        if (mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.openAllUnitList(homeId);
    }

    @Override
    @JavascriptInterface
    public void openUnitViewer(String unitId) {
        ZLog.info(String.format("JS: openUnitViewer() clicked for unit: %s", unitId));
        if(mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.openUnitViewer(unitId);
    }

    @Override
    @JavascriptInterface
    public void setNeighborhoodMapRectangle(int x, int y, int width, int height) {
        ZLog.info("JS:setNeighborhoodMapRectangle()");
        if( mCurrentJavascriptHandler != null )
            mCurrentJavascriptHandler.setNeighborhoodMapRectangle(x,y, width, height);
    }

    @Override
    @JavascriptInterface
    public void displayBuildingDetails(String zpID, String referringPage, String title) {
        ZLog.info(String.format("JS:displayBuildingDetails clicked for property: %s %s %s", zpID, referringPage, title));
        // zpID is passed as a String here, unlike the int homeId of displayHomeDetails.
        if(mCurrentJavascriptHandler != null) mCurrentJavascriptHandler.displayBuildingDetails(zpID, referringPage,title);
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetailsFromBDP(String zpID) {
        ZLog.info(String.format("JS:displayHomeDetails clicked for property: %s", zpID));
        if(mCurrentJavascriptHandler != null)
            mCurrentJavascriptHandler.displayHomeDetailsFromBDP(zpID);
    }

    @Override
    @JavascriptInterface
    public void launchQuestion() {
        ZLog.info("JS:launchQuestion clicked for property");
        if(mCurrentJavascriptHandler != null)
            mCurrentJavascriptHandler.launchQuestion();
    }

    @Override
    @JavascriptInterface
    public void launchApply() {
        ZLog.info("JS:launchApply clicked for property");
        if(mCurrentJavascriptHandler != null)
            mCurrentJavascriptHandler.launchApply();
    }

    @Override
    public void getConsentFromUser(String Type, boolean supportsSms, String operation) {

    }

    /**
     * Returns this object, so page calls land on the bridge methods above, and these forward to
     * mCurrentJavascriptHandler.
     */
    @Override
    protected Object getJavascriptInterfaceObject() {
        return (Object)this;
    }

    /**
     * Drops the delegate and the pending handler and stops the watchdog; a later render or reset
     * recreates the Timer through kickRenderOpWatchdog.
     */
    public void cleanUp() {
        mCurrentJavascriptHandler = null;
        mCurrentRenderOpTimerTask = null;

        mPendingTemplateHandler = null;

        if (mRenderOpTimer != null) {
            // Timer.cancel discards all scheduled tasks and ends the timer thread; a task already
            // running is allowed to finish.
            mRenderOpTimer.cancel();
        }
        mRenderOpTimer = null;

        mCurrentRenderOpTimerTask = null;
    }
}
