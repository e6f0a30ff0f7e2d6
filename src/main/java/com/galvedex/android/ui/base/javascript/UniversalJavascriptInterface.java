/*
 * Lists the analytics, navigation, login, alert and feature-check calls that JavaScript in a page
 * can make into native code. Each method carries @JavascriptInterface, which newer Android
 * versions require before a method is visible to JavaScript; the methods marked @Deprecated stay
 * callable.
 */
package com.galvedex.android.ui.base.javascript;

import android.webkit.JavascriptInterface;

/**
 * Interface used in conjunction with the Android Webview.addJavascriptInterface API
 * to allow javascript to call into the native environment.
 */
public interface UniversalJavascriptInterface {

    /**
     * The WebView invokes these methods on its own background thread, not the UI thread, so
     * implementations that touch views have to post their work back to the UI thread.
     */
    @JavascriptInterface
    void trackUAPageview(final String path, final String title);

    @JavascriptInterface
    void trackUAWebviewEvent(final String category, final String label, final String extension, final int value, final String eventType);

    @JavascriptInterface
    @Deprecated
    void trackWebviewEvent(final String category, final String label, final String extension, final int value);

    @JavascriptInterface
    @Deprecated
    void trackPageview(final String path);

    @JavascriptInterface
    @Deprecated
    void trackCustomVar(final int numVars, final String customArguments);

    @JavascriptInterface
    void displayHomeDetails(int zpid);

    @JavascriptInterface
    void displayAboutZestimate();

    @JavascriptInterface
    void launchVideoCapture(int zpid);

    @JavascriptInterface
    void launchRenterProfile(String coverLetter, String name, String address, String phoneNumber, String emailAddress, String moveInDate);

    @JavascriptInterface
    void launchInFullBrowser(String url);

    @JavascriptInterface
    void launchLogin(boolean isSkipable, String phone, String emailAddress);

    @JavascriptInterface
    void homeClaimed(int zpid);

    @JavascriptInterface
    void userLoggedIn(String zillowId, String displayName, String emailAddress);

    @JavascriptInterface
    void cacheRenterProfileContactInfo(String name, String phone, String email);

    @JavascriptInterface
    void scrollTo(int yPos);

    @JavascriptInterface
    void showModalAlert(String title, String message);

    @Deprecated
    @JavascriptInterface
    void showModalAlertInvalidPhoneNumber(String title, String message);

    /**
     * The only method here that returns a value; the boolean arrives in JavaScript as a boolean.
     */
    @JavascriptInterface
    boolean supportsFeature(String featureID);
}
