/*
 * Defines the closed set of messages the HDP WebView hands to its hosting fragment or activity.
 * Events with no payload are singleton objects, and events with a payload are data classes
 * carrying the arguments a handler needs. Because the interface is sealed, a `when` over
 * HdpWebViewEvent can be exhaustive without an else branch, so adding a subtype makes every such
 * exhaustive `when` fail to compile until it handles the new case. Data classes compare by value,
 * so two events with the same fields are equal, while each object is one shared instance.
 */
package com.galvedex.android.hdp.framework.ui.event

import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.TimeKeeperOwner

/*
 * Holds all of the events that may be raised by the HDP WebView. Events simply hold
 * data necessary for fragment/activity to perform the intended actions.
 */
sealed interface HdpWebViewEvent {
    /**
     * This is a plain object rather than a data object. Every OnPageStarted is the same instance
     * and equals only itself, and its default toString shows the class name with a hash code
     * instead of just the name.
     */
    object OnPageStarted : HdpWebViewEvent

    object OnPageFinished : HdpWebViewEvent

    object RenderTemplateComplete : HdpWebViewEvent

    object ResetTemplateComplete : HdpWebViewEvent

    object FormComplete : HdpWebViewEvent

    object DisplayForeclosureDisclaimer : HdpWebViewEvent

    /**
     * The constructor properties are private, so code outside the class cannot read them. They
     * still take part in the generated equals, hashCode and toString, so two events with the same
     * category, action, label and value are equal.
     */
    data class TrackWebviewEvent(
        private val category: String?,
        private val action: String?,
        private val label: String?,
        private val value: Int
    ) : HdpWebViewEvent

    /**
     * This event holds a FragmentActivity, so anything that keeps the event also keeps that
     * activity reachable. Equality compares the activity by reference, because Activity keeps the
     * identity-based equals from Object.
     */
    data class TrackUAWebviewEvent(
        val category: String?,
        val action: String?,
        val label: String?,
        val value: Int,
        val customVariablesRawJson: String?,
        val fragmentActivity: FragmentActivity
    ) : HdpWebViewEvent

    /**
     * Both fields are public and nullable, so a handler reads screenName and the raw JSON directly
     * and must allow for either being null.
     */
    data class TrackUAPageview(val screenName: String?, val customVariablesRawJson: String?) : HdpWebViewEvent

    data class TrackCustomVar(private val slot: Int, private val value: String?) : HdpWebViewEvent

    data class SetMapRectangle(val xOffset: Int, val yOffset: Int, val width: Int, val height: Int) : HdpWebViewEvent

    /**
     * As a data object, its toString prints just the name, and equals holds for any instance of
     * the type.
     */
    data object HideMapRectangle : HdpWebViewEvent

    /**
     * This carries the same four bounds as SetMapRectangle but is a separate type, so a handler
     * can place the neighborhood map apart from the main map.
     */
    data class SetNeighborhoodMapRectangle(val xOffset: Int, val yOffset: Int, val width: Int, val height: Int) : HdpWebViewEvent

    data object HideNeighborhoodMapRectangle : HdpWebViewEvent

    data class ScrollTo(val yOffset: Int) : HdpWebViewEvent

    data class DisplayPhotoViewer(private val xOffset: Int, private val yOffset: Int, private val width: Int, private val height: Int) : HdpWebViewEvent

    data class DisplayBuildingDetails(val lotId: String?, val latitude: String?, val longitude: String?) : HdpWebViewEvent

    data class OnReceivedError(val errorCode: Int, val description: String?, val failingUrl: String?) : HdpWebViewEvent

    /**
     * Both fields may be null. When a handler is present, the receiver settles the pending load by
     * calling proceed or cancel on it.
     */
    data class OnReceivedSslError(val handler: SslErrorHandler?, val error: SslError?) : HdpWebViewEvent

    object OpenContactedRentals : HdpWebViewEvent

    object BrowseListings : HdpWebViewEvent

    data class ShowModalAlert(private val title: String?, private val text: String?) : HdpWebViewEvent

    data class ShowModalAlertInvalidPhoneNumber(private val title: String?, private val text: String?) : HdpWebViewEvent

    /**
     * ssid and url default to null, so DisplayHomeDetails(5) is valid and equals
     * DisplayHomeDetails(5, null, null).
     */
    data class DisplayHomeDetails(val zpid: Int, val ssid: String? = null, val url: String? = null) : HdpWebViewEvent

    /**
     * This takes the id as a nullable String, unlike the Int zpid in DisplayHomeDetails.
     */
    data class DisplayHomeDetailsFromBdp(val zpid: String?) : HdpWebViewEvent

    data class TrackEllenoContactEvent(private val category: String?, private val event: String?, private val label: String?) : HdpWebViewEvent

    data class LoginUser(private val email: String?, private val analyticsLabel: String?, private val redirectUrl: String?) : HdpWebViewEvent

    data class UserLoggedIn(private val emailAddress: String?, private val zuid: String?, private val reason: String?) : HdpWebViewEvent

    /**
     * Only reason is public here. register and analyticsLabel are visible only inside the class.
     */
    data class LaunchLogin(private val register: Boolean, val reason: String?, private val analyticsLabel: String?) : HdpWebViewEvent

    data class LoginAndSetPasswordForFreepassUser(
        private val email: String?,
        private val zuid: String?,
        private val rToken: String?,
        private val passwordChangeToken: String?,
        private val redirectUrl: String?
    ) : HdpWebViewEvent

    data class CallAgent(private val phoneNumber: String?) : HdpWebViewEvent

    data class EmailAgent(private val emailAddress: String?, private val subjectLine: String?) : HdpWebViewEvent

    data class SmsAgent(private val phoneNumber: String?, private val message: String?) : HdpWebViewEvent

    data class LaunchInFullBrowser(private val url: String?) : HdpWebViewEvent

    data class LaunchPreApproval(private val name: String?, private val email: String?, private val phone: String?) : HdpWebViewEvent

    object LaunchAmenities : HdpWebViewEvent

    object LaunchApply : HdpWebViewEvent

    object LaunchQuestion : HdpWebViewEvent

    object LaunchDirections : HdpWebViewEvent

    data class GetConsentFromUser(private val mode: String?, private val requiresPassword: Boolean, private val redirectUrl: String?) : HdpWebViewEvent

    data class LaunchNativeTour(val referralUrl: String?) : HdpWebViewEvent

    data class CopyToClipboard(private val text: String?) : HdpWebViewEvent

    /**
     * Like the other activity-carrying events, this keeps the FragmentActivity reachable for as
     * long as the event is held.
     */
    data class AddToCalendar(val showingNumber: Int, val fragmentActivity: FragmentActivity) : HdpWebViewEvent

    /**
     * Start and end times are nullable Strings, so any parsing into a date or time is left to
     * whoever handles the event.
     */
    data class AddToCalendarDetailed(
        val summary: String?,
        val description: String?,
        val location: String?,
        val startTime: String?,
        val endTime: String?,
        val fragmentActivity: FragmentActivity
    ) : HdpWebViewEvent

    data class SetContactModuleConfig(
        private val contactButtonText: String?,
        private val phoneNumberForCallButton: String?,
        private val contactId: String?,
        private val renderProps: String?
    ) : HdpWebViewEvent

    data class SetContactConfig(private val contactConfig: String?) : HdpWebViewEvent

    data class SetContactModuleRectangle(private val xOffset: Int, private val yOffset: Int, private val width: Int, private val height: Int) : HdpWebViewEvent

    object DisplayAboutZestimate : HdpWebViewEvent

    object ViewOnMap : HdpWebViewEvent

    data class SetStreetViewAngle(private val status: Boolean, private val bearing: Double) : HdpWebViewEvent

    data class LaunchVideoCapture(private val zpid: Int) : HdpWebViewEvent

    object LaunchStreetView : HdpWebViewEvent

    data class OpenAllUnitList(private val filter: String?) : HdpWebViewEvent

    /**
     * xOffset and yOffset travel with the zpid, so the handler gets both what the menu is for and
     * where to anchor it.
     */
    data class ShowUnitMoreMenuV2(
        private val zpid: String?,
        private val showContact: Boolean,
        private val webDataExtra: String?,
        private val xOffset: Int,
        private val yOffset: Int
    ) : HdpWebViewEvent

    data class ShowAddressDialog(private val center: Int, private val addressY: Int) : HdpWebViewEvent

    data class OpenUnitViewer(private val zpid: String?) : HdpWebViewEvent

    data class LaunchRenterProfile(
        private val mode: String?,
        private val userStatus: String?,
        private val zuid: String?,
        private val email: String?,
        private val authToken: String?,
        private val rentalsQueueId: String?
    ) : HdpWebViewEvent

    data class CacheRenterProfileContactInfo(private val name: String?, private val phoneNumber: String?, private val email: String?) : HdpWebViewEvent

    data class DownloadDocument(private val url: String?) : HdpWebViewEvent

    object Close : HdpWebViewEvent

    object LaunchMortgageRates : HdpWebViewEvent

    /**
     * This and SaveFavoriteHome carry only the activity and no home id.
     */
    data class RemoveFavoriteHome(val fragmentActivity: FragmentActivity) : HdpWebViewEvent

    data class SaveFavoriteHome(val fragmentActivity: FragmentActivity) : HdpWebViewEvent

    data class SeeMessages(private val conversationId: String?, private val listingAlias: String?) : HdpWebViewEvent

    data class TrackPageview(private val screenName: String?) : HdpWebViewEvent

    data class SetMapPreview(
        private val xOffset: Int,
        private val yOffset: Int,
        private val width: Int,
        private val height: Int,
        private val cornerRadius: Int
    ) : HdpWebViewEvent

    /**
     * The default null lets WebContentAppeared() be built with no arguments, and any two such
     * instances are equal.
     */
    data class WebContentAppeared(
        val timeKeeperOwner: TimeKeeperOwner? = null
    ) : HdpWebViewEvent

    data class HomeClaimed(
        private val zpid: Int
    ) : HdpWebViewEvent

    data class ReauthForRenterHub(
        private val reason: String?,
        private val action: String?,
        private val redirectUrl: String?
    ) : HdpWebViewEvent
}
