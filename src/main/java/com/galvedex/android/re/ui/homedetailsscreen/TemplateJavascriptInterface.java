/*
 * Declares the calls that a home-details web page's script can make into the app: analytics
 * tracking, contacting agents, maps and street view, favorites, login, viewers and navigation. On
 * Android, WebView exposes only @JavascriptInterface methods of an object registered with
 * addJavascriptInterface, so every method here carries that annotation. The WebView runs these
 * calls on its own background thread, not the UI thread.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.webkit.JavascriptInterface;

import com.galvedex.android.ui.base.javascript.UniversalJavascriptInterface;

/**
 * An interface file for template communication. Implementations of these methods must be exposed to javascript.
 */
public interface TemplateJavascriptInterface extends UniversalJavascriptInterface {

    /**
     * Deprecated page-view tracking; trackUAPageview is the current counterpart.
     */
    @Deprecated
    @JavascriptInterface
    void trackPageview(String pageName);

    @Deprecated
    @JavascriptInterface
    void trackCustomVar(int var, String value);

    /**
     * Deprecated event tracking; trackUAWebviewEvent is the current counterpart that adds custom
     * dimensions.
     */
    @Deprecated
    @JavascriptInterface
    void trackWebviewEvent(String category, String action, String label, int value);

    /**
     * Only primitives and strings cross the bridge, so custom dimensions arrive as one string that
     * the implementation must parse.
     */
    @JavascriptInterface
    void trackUAWebviewEvent(final String category, final String action, final String optLabel, int optValue, String customDimensions);

    @JavascriptInterface
    void trackUAPageview(final String pageName, final String customDimensions);

    @JavascriptInterface
    void trackEllenoContactEvent(String homeId, String action, String label);

    @JavascriptInterface
    void callAgent(final String phoneNumber);

    @JavascriptInterface
    void smsAgent(final String phoneNumber, final String message);

    @JavascriptInterface
    void emailAgent(final String emailAddress, final String message);

    @JavascriptInterface
    void launchDirections();

    @JavascriptInterface
    void viewOnMap();

    @JavascriptInterface
    void resetTemplateComplete();

    @JavascriptInterface
    void renderTemplateComplete();

    @JavascriptInterface
    void saveFavoriteHome();

    @JavascriptInterface
    void removeFavoriteHome();

    @JavascriptInterface
    void launchQuestion();

    /**
     * The callback id comes from the page script and is passed through unchanged for the
     * implementation to use.
     */
    @JavascriptInterface
    void launchVideoCapture(int templateCallbackId);

    @JavascriptInterface
    void launchMortgageRates();

    @JavascriptInterface
    void launchAmenities();

    @JavascriptInterface
    void launchApply();

    @JavascriptInterface
    void launchPreApproval(String firstName, String lastName, String contact);

    /**
     * Gives both the map preview bounds and a zoom level, unlike setMapRectangle, which takes
     * bounds only.
     */
    @JavascriptInterface
    void setMapPreview(final int minX, final int minY, final int maxX, final int maxY, final int zoom);

    /**
     * Update the map rectangle to go from (minX, minY) to (maxX, maxY).
     * minX, minY, maxX and maxY are relative to the entire document, not just the visible part
     */
    @JavascriptInterface
    void setMapRectangle(final int minX, final int minY, final int maxX, final int maxY);

    @JavascriptInterface
    void setNeighborhoodMapRectangle(final int minX, final int minY, final int maxX, final int maxY);

    @JavascriptInterface
    void launchStreetView();

    /**
     * Update a streetview preview to use the boolean isVisible to decide whether streetview can be shown, at the specified angle pointAngle.
     */
    @JavascriptInterface
    void setStreetViewAngle(boolean isVisible, double pointAngle);

    @JavascriptInterface
    void downloadDocument(String docUrl);

    @JavascriptInterface
    void launchInFullBrowser(String url);

    @JavascriptInterface
    void setContactModuleRectangle(final int minX, final int minY, final int maxX, final int maxY);

    @JavascriptInterface
    void setContactModuleConfig(String mode, String status, String submitButtonCopy, String submitButtonHighlightCopy);

    @JavascriptInterface
    void setContactConfig(final String data);

    @JavascriptInterface
    void openContactedRentals();

    @JavascriptInterface
    void getConsentFromUser(String consentKey, boolean useProxyEmail, String proxyEmail);

    @JavascriptInterface
    void cacheRenterProfileContactInfo(String fName, String lName, String phone);

    @JavascriptInterface
    void reauthForRenterHub(String tablename, String id, String hubPath);

    /**
     * The only method here that returns a value, so the script gets the answer directly from the
     * call.
     */
    @JavascriptInterface
    boolean supportsFeature(String feature);

    @JavascriptInterface
    void webContentAppeared();

    @JavascriptInterface
    void scrollTo(int amountToScroll);

    /**
     * Here the zpid arrives as a string, while displayHomeDetails takes it as an int.
     */
    @JavascriptInterface
    void showUnitMoreMenuV2(String zpid, boolean isHomeFavorited, String unitName, int maxX, int maxY);

    /**
     * Credentials and identifiers are passed from the page as plain strings in a single call.
     */
    @JavascriptInterface
    void loginAndSetPasswordForFreepassUser(String email, String password, String adId, String pushToken, String analyticsId);

    @JavascriptInterface
    void loginUser(String email, String password, String adId);

    @JavascriptInterface
    void userLoggedIn(String email, String firstName, String lastName);

    /**
     * The flags are ints rather than booleans, as passed by the script.
     */
    @JavascriptInterface
    void displayPhotoViewer(int photoIndex, int forSaleByAgent, int showVideo, int photosFromSearchPage);

    /**
     * Overloaded with the zpid-only form below; this form also receives photo and home data as
     * strings.
     */
    @JavascriptInterface
    void displayHomeDetails(int zpid, String photosJSONArray, String homeDataJSONObject);

    @JavascriptInterface
    void displayHomeDetails(int zpid);

    @JavascriptInterface
    void displayHomeDetailsFromBDP(String homeDataJSONObject);

    @JavascriptInterface
    void homeClaimed(final int zpid);

    @JavascriptInterface
    void copyToClipboard(String text);

    @JavascriptInterface
    void seeMessages(String inquiryId, String email);

    @JavascriptInterface
    void displayAboutZestimate();

    @JavascriptInterface
    void displayForeclosureDisclaimer();

    @JavascriptInterface
    void showModalAlert(String okString, String url);

    @JavascriptInterface
    void formComplete();

    @JavascriptInterface
    void launchLogin(boolean signUp, String email, String value);

    @JavascriptInterface
    void showAddressDialog(int minX, int minY);

    @JavascriptInterface
    void displayBuildingDetails(String title, String street, String urlString);

    @JavascriptInterface
    void showModalAlertInvalidPhoneNumber(String phoneTitle, String phoneMessage);

    @JavascriptInterface
    void launchRenterProfile(String phone, String city, String insight, String message, String from, String contactedUrl);

    /**
     * The building zpid arrives as a string, and the implementation must convert it.
     */
    @JavascriptInterface
    void openUnitViewer(String buildingZpidString);

    @JavascriptInterface
    void openAllUnitList(String buildingZpidString);

    @JavascriptInterface
    void browseListings();

    @JavascriptInterface
    void close();

    /**
     * The request code is supplied by the page script.
     */
    @JavascriptInterface
    void addToCalendar(int requestCode);

    /**
     * The detailed variant passes event fields as plain text strings instead of a single request
     * code.
     */
    @JavascriptInterface
    void addToCalendarDetailed(String templateId, String durationText, String title, String description, String locationText);
}
