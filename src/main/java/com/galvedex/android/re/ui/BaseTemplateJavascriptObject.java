/*
 * Serves as the base JavaScript bridge for templated web screens. A static feature set, filled
 * once when the class loads, answers the page's feature queries before the parent's answer is
 * consulted. A static factory picks the concrete bridge subclass for a resource type. Apart from
 * supportsFeature, displayHomeDetails is the only callback here with a body, and it forwards to
 * the owning fragment held by the parent class; subclasses override the callbacks their screen
 * handles.
 */
package com.galvedex.android.re.ui;

import android.webkit.JavascriptInterface;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.re.ui.homedetailsscreen.PropertyTemplateJavascriptObject;
import com.galvedex.android.re.ui.homedetailsscreen.TemplateJavascriptInterface;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ResourceManager;

import java.util.HashSet;

/**
 * Javascript interface for the {@link com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment}.
 * Provides empty default implementations of the template callbacks.
 */
public class BaseTemplateJavascriptObject extends UniversalJavascriptObject implements TemplateJavascriptInterface {

    /**
     * Shared by every instance and written only by the static block below, so its contents stay
     * fixed once the class is loaded.
     */
    private static HashSet<String> sFeatureSet = new HashSet<String>();

    static {
        // Added unconditionally, so supportsFeature reports it on every device.
        sFeatureSet.add("IMPROVED_REQUEST_HANDLING");

        // Evaluated a single time, at class load, using the application context. VIDEO_CAPTURE is
        // advertised only on devices not classed as tablets, and the check is not repeated later.
        if (!UiUtil.isTablet(App.application)) {
            sFeatureSet.add("VIDEO_CAPTURE");
        }

        sFeatureSet.add("UNIT_LEVEL_AVAILABILITY");

        // The flag is read only at class load, so a change to it afterwards is not reflected by
        // supportsFeature for as long as the loaded class lives.
        if (FeatureUtil.isAndroidZOHdpBrandBoostEnabled()) {
            sFeatureSet.add("ZO_HDP_BRAND_BOOST");
        }
    }

    public BaseTemplateJavascriptObject(ZillowWebViewFragment webView, ZillowAnalyticsInterface zai) {
        super(webView);
    }

    @Override
    @JavascriptInterface
    public boolean supportsFeature(String feature) {
        // The local set is checked first, and a name missing from it can still be supported if the
        // parent reports it. For example, on a tablet "VIDEO_CAPTURE" is not in the set, so the
        // result is whatever super.supportsFeature returns.
        return sFeatureSet.contains(feature) || super.supportsFeature(feature);
    }

    /**
     * The home details and leaderboard resources are handled; for home details the fragment must
     * be a TemplatedHomeDetailsFragment or the cast throws ClassCastException.
     */
    public static BaseTemplateJavascriptObject createJavascriptObject(ResourceManager.ResourceEnum resourceEnum, ZillowWebViewFragment webViewFragment, REUIAnalyticsInterface zai) {
        // Identity comparison works because these are enum constants. A null resourceEnum fails
        // both tests and then throws NullPointerException at name() below, not
        // IllegalArgumentException.
        if (resourceEnum == ResourceManager.ResourceEnum.RE_HDP) {
            TemplatedHomeDetailsFragment thdf = (TemplatedHomeDetailsFragment) webViewFragment;
            // Only the property bridge receives the analytics interface; the leaderboard bridge
            // below is built from the fragment alone.
            return new PropertyTemplateJavascriptObject(thdf, zai);
        }
        else if (resourceEnum == ResourceManager.ResourceEnum.LEADERBOARD) {
            return new LeaderboardTemplateJavascriptObject(webViewFragment);
        }
        else {
            // Any other resource type fails fast, so a new template screen needs its own branch
            // here before it can get a bridge.
            throw new IllegalArgumentException("You must implement logic here for " + resourceEnum.name());
        }
    }

    /** A link in the page to another home opens its details, as the owning screen shows them. */
    @Override
    @JavascriptInterface
    public void displayHomeDetails(int zpid, String source, String categoryTitle) {
        // Arguments pass through unchanged. What happens for an unknown zpid or a null source
        // depends entirely on the owning fragment.
        mOwningFragment.displayHomeDetails(zpid, source, categoryTitle);
    }

    /**
     * From here on the empty bodies make each callback a silent no-op when the page calls it on
     * this base class. A subclass must override a callback for that page action to have any
     * effect.
     */
    @Override
    @JavascriptInterface
    public void close() {

    }

    @Override
    @JavascriptInterface
    public void openContactedRentals() {

    }

    /**
     * The consent key and proxy email are dropped here; only an override can act on them or report
     * a decision back to the page.
     */
    @Override
    @JavascriptInterface
    public void getConsentFromUser(String consentKey, boolean useProxyEmail, String proxyEmail) {

    }

    @Override
    @JavascriptInterface
    public void loginAndSetPasswordForFreepassUser(String email, String password, String adId, String pushToken, String analyticsId) {

    }

    @Override
    @JavascriptInterface
    public void loginUser(String email, String password, String adId) {

    }

    @Override
    @JavascriptInterface
    public void formComplete() {

    }

    @Override
    @JavascriptInterface
    public void browseListings() {

    }

    @Override
    @JavascriptInterface
    public void setStreetViewAngle(boolean isPanoramaTile, double angle) {

    }

    @Override
    @JavascriptInterface
    public void webContentAppeared() {

    }

    /**
     * Layout rectangles sent by the page, here and in setContactModuleRectangle, setMapPreview and
     * setMapRectangle, are ignored unless a subclass positions native views with them.
     */
    @Override
    @JavascriptInterface
    public void setNeighborhoodMapRectangle(int left, int top, int width, int height) {

    }

    @Override
    @JavascriptInterface
    public void resetTemplateComplete() {

    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete() {

    }

    @Override
    @JavascriptInterface
    public void setContactModuleRectangle(int left, int top, int width, int height) {

    }

    /**
     * The blob URL received from the page is not fetched or stored by this base class.
     */
    @Override
    @JavascriptInterface
    public void downloadDocument(String blobUrl) {

    }

    @Override
    @JavascriptInterface
    public void smsAgent(String phoneNumber, String inquiry) {

    }

    @Override
    @JavascriptInterface
    public void emailAgent(String email, String inquiry) {

    }

    @Override
    @JavascriptInterface
    public void launchPreApproval(String maxCost, String downpaymentAmt, String downpaymentType) {
    }

    @Override
    @JavascriptInterface
    public void addToCalendarDetailed(String dateAndTime, String eventTitle, String eventLocation, String description, String description2) {
    }

    @Override
    @JavascriptInterface
    public void addToCalendar(int weekdayIndex) {
    }

    @Override
    @JavascriptInterface
    public void callAgent(String phoneNumber) {
    }

    @Override
    @JavascriptInterface
    public void copyToClipboard(String keyword) {
    }

    @Override
    @JavascriptInterface
    public void displayBuildingDetails(String buildingId, String imageUrl, String buildingName) {
    }

    @Override
    @JavascriptInterface
    public void displayForeclosureDisclaimer() {
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetailsFromBDP(String zpid) {
    }

    @Override
    @JavascriptInterface
    public void displayPhotoViewer(int zpid, int height, int width, int top) {
    }

    @Override
    @JavascriptInterface
    public void launchAmenities() {
    }

    @Override
    @JavascriptInterface
    public void launchApply() {
    }

    @Override
    @JavascriptInterface
    public void launchDirections() {
    }

    @Override
    @JavascriptInterface
    public void launchMortgageRates() {
    }

    @Override
    @JavascriptInterface
    public void launchQuestion() {
    }

    @Override
    @JavascriptInterface
    public void launchStreetView() {
    }

    /**
     * No scrolling takes place at this level; the page's requested y position is discarded.
     */
    @Override
    @JavascriptInterface
    public void scrollTo(int yPos) {
    }

    @Override
    @JavascriptInterface
    public void setMapPreview(int width, int height, int left, int top, int defaultZoom) {
    }

    @Override
    @JavascriptInterface
    public void setMapRectangle(int width, int height, int left, int top) {
    }

    @Override
    @JavascriptInterface
    public void viewOnMap() {
    }

    @Override
    @JavascriptInterface
    public void saveFavoriteHome() {
    }

    @Override
    @JavascriptInterface
    public void removeFavoriteHome() {
    }

    @Override
    @JavascriptInterface
    public void trackEllenoContactEvent(String callOrEmail, String eventType, String agentId) {
    }

    @Override
    @JavascriptInterface
    public void reauthForRenterHub(String eventType, String agentId, String transactionType) {
    }

    @Override
    @JavascriptInterface
    public void openUnitViewer(String unitFloorPlanIndex) {
    }

    @Override
    @JavascriptInterface
    public void openAllUnitList(String unitListingStatus) {
    }

    @Override
    @JavascriptInterface
    public void seeMessages(String zpId, String builderName) {
    }

    @Override
    @JavascriptInterface
    public void setContactConfig(String configType) {
    }

    @Override
    @JavascriptInterface
    public void setContactModuleConfig(String buttonColor, String buttonBackgroundColor, String buttonHighlightColor, String labelText) {
    }

    /**
     * Screen coordinates sent with menu and dialog requests, here and in showUnitMoreMenuV2, are
     * unused unless overridden.
     */
    @Override
    @JavascriptInterface
    public void showAddressDialog(int x, int y) {
    }

    @Override
    @JavascriptInterface
    public void showUnitMoreMenuV2(String zpid, boolean isHighlighted, String unitFloorPlanIndex, int x, int y) {
    }
}
