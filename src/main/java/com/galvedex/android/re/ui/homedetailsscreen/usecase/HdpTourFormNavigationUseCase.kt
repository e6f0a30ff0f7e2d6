/*
 * Chooses and launches the tour request form for a home details screen. The public launchTourForm
 * checks the entry state for a zpid and render data, asks NativeTourFormEligibilityUseCase whether
 * a native form applies, and logs success or error telemetry. An eligible listing gets native form
 * data built by hdpZgTourLibNavigationUseCase; an ineligible one falls back to a backup web view.
 * The private overload then picks one of three launch intents: submit flow, contact form or the
 * ZgTour library form, and hands it back to hdpZgTourLibNavigationUseCase. The mappable item and
 * property domain are read from their repositories on each access rather than cached.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.util.ZLog
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.util.SubmitFlowInputConverter

/**
 * Construction has a side effect: the init block registers a native form activity launcher before
 * any launch call can run.
 */
@StabilityInferred(parameters = 0)
class HdpTourFormNavigationUseCase(
    private val activity: FragmentActivity,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry,
    private val touringTelemetry: ZgTourTelemetryContract,
    private val nativeTourFormEligibilityUseCase: NativeTourFormEligibilityUseCase,
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val tourFeatureFlags: TourFeatureFlags,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
) {
    interface Factory {
        fun create(
            hdpRepository: HdpRepository,
        ): HdpTourFormNavigationUseCase
    }

    companion object

    /**
     * Re-read from the repository on every access, so the eligibility check, analytics and
     * fallback within one launch each see the repository's value at that moment.
     */
    private val mappableItem: MappableItem?
        get() = mappableItemRepository.mappableItem

    /**
     * Also read live; a null domain makes isShowcaseListing false and leaves eligibilityData null.
     */
    private val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    init {
        // Passes whatever mappable item the repository holds at construction time, which may be
        // null.
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(mappableItem)
    }

    private val packageName: String
        get() = activity.applicationContext.packageName

    suspend fun launchTourForm(
        tourFormEntryState: TourFormEntryState,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress,
        webReferralUrl: String?,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ) {
        // A missing zpid stops the launch with only a log entry and no telemetry, since the
        // telemetry calls below need a zpid.
        val zpid = tourFormEntryState.zpid
        if (zpid == null) {
            ZLog.error("Unable to launch tour form; zpid is null")
            return
        }

        val tourContactFormRenderData = tourFormEntryState.tourContactFormRenderData
        // Unlike the zpid case, missing render data is also reported through telemetry, tagged
        // with the zpid, ingress and package name.
        if (tourContactFormRenderData == null) {
            ZLog.error("Unable to launch tour form; tourContactFormRenderData is null")
            with(TourNavigationTelemetryUtil) { zgTelemetry.logCfrdMissingError(zpid, ingress, packageName) }
            return
        }

        // Built before the eligibility branch because both paths use it: as the backup inside
        // native form data, or as the fallback page itself.
        val tourWebViewData = TourWebViewData(tourFormEntryState.webTourFormUrl, tourFormEntryState.webTourFormTitle)
        val saleStatus: SaleStatus? = tourFormEntryState.saleStatus

        if (nativeTourFormEligibilityUseCase.isEligible(tourContactFormRenderData, saleStatus, mappableItem)) {
            with(TourNavigationTelemetryUtil) { zgTour.telemetryContract.logTourLaunchSuccess(packageName,
                saleStatus,
            ) }
            // Analytics property data is set before the native form starts so the form's events
            // carry the listing details and variant.
            tourFormAnalyticsUseCase.setPropertyData(
                mappableItem,
                propertyDomain,
                tourContactFormRenderData.variant,
            )
            launchNativeTourForm(
                zpid,
                tourContactFormRenderData,
                tourWebViewData,
                webReferralUrl,
                propertyDomain?.hdpVariant == HdpVariant.ForSaleShowcaseHDP,
                contactFormLocation,
                ingress,
                standardTimeSelectionData,
            )
        } else {
            with(TourNavigationTelemetryUtil) { zgTour.telemetryContract.logTourLaunchError(zpid,
                ingress,
                packageName,
                tourContactFormRenderData,
                saleStatus,
                mappableItem?.isPaidNewConstruction ?: false,
            ) }
            hdpZgTourLibNavigationUseCase.launchBackupWebView(mappableItem, tourWebViewData)
        }
    }

    private suspend fun launchNativeTourForm(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        backupWebViewData: TourWebViewData,
        webReferralUrl: String?,
        isShowcaseListing: Boolean,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress?,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
    ) {
        // Set ingress before attempting to launch form.
        touringTelemetry.setIngress(ingress)
        // The ingress set just above is recorded before the form data is created and the intent
        // launched.
        val tourFormData =
            hdpZgTourLibNavigationUseCase.createTourFormData(
                zpid,
                tourContactFormRenderData,
                contactFormLocation,
                backupWebViewData,
                webReferralUrl,
                isShowcaseListing,
            )
        launchTourForm(tourFormData, standardTimeSelectionData, ingress, isShowcaseListing)
    }

    private suspend fun launchTourForm(
        formData: ZgTourFormData,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?,
        ingress: TourTelemetryIngress?,
        isShowcaseListing: Boolean,
    ) {
        // Only the request-tour CTA and photo gallery ingresses count as a tour CTA; every other
        // value, including null, does not.
        val isTourCta = when (ingress) {
            TourTelemetryIngress.CTA_REQUEST_TOUR,
            TourTelemetryIngress.PHOTO_GALLERY_TOUR,
            -> true

            else -> false
        }
        // The eligibility part is looked up under its default identifier. Any non-Success result,
        // or a domain part of another type, gives null. A null value sends a null tour type to the
        // submit flow converter and leaves the contact form type to fall back to STANDARD.
        val eligibilityData =
            when (val result = propertyDomain?.domainPartResults?.get(defaultIdentifier(ZgFormEligibilityData::class))) {
                is DomainPartResult.Success<*> -> result.domainPart as? ZgFormEligibilityData
                else -> null
            }

        // Branches are checked in order, so the submit flow wins whenever it applies. For example,
        // PHOTO_GALLERY_TOUR with the pre-submit flag off on a showcase listing goes to the CFU
        // check using the showcase flag. If that flag is off too, the ZgTour library intent is
        // used.
        val launchIntent = if (isTourCta && tourFeatureFlags.isNsfPreSubmitEnabled()) {
            val intentParams = submitFlowInputConverter.convert(
                formData,
                eligibilityData?.propertyTourType,
                standardTimeSelectionData,
            )
            submitFlowIntentProvider.getActivityIntent(intentParams)
        } else if (isTourCfuEnabled(isShowcaseListing)) {
            // STANDARD is used whenever find returns null for the eligibility tour type string.
            val type = ContactFormType.find(eligibilityData?.propertyTourTypeString) ?: ContactFormType.STANDARD
            getContactFormLaunchIntent(
                activity,
                formData,
                formType = type,
                impressionId = formData.tourContactFormRenderData.impressionId,
                standardTourTimeSelectionData = standardTimeSelectionData,
            )
        } else {
            zgTour.getTourFormLaunchIntent(activity, formData, standardTimeSelectionData)
        }
        // Every branch produces an intent, so exactly one launch happens per call.
        hdpZgTourLibNavigationUseCase.launchTouringIntent(launchIntent)
    }

    /**
     * Showcase listings are gated by their own CFU flag, separate from the flag for other
     * listings.
     */
    private suspend fun isTourCfuEnabled(isShowcaseListing: Boolean): Boolean {
        return if (isShowcaseListing) {
            tourFeatureFlags.isTourCfuShowcaseEnabled()
        } else {
            tourFeatureFlags.isTourCfuEnabled()
        }
    }
}
