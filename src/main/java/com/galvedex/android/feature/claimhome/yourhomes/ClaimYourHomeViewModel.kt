/*
 * Records telemetry and analytics for the claim-your-home screen, and reads the A/B test treatment
 * and the stored first name that the screen needs. Load time is a start/stop pair of telemetry
 * transactions named after the screen. isLoadTimeTracked shuts both methods off once the first
 * stop has run. The click trackers branch on fromLearnMore between one generic event and the
 * dedicated analytics calls. All of the variant getters read the same test treatment, which falls
 * back to CONTROL_OFF.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.UserInformationInfo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.ABTestManager.ABTestTrial
import com.galvedex.android.util.ABTestManager.ABTestTreatment
import com.galvedex.android.zganalytics.schema.v2.Clickstream

@StabilityInferred(parameters = 0)
public class ClaimYourHomeViewModel(
  private val analyticsInterface: ZillowAnalyticsInterface,
  private val claimYourHomeAnalytics: ClaimYourHomeAnalytics,
  private val zgTelemetry: ZGTelemetry,
) : ViewModel() {
  /**
   * Becomes true only after the first stop, and stays true for the life of this ViewModel. From
   * then on both load-time methods return at once, so a later start never opens a new transaction.
   */
  private var isLoadTimeTracked: Boolean = false

  public val firstName: String?
    get() {
      // Storage is read again on each access, and a null name record gives a null first name.
      val accountName = LocalNameStorageUtil.getNameFromLocalStorage()
      return accountName?.firstName
    }

  public fun monitorLoadTimeStart(screenName: String) {
    if (isLoadTimeTracked) return
    // For screenName "ClaimHome" the transaction is "ClaimHomeLoadTime". The stop call must pass
    // the same screenName to close it.
    zgTelemetry.transactionStart("${screenName}LoadTime")
  }

  public fun monitorLoadTimeStop(screenName: String) {
    if (isLoadTimeTracked) return
    zgTelemetry.transactionStop("${screenName}LoadTime")
    // Set after the stop, so the first start/stop pair completes before tracking is shut off.
    isLoadTimeTracked = true
  }

  public fun trackUseYourLocationClickAnalytics(fromLearnMore: Boolean) {
    // From the learn-more path only the generic event is sent. Otherwise the two dedicated
    // trackers run in its place.
    if (fromLearnMore) {
      analyticsInterface.trackEvent("Your Home", "Learn More", "Use Location")
    } else {
      analyticsInterface.trackYourHomeUseLocationButtonClickEvent()
      claimYourHomeAnalytics.trackClickstreamClaimHomeUseYourLocationClick()
    }
  }

  public fun trackSearchForYourHomeClickAnalytics(fromLearnMore: Boolean) {
    if (fromLearnMore) {
      analyticsInterface.trackEvent("Your Home", "Learn More", "Search")
    } else {
      analyticsInterface.trackYourHomeSearchButtonClickEvent()
      claimYourHomeAnalytics.trackClickstreamClaimHomeSearchForYourHomeClick()
    }

    // This page view is logged on both branches, after the click event.
    val viewName = "/YourHome/ClaimHome/Search"
    analyticsInterface.trackPageView(viewName)
  }

  public fun trackSignInTextButtonAnalytics() {
    val triggerLocationKey =
        "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY"
    val triggerLocationValue =
        "your_zillow|auth_form"
    // Both data-layer items are stored before any event is tracked in this method.
    analyticsInterface.setDataLayerItem(triggerLocationKey, triggerLocationValue)

    val triggerSourceKey =
        "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY"
    val triggerSourceValue =
        "button_to_sign_in"
    analyticsInterface.setDataLayerItem(triggerSourceKey, triggerSourceValue)

    val category = "Your Home"
    val page = "Find Home"
    val action = "Sign In"
    analyticsInterface.trackEvent(category, page, action)

    // A second event is sent for the same tap, so one sign-in click yields two events.
    analyticsInterface.trackEvent("Reg upsell", "Your home", "Your home")
  }

  /**
   * The treatment of the Your Home update test that picked the V2 screen (ON_A or ON_B);
   * CONTROL_OFF when there is no test manager.
   */
  private val yourHomeTreatment: ABTestTreatment
    get() = ABTestManager.getInstance()?.getTreatment(ABTestTrial.ANDROID_YOUR_HOME_UPDATE2)
        ?: ABTestTreatment.CONTROL_OFF

  /**
   * Variant B makes the header subtitle a link to the learn-more screen.
   */
  public fun isBVariantEnabled(): Boolean = yourHomeTreatment == ABTestTreatment.ON_B

  /**
   * Returns the enum constant name, such as "ON_B", or "CONTROL_OFF" when there is no test
   * manager.
   */
  public fun getVariantLabel(): String = yourHomeTreatment.name

  public fun monitorDisplayEvent() {
    // Tags the event with the current treatment, for example variant=ON_A.
    zgTelemetry.logEvent("ClaimYourHome.Display", mapOf("variant" to getVariantLabel()))
  }

  public fun trackVariantBLearnMoreClickAnalytics() {
    analyticsInterface.trackEvent("Your Home", "Find Home", "Learn More")
  }

  public fun trackClaimYourHomePageViewAnalytics() {
    // A new clickstream is built on each call and sent with the page view.
    val clickstream = buildClickstream()
    analyticsInterface.trackPageView("/YourHome/ClaimHome", clickstream)
  }

  public fun trackAvatarClick() {
    analyticsInterface.trackAvatarClick()
  }

  private fun buildClickstream(): Clickstream {
    // Combines four fixed blocks: the claim-home view envelope, the claim-home view trigger, the
    // view-content semantic block and the user information block.
    return Clickstream.Builder()
        .envelope(EnvelopeInfo.CLAIM_HOME_VIEW.block)
        .clickstreamTrigger(ClickstreamTriggerInfo.CLAIM_HOME_VIEW.getBlock())
        .semantic(SemanticInfo.VIEW_CONTENT.getBlock())
        .userInformation(UserInformationInfo.block)
        .build()
  }

  public companion object
}
