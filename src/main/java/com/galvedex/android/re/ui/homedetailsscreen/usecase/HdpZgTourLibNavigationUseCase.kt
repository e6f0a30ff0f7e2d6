/*
 * Builds the data for the native tour and contact-agent forms, launches those forms, and handles
 * what they return for the home details screen. The create methods combine listing render data,
 * feature flags, cookies and the user id into form data objects. The launcher is registered once
 * through the activity's result registry and kept in a field. launchTouringIntent only works after
 * registration, and otherwise does nothing. When a form finishes, the result is checked for backup
 * web view data, which goes to a fallback handler. By default that handler opens the modal web
 * view activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.re.ui.modalbal.ModalBalWebviewActivity
import com.galvedex.android.re.ui.util.getZgTourContactAgentFormData
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZuidProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HdpZgTourLibNavigationUseCase(
    private val activity: FragmentActivity,
    private val lifecycleCoroutineScope: CoroutineScope,
    private val featureUtil: FeatureUtil,
    private val zuidProvider: ZuidProvider,
    private val featureFlagManager: FeatureFlagManager,
    private val zillowCookieManager: ZillowCookieManager,
) {
    /**
     * Stays null until the registration coroutine runs, so a launch before that is dropped without
     * error.
     */
    private var nativeFormActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Yields agent details only for the ForSaleShowcaseHDP variant. A null receiver makes the
     * variant check fail, so it returns null, as do a missing, loading or failed showcase part and
     * a showcase without agent info.
     */
    private fun PropertyDomain?.toFormAgentInfo(): ZgFormAgentInfo? =
        if (this?.hdpVariant == HdpVariant.ForSaleShowcaseHDP) {
            // The showcase part is looked up under its default identifier. Only a Success whose
            // part is really a ShowcaseDomain gives a value.
            val showcaseDomain = when (val result = this.domainPartResults[ShowcaseDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? ShowcaseDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            val agentInfo = showcaseDomain?.agentInfo

            if (agentInfo != null) {
                ZgFormAgentInfo(
                    agentInfo.getFirstAndLastName(),
                    agentInfo.phoneNumber,
                    agentInfo.agentImageUrl,
                    agentInfo.emailAddress
                )
            } else {
                null
            }
        } else {
            null
        }

    /**
     * Performs required work to register [activity] to use native form contracts.
     */
    fun registerNativeFormActivityLauncher(fallbackHandler: (TourWebViewData) -> Unit) {
        // Registration runs in a coroutine, so the launcher is not set when this method returns.
        // Each time the lifecycle reaches CREATED, the block stores a new launcher under the same
        // fixed key.
        lifecycleCoroutineScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                nativeFormActivityLauncher = activity.activityResultRegistry.register(
                    HDP_NATIVE_TOUR_FORM_ACTIVITY_LAUNCHER,
                    activity,
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    // Results reach the caller's fallback only through handleNativeFormResult,
                    // which decides whether the web view is needed.
                    handleNativeFormResult(it, fallbackHandler)
                }
            }
        }
    }

    fun launchTouringIntent(intent: Intent) {
        nativeFormActivityLauncher?.launch(intent)
    }


    /**
     * Uses launchBackupWebView as the fallback, so the modal web view opens with the given item.
     */
    fun registerNativeFormActivityLauncher(mappableItem: MappableItem?) {
        registerNativeFormActivityLauncher { launchBackupWebView(mappableItem, it) }
    }


    fun launchBackupWebView(mappableItem: MappableItem?, backupWebViewData: TourWebViewData) {
        // A blank URL is logged and nothing opens, so a form result without a usable URL ends
        // quietly.
        if (backupWebViewData.url.isBlank()) {
            ZLog.error("Unable to launch backup web view; webViewUrl is blank")
        } else {
            ModalBalWebviewActivity.launchModalBal(
                activity,
                backupWebViewData.url,
                backupWebViewData.title,
                mappableItem
            )
        }
    }

    fun createTourFormData(
        zpid: Int,
        tourData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        backupWebViewData: TourWebViewData,
        webReferralUrl: String?,
        isShowcaseListing: Boolean,
    ): ZgTourFormData {
        // Feature flags are read when this is called, not cached, so a flag change applies to the
        // next form built.
        val toTourFeatureFlags = tourData.toTourFeatureFlags()
        // The product type is "showcase" for showcase listings and null otherwise.
        val launchSourceForShowcase = if (isShowcaseListing) "showcase" else null
        return getZgTourFormData(
            zpid = zpid,
            backupWebViewData = backupWebViewData,
            tourContactFormRenderData = tourData,
            featureFlags = toTourFeatureFlags,
            contactFormLocation = contactFormLocation,
            zmCookies = zillowCookieManager.zmCookies,
            referralUrl = webReferralUrl,
            productType = launchSourceForShowcase,
            zuid = zuidProvider.getZuid(),
        )
    }


    fun createContactAgentFormData(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        shouldShowNativeSellerContactForm: Boolean,
        impressionExperienceName: ZgFormLeadImpressionExperienceName,
        propertyDomain: PropertyDomain?,
        mappableItem: MappableItem?,
        isLaunchFromShowcaseHdp: Boolean = false,
    ): ZgFormContactAgentFormData {
        // The seller-agent variant replaces the render data's variant. The same string is passed
        // both as the impression variant and as the form variant, so analytics and the form agree.
        val variantStr =
            if (shouldShowNativeSellerContactForm) ContactFormVariant.SELLER_AGENT.value else tourContactFormRenderData.variant
        val isLaunchFromShowcaseHdpStr = if (isLaunchFromShowcaseHdp) "showcase" else null

        // The property type for analytics is set only when the item is a HomeMapItem, and is null
        // otherwise. Agent info comes from toFormAgentInfo, so it is null outside showcase pages.
        return getZgTourContactAgentFormData(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            featureFlags = tourContactFormRenderData.toTourFeatureFlags(),
            impressionData = ZgTourContactFormImpressionData(
                impressionExperienceName,
                contactFormLocation,
                variantStr,
                null,
                tourContactFormRenderData.impressionId,
                isLaunchFromShowcaseHdpStr
            ),
            placement = TourFormPlacement.LIGHTBOX,
            zmCookies = zillowCookieManager.zmCookies,
            propertyTypeForAnalytics = (mappableItem as? HomeMapItem)?.propertyTypeStringForAnalytics,
            agentInfo = propertyDomain.toFormAgentInfo(),
            variant = variantStr,
            zuid = zuidProvider.getZuid()
        )
    }

    fun handleNativeFormResult(
        result: ActivityResult,
        fallbackHandler: (TourWebViewData) -> Unit
    ) {
        when (result.resultCode) {
            // Code 0 is Activity.RESULT_CANCELED, and nothing is done for it.
            0 -> {}
            // Both codes ask for the backup web view carried in the result data
            88,
            89 -> {
                // From API 33 the typed getParcelableExtra overload is used, and older versions
                // use the deprecated one. A null result intent or missing extra gives null either
                // way.
                val backupWebViewData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "backup_webview_data",
                        TourWebViewData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<TourWebViewData>(
                        "backup_webview_data"
                    )
                }

                // If the data is missing the fallback is skipped and only an error is logged, so
                // the user sees no web view.
                if (backupWebViewData == null) {
                    ZLog.error(
                        "Unable to launch backup web view when handling result code " +
                        "${result.resultCode}; backupWebViewData is null"
                    )
                } else {
                    fallbackHandler(backupWebViewData)
                }
            }
            else ->
                ZLog.warn("Result code ${result.resultCode} is not explicitly handled")
        }
    }

    /**
     * Three flags come from the global feature flag manager and two come from the render data
     * itself.
     */
    internal fun TourContactFormRenderData.toTourFeatureFlags() = LegacyTourFeatureFlags(
        nativeTourFormEnabled = featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED),
        touringDirectConnectV2Enabled = isTouringDirectConnectV2Enabled,
        contactAgentDirectConnectV1Enabled = isContactAgentDirectConnectV2Enabled,
        contactFormUnificationEnabled = featureFlagManager.getFeatureFlagUnsafe(
            GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION
        ),
        nativeDynamicContactCheckboxesEnabled = featureFlagManager.getFeatureFlagUnsafe(
            GlobalBooleanFeatureFlag.ANDROID_TOUR_DYNAMIC_CHECKBOXES
        )
    )

    companion object {
        // Fixed key for the registry, so repeated registrations use the same entry.
        private const val HDP_NATIVE_TOUR_FORM_ACTIVITY_LAUNCHER = "HDP_NATIVE_TOUR_FORM_ACTIVITY_LAUNCHER"
    }
}
