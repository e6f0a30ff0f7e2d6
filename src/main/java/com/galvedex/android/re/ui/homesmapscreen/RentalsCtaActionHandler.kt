/*
 * Turns a tour call-to-action on a rentals map item into a web view launch. handleCtaAction picks
 * the path by CtaRecommendationType. REQUEST_A_TOUR builds a contact-form URL through
 * launchWebViewActivity, which first checks the item's zpid, page type and URL. SCHEDULE_TOUR
 * builds an instant-tour URL straight from the item. Both paths append the same fixed query
 * parameters and open the page on the foreground activity from ActivityProvider. Items other than
 * HomeMapItem and BuildingMapItem never lead to a launch.
 */
package com.galvedex.android.re.ui.homesmapscreen

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.core.RentalUrlUtil.PropertyPageType
import com.galvedex.android.webservices.di.host.WebHost

/**
 * A helper class to handle CTA Actions [CtaRecommendationType.REQUEST_A_TOUR]
 * and [CtaRecommendationType.SCHEDULE_TOUR] for Rentals mapscreen.
 */
@StabilityInferred(parameters = 0)
class RentalsCtaActionHandler(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val installationIdProvider: InstallationIdProvider
) {
  /**
   * Any CtaRecommendationType other than REQUEST_A_TOUR and SCHEDULE_TOUR is ignored, and nothing
   * is reported back to the caller in any case.
   */
  fun handleCtaAction(
      mappableItem: MappableItem,
      ctaRecommendationType: CtaRecommendationType
  ) {
    when (ctaRecommendationType) {
      CtaRecommendationType.REQUEST_A_TOUR -> launchRequestATour(mappableItem)
      CtaRecommendationType.SCHEDULE_TOUR -> launchInstantTour(mappableItem)
      else -> {
        // no-op
      }
    }
  }

  private fun launchRequestATour(mappableItem: MappableItem) {
    // The lambda gets the zpid and page type only after launchWebViewActivity has checked them. A
    // blank URL from getNewContactFormUrl is passed back unchanged, so the blank check there
    // rejects it instead of it turning into just the appended query string. lotId is non-null only
    // for a BuildingMapItem.
    launchWebViewActivity(mappableItem = mappableItem) { zpid, propertyPageType ->
      rentalUrlUtil.getNewContactFormUrl(
          webHost.uri,
          zpid,
          requestToApply = false,
          propertyPageType,
          isRentalsApp = buildInfo.packageName,
          lotId = getLotIdFromMappableItem(mappableItem)
      )
      .let { if (it.isBlank()) it else it.appendQueryParams() }
    }
  }

  private fun launchInstantTour(mappableItem: MappableItem) {
    // Building items use the BDP page type and the building's lotId, and home items use HDP and
    // home.getLotId(). Any other item type gives null, and the elvis return ends the method
    // without logging. The installation id is passed as deviceId, and tourId is always null here.
    val url = when (mappableItem) {
      is BuildingMapItem -> rentalUrlUtil.getInstantTourUrl(
          hostDomain = webHost.uri,
          zpid = mappableItem.zpid,
          requestToApply = false,
          propertyPageType = RentalUrlUtil.PropertyPageType.BDP,
          isRentalsApp = buildInfo.packageName,
          tourId = null,
          deviceId = installationIdProvider.getInstallationId(),
          lotId = mappableItem.building.lotId
      )
      is HomeMapItem -> rentalUrlUtil.getInstantTourUrl(
          hostDomain = webHost.uri,
          zpid = mappableItem.zpid,
          requestToApply = false,
          propertyPageType = RentalUrlUtil.PropertyPageType.HDP,
          isRentalsApp = buildInfo.packageName,
          tourId = null,
          deviceId = installationIdProvider.getInstallationId(),
          lotId = mappableItem.home.getLotId()
      )
      else -> null
    } ?: return
    // The query parameters are appended at launch time, and the instant-tour launcher is used
    // rather than the generic web view launcher used for requests.
    activityProvider.useForegroundActivity {
      instantTourWebViewActivityLauncher.launch(
          activity = it,
          url = url.appendQueryParams()
      )
    }
  }

  /**
   * Shared checks for URL-based launches: it resolves zpid and page type from the item, hands them
   * to getUrl, and opens the result only if every check passes, logging an error and returning
   * otherwise.
   */
  private fun launchWebViewActivity(
      mappableItem: MappableItem,
      getUrl: (
          zpid: Int,
          propertyPageType: PropertyPageType
      ) -> String
  ) {
    val zpid = getZpidFromMappableItem(mappableItem)
    val propertyPageType = getPropertyPageTypeFromMappableItem(mappableItem)
    when {
      // A zpid of -1 is treated like a missing one. An item that is neither HomeMapItem nor
      // BuildingMapItem also gets a null zpid, so it stops in this branch.
      zpid == null || zpid == -1 -> {
        ZLog.error("Invalid zpid provided")
        return
      }

      propertyPageType == null -> {
        ZLog.error("Unsupported MappableItem provided")
        return
      }

      else -> {
        val url = getUrl(zpid, propertyPageType)
        if (url.isBlank()) {
          ZLog.error("Rental webview URL generation failed")
          return
        }
        // useForegroundActivity supplies the activity to launch from, and the URL already carries
        // the parameters appended inside getUrl.
        activityProvider.useForegroundActivity {
          webViewActivityLauncher.launch(
              fromActivity = it,
              url = url
          )
        }
      }
    }
  }

  /**
   * HomeMapItem maps to HDP and BuildingMapItem to BDP, the same page types launchInstantTour
   * passes for those items.
   */
  private fun getPropertyPageTypeFromMappableItem(
      mappableItem: MappableItem
  ) = when (mappableItem) {
    is HomeMapItem -> PropertyPageType.HDP
    is BuildingMapItem -> PropertyPageType.BDP
    else -> null
  }

  private fun getZpidFromMappableItem(
      mappableItem: MappableItem
  ) = when (mappableItem) {
    is HomeMapItem -> mappableItem.zpid
    is BuildingMapItem -> mappableItem.zpid
    else -> null
  }

  /**
   * On the request-a-tour path only buildings supply a lotId and homes pass null, whereas
   * launchInstantTour reads home.getLotId().
   */
  private fun getLotIdFromMappableItem(
      mappableItem: MappableItem
  ) = when (mappableItem) {
    is BuildingMapItem -> mappableItem.building.lotId
    else -> null
  }

  /**
   * Adds the fixed parameters with '&' when the URL already has a '?', and otherwise starts a
   * query with '?'. For example "/a?b=1" becomes "/a?b=1&fromApp=true&p=android&hostPageType=sxp",
   * and "/a" becomes "/a?fromApp=true&p=android&hostPageType=sxp".
   */
  private fun String.appendQueryParams(): String {
    return if (contains('?')) {
      "$this&$FROM_APP_QUERY_PARAMS"
    } else {
      "$this?$FROM_APP_QUERY_PARAMS"
    }
  }

  companion object {
    /**
     * Appended to each URL before launch, by both the request and the instant-tour paths.
     */
    private const val FROM_APP_QUERY_PARAMS = "fromApp=true&p=android&hostPageType=sxp"
  }
}
