/*
 * Produces the web address for the home-details web view and passes it through the caller's
 * WebViewModuleUriBuilder. buildUrl prefers the home's own detail URI, adding the web host in
 * front when the URI is relative. Without a URI it builds a fallback URL from the home id plus
 * flags for directions and street view. buildUrlWithoutBackup does only the relative-to-absolute
 * step. addContactConfigVersion appends a single query parameter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DefaultHdpWebViewUrlBuilder @Inject constructor(
  private val application: Application,
  private val webHost: WebHost,
) {

  fun buildUrl(propertyDomain: PropertyDomain?, webViewModuleUriBuilder: WebViewModuleUriBuilder): String {
    // A null property domain, a missing home part, or a part that is loading, failed or of another
    // type all leave homeDomain null.
    val homeDomain = propertyDomain?.domainPartResults[defaultIdentifier(HomeDomain::class)]?.let { homeDomainPartResult ->
      when (homeDomainPartResult) {
        is DomainPartResult.Success -> {
          homeDomainPartResult.domainPart as? HomeDomain
        }
        is DomainPartResult.Loading,
        is DomainPartResult.Error,
        -> null
      }
    }

    val host = webHost.uri
    var homeDetailUri = homeDomain?.homeDetailUri

    // The prefix check is case-insensitive against "HTTP", so both http and https addresses pass
    // through unchanged.
    if (homeDetailUri.isNullOrEmpty() || !homeDetailUri.startsWith(PROTOCOL, ignoreCase = true)) {
      if (!homeDetailUri.isNullOrEmpty()) {
        // The host and the URI are joined with no separator added. For example, "/homedetails/123"
        // becomes the host followed directly by "/homedetails/123".
        homeDetailUri = String.format("%s%s", host, homeDetailUri)
      } else {
        // Use google maps and street view when available.
        val directionsIntent = homeDomain?.address?.let { address ->
          GoogleAppsUtil.getDirectionsIntent(
            address.latitude,
            address.longitude,
            address.streetAddress1,
            address.city,
            address.state,
            address.zipCode,
            application,
          )
        }
        val lat = homeDomain?.address?.latitude
        val lng = homeDomain?.address?.longitude
        // This is evaluated even when the address is missing, so null coordinates are handed to
        // the street view check.
        val streetViewAvailable = GoogleAppsUtil.isStreetViewSupportAvailable(application, lat, lng)

        // Locale.US keeps the zpid digits in ASCII form. The booleans are printed as "true" or
        // "false": gmaps is true only when a directions intent was created.
        homeDetailUri = String.format(
          Locale.US,
          BEST_GUESS_HOME_DETAIL_URL_PATTERN,
          host,
          homeDomain?.zpid,
          API_VERSION,
          directionsIntent != null,
          streetViewAvailable,
          GRANDFATHERED + "v1",
          CONTACT_CONFIG_VERSION,
        )
      }
    }

    // Every path, whether the detail URI was used as is, prefixed with the host, or replaced by
    // the fallback, gets the native-component parameters appended before the module builder runs.
    return webViewModuleUriBuilder.build(homeDetailUri + NATIVE_COMPONENT_URL_PARAMETER)
  }

  /**
   * Returns null, not a fallback URL, when baseUrl is null or empty.
   */
  fun buildUrlWithoutBackup(baseUrl: String?, webViewModuleUriBuilder: WebViewModuleUriBuilder) =
    baseUrl.takeUnless { it.isNullOrEmpty() }?.let {
      val host = webHost.uri
      var homeDetailUri = it

      if (!homeDetailUri.startsWith(PROTOCOL, ignoreCase = true)) {
        homeDetailUri = String.format("%s%s", host, homeDetailUri)
      }

      webViewModuleUriBuilder.build(homeDetailUri + NATIVE_COMPONENT_URL_PARAMETER)
    }

  /**
   * The parameter is appended unconditionally, so calling this twice adds it twice.
   */
  fun addContactConfigVersion(baseUrl: String): String {
    return baseUrl + String.format("&setContactConfigVersion=%s", CONTACT_CONFIG_VERSION)
  }

  companion object {
    private const val NATIVE_COMPONENT_URL_PARAMETER = "&nativeComponent=summary&hdpType=mediaStream"
    private const val PROTOCOL = "HTTP"

    /**
     * Has seven positional placeholders that must match the argument order in buildUrl. The zprop
     * slot uses %d and so expects an integer id.
     */
    private const val BEST_GUESS_HOME_DETAIL_URL_PATTERN = "%s/mobile/homedetail/MobileHdpRendered.htm?zprop=%d&p=android&apiver=%s&skinver=8&gmaps=%s&streetview=%s&renterProfileVersion=%s&fromApp=true&setContactConfigVersion=%s"
    private const val API_VERSION = 31
    private const val CONTACT_CONFIG_VERSION = "1"
    private const val GRANDFATHERED = "mobile_apps_"
  }
}
