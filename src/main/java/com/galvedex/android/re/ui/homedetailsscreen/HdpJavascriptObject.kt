/*
 * Bridges calls made by the JavaScript of a WebView page into native code: each
 * @JavascriptInterface method logs its own name, wraps its arguments in an HdpWebViewEvent and
 * hands it to the onWebViewEvent callback given at construction, so all real handling happens in
 * that callback's owner. supportsFeature is the one bridge call that answers the page directly,
 * checking a name against supportedFeatures instead of emitting an event. Some events also carry
 * the fragmentActivity the object was built with, so this object keeps that activity referenced
 * for as long as it lives. The inner NativeTourLauncher shares the same callback, so a second
 * JavaScript interface feeds the same event stream.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.ui.base.TimeKeeperOwner
import com.galvedex.android.util.ZLog

/**
 * Native interface exposed to the JavaScript of the HDP WebView; every call is forwarded as an [HdpWebViewEvent].
 */
class HdpJavascriptObject(
    // features that are enabled in the HDP WebView.
    private val supportedFeatures: List<String>,
    private val onWebViewEvent: (webViewEvent: HdpWebViewEvent) -> Unit,
    private val fragmentActivity: FragmentActivity
) : TemplateJavascriptInterface {

    companion object

    /**
     * Only the method name goes into the debug line, never the arguments, so values such as
     * tokens, emails and phone numbers passed by the page do not reach the log through this
     * helper. For close() the message reads "HdpJavascriptObject::: close".
     */
    private fun logger(methodName: String) {
        ZLog.debug("${HdpJavascriptObject::class.simpleName}::: $methodName")
    }

    @Deprecated("HdpJavascriptObject.trackPageview is deprecated, use HdpWebViewEvent.TrackUAPageview instead.")
    @JavascriptInterface
    override fun trackPageview(screenName: String?) {
        logger("trackPageview")
        // Android runs @JavascriptInterface methods on the WebView's background bridge thread
        // rather than the main thread, so onWebViewEvent runs there for this and every other
        // bridge method, and a handler that touches views has to switch to the main thread itself.
        onWebViewEvent(HdpWebViewEvent.TrackPageview(screenName))
    }

    @Deprecated("HdpJavascriptObject.trackWebviewEvent is deprecated, use HdpWebViewEvent.TrackUAWebviewEvent instead.")
    @JavascriptInterface
    override fun trackWebviewEvent(category: String?, action: String?, label: String?, value: Int) {
        logger("trackWebviewEvent")
        // All four arguments are forwarded unchanged; the nullable strings reflect that the page
        // may pass null or omit them, while value must arrive as a number.
        onWebViewEvent(HdpWebViewEvent.TrackWebviewEvent(category, action, label, value))
    }

    //---------- backlog tracking

    @Deprecated("HdpJavascriptObject.trackcustomVar is deprecated, use HdpWebViewEvent.TrackUAPageview or HdpWebViewEvent.TrackUAWebviewEvent instead.")
    @JavascriptInterface
    override fun trackCustomVar(slot: Int, value: String?) {
        logger("trackCustomVar")
        onWebViewEvent(HdpWebViewEvent.TrackCustomVar(slot, value))
    }

    /**
     * Replaces the deprecated trackPageview; customVariablesRawJson travels as the raw string the
     * page sent and is not parsed or checked for valid JSON here.
     */
    @JavascriptInterface
    override fun trackUAPageview(screenName: String?, customVariablesRawJson: String?) {
        logger("trackUAPageview")
        onWebViewEvent(HdpWebViewEvent.TrackUAPageview(screenName, customVariablesRawJson))
    }

    @JavascriptInterface
    override fun trackUAWebviewEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Int,
        customVariablesRawJson: String?
    ) {

        logger("trackUAWebviewEvent")
        // Unlike TrackUAPageview, this event also carries fragmentActivity, so its handler gets
        // the activity from the event rather than from its own context.
        onWebViewEvent(
            HdpWebViewEvent.TrackUAWebviewEvent(
                category,
                action,
                label,
                value,
                customVariablesRawJson,
                fragmentActivity
            )
        )
    }


    //---------- navigation, user login, alerts

    @JavascriptInterface
    override fun displayHomeDetails(zpid: Int) {
        // Two displayHomeDetails overloads share the name; the WebView bridge picks one by the
        // number of arguments the page passes, so a call with one argument lands here and a call
        // with three lands on the next method.
        logger("displayHomeDetails")
        onWebViewEvent(HdpWebViewEvent.DisplayHomeDetails(zpid))
    }

    @JavascriptInterface
    override fun displayHomeDetails(zpid: Int, ssid: String?, url: String?) {
        logger("displayHomeDetails")
        // ssid and url may be null and are forwarded as given next to the integer zpid.
        onWebViewEvent(HdpWebViewEvent.DisplayHomeDetails(zpid, ssid, url))
    }

    @JavascriptInterface
    override fun displayAboutZestimate() {
        logger("displayAboutZestimate")
        onWebViewEvent(HdpWebViewEvent.DisplayAboutZestimate)
    }


    @JavascriptInterface
    override fun launchLogin(register: Boolean, reason: String?, analyticsLabel: String?) {
        logger("launchLogin")
        // register, reason and analyticsLabel are passed through untouched; whether a login or a
        // registration screen opens is decided by the event handler, not here.
        onWebViewEvent(HdpWebViewEvent.LaunchLogin(register, reason, analyticsLabel))
    }

    @JavascriptInterface
    override fun userLoggedIn(emailAddress: String?, zuid: String?, reason: String?) {
        logger("userLoggedIn")
        // Reports a login that already happened in the page; the method itself stores nothing and
        // only forwards the three values.
        onWebViewEvent(HdpWebViewEvent.UserLoggedIn(emailAddress, zuid, reason))
    }

    @JavascriptInterface
    override fun showModalAlert(title: String?, text: String?) {
        logger("showModalAlert")
        onWebViewEvent(HdpWebViewEvent.ShowModalAlert(title, text))
    }

    @JavascriptInterface
    override fun showModalAlertInvalidPhoneNumber(title: String?, text: String?) {
        logger("showModalAlertInvalidPhoneNumber")
        onWebViewEvent(HdpWebViewEvent.ShowModalAlertInvalidPhoneNumber(title, text))
    }

    @JavascriptInterface
    override fun scrollTo(yoffset: Int) {
        logger("scrollTo")
        // yoffset is forwarded without clamping, so a negative or oversized value reaches the
        // handler as is.
        onWebViewEvent(HdpWebViewEvent.ScrollTo(yoffset))
    }

    @JavascriptInterface
    override fun homeClaimed(zpid: Int) {
        logger("homeClaimed")
        onWebViewEvent(HdpWebViewEvent.HomeClaimed(zpid))
    }

    @JavascriptInterface
    override fun launchVideoCapture(zpid: Int) {
        logger("launchVideoCapture")
        onWebViewEvent(HdpWebViewEvent.LaunchVideoCapture(zpid))
    }

    @JavascriptInterface
    override fun supportsFeature(featureName: String?): Boolean {

        // Linear scan with exact, case-sensitive equality: with supportedFeatures ["video",
        // "map"], "map" returns true and "Map" returns false. Duplicates in the list change
        // nothing.
        for (feature in supportedFeatures) {
            if (featureName == feature) {
                return true
            }
        }
        // Also reached when the list is empty or featureName is null, since the list holds only
        // non-null strings; this call neither logs nor emits an event.
        return false
    }

    @JavascriptInterface
    override fun launchRenterProfile(
        mode: String?,
        userStatus: String?,
        zuid: String?,
        email: String?,
        authToken: String?,
        rentalsQueueId: String?
    ) {
        logger("launchRenterProfile")
        // authToken and the other identifiers go only into the event, because logger records just
        // the method name.
        onWebViewEvent(
            HdpWebViewEvent.LaunchRenterProfile(
                mode,
                userStatus,
                zuid,
                email,
                authToken,
                rentalsQueueId
            )
        )
    }

    @JavascriptInterface
    override fun cacheRenterProfileContactInfo(name: String?, phNo: String?, email: String?) {
        logger("cacheRenterProfileContactInfo")
        onWebViewEvent(HdpWebViewEvent.CacheRenterProfileContactInfo(name, phNo, email))
    }
    //---------- common

    @JavascriptInterface
    override fun launchInFullBrowser(url: String?) {
        logger("launchInFullBrowser")
        onWebViewEvent(HdpWebViewEvent.LaunchInFullBrowser(url))
    }

    @JavascriptInterface
    override fun close() {
        logger("close")
        onWebViewEvent(HdpWebViewEvent.Close)
    }

    @JavascriptInterface
    override fun formComplete() {
        logger("formComplete")
        onWebViewEvent(HdpWebViewEvent.FormComplete)
    }

    @JavascriptInterface
    override fun loginUser(email: String?, analyticsLabel: String?, redirectURL: String?) {
        logger("loginUser")
        onWebViewEvent(HdpWebViewEvent.LoginUser(email, analyticsLabel, redirectURL))
    }

    @JavascriptInterface
    override fun loginAndSetPasswordForFreepassUser(
        email: String?,
        zuid: String?,
        rToken: String?,
        passwordChangeToken: String?,
        redirectURL: String?
    ) {
        logger("loginAndSetPasswordForFreepassUser")
        // rToken and passwordChangeToken are handed on as plain strings; any checking of them
        // belongs to the handler.
        onWebViewEvent(
            HdpWebViewEvent.LoginAndSetPasswordForFreepassUser(
                email,
                zuid,
                rToken,
                passwordChangeToken,
                redirectURL
            )
        )
    }

    @JavascriptInterface
    override fun getConsentFromUser(
        mode: String?,
        requiresPassword: Boolean,
        redirectURL: String?
    ) {
        logger("getConsentFromUser")
        // requiresPassword arrives as a Boolean from the page and is kept alongside mode and
        // redirectURL without interpretation.
        onWebViewEvent(
            HdpWebViewEvent.GetConsentFromUser(
                mode,
                requiresPassword,
                redirectURL
            )
        )
    }


    //---------- renter hub only

    @JavascriptInterface
    override fun reauthForRenterHub(reason: String?, action: String?, redirectUrl: String?) {
        logger("reauthForRenterHub")
        onWebViewEvent(HdpWebViewEvent.ReauthForRenterHub(reason, action, redirectUrl))
    }

    @JavascriptInterface
    override fun downloadDocument(url: String?) {
        logger("downloadDocument")
        // The url is not validated or resolved here; any download happens in the event handler.
        onWebViewEvent(HdpWebViewEvent.DownloadDocument(url))
    }

    @JavascriptInterface
    override fun seeMessages(conversationId: String?, listingAlias: String?) {
        logger("seeMessages")
        onWebViewEvent(HdpWebViewEvent.SeeMessages(conversationId, listingAlias))
    }

    @JavascriptInterface
    override fun copyToClipboard(text: String?) {
        logger("copyToClipboard")
        // The text goes into the event only; this method does not touch the clipboard itself.
        onWebViewEvent(HdpWebViewEvent.CopyToClipboard(text))
    }

    @JavascriptInterface
    override fun browseListings() {
        logger("browseListings")
        onWebViewEvent(HdpWebViewEvent.BrowseListings)
    }

    @JavascriptInterface
    override fun openContactedRentals() {
        logger("openContactedRentals")
        onWebViewEvent(HdpWebViewEvent.OpenContactedRentals)
    }

    //---------- home page specific
    @JavascriptInterface
    override fun displayPhotoViewer(
        xoffset: Int,
        yoffset: Int,
        width: Int,
        height: Int
    ) {
        logger("displayPhotoViewer")
        // The four values describe where the page's photo area sits and are forwarded unchanged
        // for the handler to place the viewer.
        onWebViewEvent(
            HdpWebViewEvent.DisplayPhotoViewer(
                xoffset,
                yoffset,
                width,
                height
            )
        )
    }

    @JavascriptInterface
    override fun saveFavoriteHome() {
        logger("saveFavoriteHome")
        // Saving and removing a favourite both pass fragmentActivity so the handler has an
        // activity to work with; neither call carries a home id.
        onWebViewEvent(HdpWebViewEvent.SaveFavoriteHome(fragmentActivity))
    }

    @JavascriptInterface
    override fun removeFavoriteHome() {
        logger("removeFavoriteHome")
        onWebViewEvent(HdpWebViewEvent.RemoveFavoriteHome(fragmentActivity))
    }

    @JavascriptInterface
    override fun viewOnMap() {
        logger("viewOnMap")
        onWebViewEvent(HdpWebViewEvent.ViewOnMap)
    }

    /**
     * @param xoffset the x offset of the div
     * @param yoffset the y offset of the div
     * @param width div width
     * @param height div height
     * A negative offset hides the map rectangle.
     */
    @JavascriptInterface
    override fun setMapRectangle(xoffset: Int, yoffset: Int, width: Int, height: Int) {
        logger("setMapRectangle")
        // Zero counts as visible: (0, 0, 300, 200) gives SetMapRectangle, while (-1, 120, 300,
        // 200) gives HideMapRectangle and the width and height are dropped. Width and height are
        // never checked, so negative sizes pass through with non-negative offsets.
        val webViewEvent = if (xoffset < 0 || yoffset < 0) HdpWebViewEvent.HideMapRectangle else HdpWebViewEvent.SetMapRectangle(xoffset, yoffset, width, height)
        onWebViewEvent(webViewEvent)
    }

    @JavascriptInterface
    override fun callAgent(phoneNumber: String?) {
        logger("callAgent")
        onWebViewEvent(HdpWebViewEvent.CallAgent(phoneNumber))
    }

    @JavascriptInterface
    override fun smsAgent(phone: String?, message: String?) {
        logger("smsAgent")
        onWebViewEvent(HdpWebViewEvent.SmsAgent(phone, message))
    }

    @JavascriptInterface
    override fun emailAgent(emailAddr: String?, subjectLine: String?) {
        logger("emailAgent")
        onWebViewEvent(HdpWebViewEvent.EmailAgent(emailAddr, subjectLine))
    }

    @JavascriptInterface
    override fun launchStreetView() {
        logger("launchStreetView")
        onWebViewEvent(HdpWebViewEvent.LaunchStreetView)
    }

    @JavascriptInterface
    override fun launchAmenities() {
        logger("launchAmenities")
        onWebViewEvent(HdpWebViewEvent.LaunchAmenities)
    }

    @JavascriptInterface
    override fun launchDirections() {
        logger("launchDirections")
        onWebViewEvent(HdpWebViewEvent.LaunchDirections)
    }

    @JavascriptInterface
    override fun setContactModuleRectangle(xoffset: Int, yoffset: Int, width: Int, height: Int) {
        logger("setContactModuleRectangle")
        // Unlike setMapRectangle there is no hide branch here, so negative offsets are forwarded
        // inside SetContactModuleRectangle.
        onWebViewEvent(HdpWebViewEvent.SetContactModuleRectangle(xoffset, yoffset, width, height))
    }

    @JavascriptInterface
    override fun trackEllenoContactEvent(category: String?, event: String?, label: String?) {
        logger("trackEllenoContactEvent")
        onWebViewEvent(HdpWebViewEvent.TrackEllenoContactEvent(category, event, label))
    }

    @JavascriptInterface
    override fun launchMortgageRates() {
        logger("launchMortgageRates")
        onWebViewEvent(HdpWebViewEvent.LaunchMortgageRates)
    }

    @JavascriptInterface
    override fun setStreetViewAngle(status: Boolean, bearing: Double) {
        logger("setStreetViewAngle")
        // status and bearing are forwarded together; bearing keeps full Double precision and is
        // not normalised to any range.
        onWebViewEvent(HdpWebViewEvent.SetStreetViewAngle(status, bearing))
    }

    @JavascriptInterface
    override fun displayForeclosureDisclaimer() {
        logger("displayForeclosureDisclaimer")
        onWebViewEvent(HdpWebViewEvent.DisplayForeclosureDisclaimer)
    }

    @JavascriptInterface
    override fun addToCalendar(showingNumber: Int) {
        logger("addToCalendar")
        // showingNumber is passed as given together with fragmentActivity; the calendar entry
        // itself is built by the handler.
        onWebViewEvent(HdpWebViewEvent.AddToCalendar(showingNumber,fragmentActivity))
    }

    @JavascriptInterface
    override fun showAddressDialog(center: Int, addressY: Int) {
        logger("showAddressDialog")
        onWebViewEvent(HdpWebViewEvent.ShowAddressDialog(center, addressY))
    }

    @JavascriptInterface
    override fun resetTemplateComplete() {
        logger("resetTemplateComplete")
        // Carries no payload; the event type alone tells the handler that the page finished
        // resetting its template, and renderTemplateComplete below does the same for rendering.
        onWebViewEvent(HdpWebViewEvent.ResetTemplateComplete)
    }

    @JavascriptInterface
    override fun renderTemplateComplete() {
        logger("renderTemplateComplete")
        onWebViewEvent(HdpWebViewEvent.RenderTemplateComplete)
    }

    @JavascriptInterface
    override fun setMapPreview(xoffset: Int, yoffset: Int, width: Int, height: Int, cornerRadius: Int) {
        logger("setMapPreview")
        // Same geometry as setMapRectangle plus cornerRadius, but with no negative-offset check,
        // so every call produces SetMapPreview.
        onWebViewEvent(HdpWebViewEvent.SetMapPreview(xoffset, yoffset, width, height, cornerRadius))
    }

    @JavascriptInterface
    override fun launchPreApproval(name: String?, email: String?, phone: String?) {
        logger("launchPreApproval")
        onWebViewEvent(HdpWebViewEvent.LaunchPreApproval(name, email, phone))
    }

    @JavascriptInterface
    override fun webContentAppeared() {
        logger("webContentAppeared")
        // The safe cast yields null when the activity does not implement TimeKeeperOwner, so the
        // event is still sent, just without a time keeper, instead of throwing.
        onWebViewEvent(HdpWebViewEvent.WebContentAppeared(fragmentActivity as? TimeKeeperOwner))
    }

    /**
     * params:
     * # zpid: zpid of the unit
     * # showContact: true if showing contact is needed
     * # webDataExtra: website contact info
     * # xoffset: click button x position
     * # yoffset: click button y position
     */
    @JavascriptInterface
    override fun showUnitMoreMenuV2(
        zpid: String?,
        showContact: Boolean,
        webDataExtra: String?,
        xoffset: Int,
        yoffset: Int,
    ) {
        logger("showUnitMoreMenuV2")
        // Named arguments map the bridge parameters onto the event fields; the offsets become
        // xOffset and yOffset. Keep this mapping in step if either side is renamed.
        onWebViewEvent(
            HdpWebViewEvent.ShowUnitMoreMenuV2(
                zpid = zpid,
                showContact = showContact,
                webDataExtra = webDataExtra,
                xOffset = xoffset,
                yOffset = yoffset
            )
        )
    }

    @JavascriptInterface
    override fun setContactModuleConfig(
        contactButtonText: String?,
        phoneNumberForCallButton: String?,
        contactId: String?,
        renderProps: String?
    ) {
        logger("setContactModuleConfig")
        // renderProps and the other strings are forwarded unparsed; any structure inside them is
        // read by the event handler.
        onWebViewEvent(
            HdpWebViewEvent.SetContactModuleConfig(
                contactButtonText,
                phoneNumberForCallButton,
                contactId,
                renderProps
            )
        )
    }

    @JavascriptInterface
    override fun setContactConfig(config: String?) {
        logger("setContactConfig")
        onWebViewEvent(HdpWebViewEvent.SetContactConfig(config))
    }

    @JavascriptInterface
    override fun addToCalendarDetailed(
        summary: String?,
        description: String?,
        location: String?,
        startTime: String?,
        endTime: String?
    ) {
        logger("addToCalendarDetailed")
        // startTime and endTime stay strings exactly as the page sent them; no date parsing or
        // ordering check happens before the event is built.
        onWebViewEvent(
            HdpWebViewEvent.AddToCalendarDetailed(
                summary, description, location,
                startTime, endTime, fragmentActivity
            )
        )
    }


    //---------- building page specific
    @JavascriptInterface
    override fun openAllUnitList(filter: String?) {
        logger("openAllUnitList")
        onWebViewEvent(HdpWebViewEvent.OpenAllUnitList(filter))
    }

    @JavascriptInterface
    override fun openUnitViewer(zpid: String?) {
        logger("openUnitViewer")
        onWebViewEvent(HdpWebViewEvent.OpenUnitViewer(zpid))
    }

    /**
     * Set map container rectangle position.
     *
     * @param xoffset the x offset of the layer.
     * @param yoffset the y offset of the layer.
     * @param width layer width.
     * @param height layer height.
     */
    @JavascriptInterface
    override fun setNeighborhoodMapRectangle(xoffset: Int, yoffset: Int, width: Int, height: Int) {
        logger("setNeighborhoodMapRectangle")

        // Follows the same rule as setMapRectangle: a negative xoffset or yoffset sends
        // HideNeighborhoodMapRectangle and drops the size, while zero offsets still set the
        // rectangle.
        val event = if (xoffset < 0 || yoffset < 0) HdpWebViewEvent.HideNeighborhoodMapRectangle else HdpWebViewEvent.SetNeighborhoodMapRectangle(xoffset, yoffset, width, height)
        onWebViewEvent(event)
    }

    /**
     * Display the details of a building.
     *
     * @param lotId lotId of the Building.
     * @param latitude of the Building.
     * @param longitude of the Building.
     */
    @JavascriptInterface
    override fun displayBuildingDetails(lotId: String?, latitude: String?, longitude: String?) {
        logger("displayBuildingDetails")
        // latitude and longitude arrive as strings and are not converted to numbers here, so
        // malformed values reach the handler unchanged.
        onWebViewEvent(HdpWebViewEvent.DisplayBuildingDetails(lotId, latitude, longitude))
    }

    /**
     * Display HomeDetails in native screen from BDP.
     *
     * @param zpid zpid of the home.
     */
    @JavascriptInterface
    override fun displayHomeDetailsFromBDP(zpid: String?) {
        logger("displayHomeDetailsFromBDP")
        // Here zpid is a nullable String, unlike the Int zpid of displayHomeDetails, so the page
        // may send any text or null.
        onWebViewEvent(HdpWebViewEvent.DisplayHomeDetailsFromBdp(zpid))
    }


    //---------- Tour Specific

    @JavascriptInterface
    override fun launchQuestion() {
        logger("launchQuestion")
        onWebViewEvent(HdpWebViewEvent.LaunchQuestion)
    }

    @JavascriptInterface
    override fun launchApply() {
        logger("launchApply")
        onWebViewEvent(HdpWebViewEvent.LaunchApply)
    }

    /**
     * Separate JavaScript interface that lets the web page launch the native tour form.
     * Only the referral url is forwarded.
     */
    inner class NativeTourLauncher {
        /**
         * Being an inner class, an instance has to be created from an HdpJavascriptObject and
         * sends its events through that object's onWebViewEvent. zpid, cfrd and backupWebviewUrl
         * are received but not read, and no log line is written for this call.
         */
        @JavascriptInterface
        fun launchNativeTourForm(zpid: String, cfrd: String, backupWebviewUrl: String, referralUrl: String?) {
            onWebViewEvent(HdpWebViewEvent.LaunchNativeTour(referralUrl))
        }
    }
}
