/*
 * Routes a contact-form request from the home details screen to either a native form or a web URL.
 * launchContactForm finds the zpid from the entry state or the loaded HomeDomain, then asks the
 * eligibility use case whether a native contact or seller form applies. On the native path it
 * builds contact-agent form data, sets the telemetry ingress and analytics property data, picks a
 * launch intent and hands it to the tour-lib navigation use case. Otherwise it falls back to
 * default URL navigation. mappableItem and propertyDomain are re-read from their repositories on
 * every access, and the native form launcher is registered during construction, before any launch
 * call can run.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.upsells.ctap.CtaProviderDefaultUrlNavigationUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.compose.hdp.forms.ContactFormEntryState
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.FormLeadImpressionUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourNavigationTelemetryUtil
import com.galvedex.android.touring.contactform.impl.getContactFormLaunchIntent
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This class handles the navigation from HDP to the contact form whether that be a web page or
 * the native contact form experience in the ZGTouringLib. This class also registers the
 * native form activity launcher with ZGTouringLib.
 */
class HdpContactFormNavigationUseCase @AssistedInject constructor(
    private val formLeadImpressionUseCase: FormLeadImpressionUseCase,
    private val activity: FragmentActivity,
    private val ctaProviderDefaultNavigationUseCase: CtaProviderDefaultUrlNavigationUseCase,
    private val contactFormEligibilityUseCase: ContactFormEligibilityUseCase,
    private val hdpZgTourLibNavigationUseCase: HdpZgTourLibNavigationUseCase,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    @Assisted private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val zgTour: ZgTour,
    private val zgTelemetry: ZGTelemetry
) {
    /**
     * A getter, not a cached value: each read asks the repository again, so construction and later
     * launches can see different items.
     */
    private val mappableItem: MappableItem?
        get() = mappableItemRepository.getMappableItem()

    private val propertyDomain: PropertyDomain?
        get() = hdpRepository.propertyDomain

    private val packageName: String
        get() = activity.applicationContext.packageName

    /**
     * The registration receives whatever item the repository holds at construction time, which may
     * be null.
     */
    init {
        // Hook to launch native form activity for the ZgTour library
        hdpZgTourLibNavigationUseCase.registerNativeFormActivityLauncher(mappableItem = mappableItem)
    }

    /**
     * Returns without launching anything when no zpid can be found, or when a native form is
     * chosen but its render data is null.
     */
    suspend fun launchContactForm(
        contactFormEntryState: ContactFormEntryState,
        isLaunchFromShowcaseHdp: Boolean
    ) {
        // The entry state's zpid takes priority. The fallback uses the HomeDomain part only if it
        // loaded successfully; Loading, Error, a missing entry or a part of another type all give
        // null.
        val zpid = contactFormEntryState.zpid ?: propertyDomain?.let { domain ->
            when (val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }?.zpid
        }
        // The return inside run exits launchContactForm itself. Only an error log is written here,
        // with no telemetry event, unlike the missing render-data case below.
        val zpidNonNull = zpid ?: run {
            ZLog.error("Unable to launch contact form; zpid is null")
            return
        }

        // Both eligibility checks run before branching, and the seller result is carried forward
        // to choose the launch intent later.
        val showNativeContactForm = contactFormEligibilityUseCase.shouldShowNativeContactForm(
            propertyDomain = propertyDomain,
            tourContactFormRenderData = contactFormEntryState.tourContactFormRenderData
        )
        val showNativeSellerForm = contactFormEligibilityUseCase.shouldShowNativeSellerContactForm(
            propertyDomain = propertyDomain
        )
        if (showNativeContactForm || showNativeSellerForm) {
            // Only HDP_INLINE_CTA maps to the inline ingress; every other location is reported as
            // a CTA ingress.
            val ingress = when (contactFormEntryState.contactFormLocation) {
                ContactFormLocation.HDP_INLINE_CTA -> TourTelemetryIngress.INLINE_CONTACT_AGENT
                else -> TourTelemetryIngress.CTA_CONTACT_AGENT
            }
            val tourContactFormRenderData = contactFormEntryState.tourContactFormRenderData
            // On the native path a missing render-data object stops the launch after logging and
            // telemetry; it does not fall back to the web form.
            if (tourContactFormRenderData == null) {
                ZLog.error("Unable to launch contact form; tourContactFormRenderData is null")
                // with brings the telemetry util's logCfrdMissingError extension into scope so it
                // can be called on zgTelemetry.
                with(TourNavigationTelemetryUtil) { zgTelemetry.logCfrdMissingError(zpidNonNull,
                    ingress,
                    packageName
                ) }
                return
            }
            launchNativeContactForm(
                zpid = zpidNonNull,
                tourContactFormRenderData = tourContactFormRenderData,
                contactFormLocation = contactFormEntryState.contactFormLocation,
                ingress = ingress,
                shouldShowNativeSellerContactForm = showNativeSellerForm,
                isLaunchFromShowcaseHdp = isLaunchFromShowcaseHdp
            )
        } else {
            launchWebContactForm(contactFormEntryState)
        }
    }

    /**
     * Steps run in a fixed order: build form data, set the ingress on zgTour, record analytics
     * property data, then launch, so ingress and analytics are in place before the intent starts.
     */
    private fun launchNativeContactForm(
        zpid: Int,
        tourContactFormRenderData: TourContactFormRenderData,
        contactFormLocation: ContactFormLocation,
        ingress: TourTelemetryIngress,
        shouldShowNativeSellerContactForm: Boolean,
        isLaunchFromShowcaseHdp: Boolean,
    ) {
        val formData: ZgFormContactAgentFormData = hdpZgTourLibNavigationUseCase.createContactAgentFormData(
            zpid = zpid,
            tourContactFormRenderData = tourContactFormRenderData,
            contactFormLocation = contactFormLocation,
            shouldShowNativeSellerContactForm = shouldShowNativeSellerContactForm,
            impressionExperienceName = formLeadImpressionUseCase.getFormLeadImpressionExperienceName(),
            propertyDomain = propertyDomain,
            mappableItem = mappableItem,
            isLaunchFromShowcaseHdp = isLaunchFromShowcaseHdp
        )

        // Shared mutable state on zgTour; each native launch overwrites the ingress left by the
        // previous one.
        zgTour.telemetryContract.ingress = ingress

        tourFormAnalyticsUseCase.setPropertyData(
            mappableItem = mappableItem,
            propertyDomain = propertyDomain,
            variant = formData.variant.value,
            triggerObject = "contact_form_lightbox",
        )

        launchContactAgentForm(
            formData = formData,
            shouldShowNativeSellerContactForm = shouldShowNativeSellerContactForm
        )
    }

    private fun launchContactAgentForm(
        formData: ZgFormContactAgentFormData,
        shouldShowNativeSellerContactForm: Boolean
    ) {
        // Example: seller form true gives the ZgTour contact-agent intent whatever the flag says;
        // seller false with unification enabled gives the generic OPAQUE contact-form intent;
        // seller false with unification disabled gives the ZgTour intent again.
        val intent = if (shouldShowNativeSellerContactForm || !formData.featureFlags.isContactAgentFormUnificationEnabled) {
            zgTour.getContactAgentLaunchIntent(
                context = activity,
                contactAgentFormData = formData
            )
        } else {
            getContactFormLaunchIntent(
                activity,
                tourFormData = formData.toTourFormData(),
                formType = ContactFormType.OPAQUE,
                impressionId = formData.impressionData.impressionId
            )
        }
        // Both intent branches are launched through the same tour-lib navigation use case.
        hdpZgTourLibNavigationUseCase.launchTouringIntent(
            intent = intent
        )
    }

    /**
     * The entry state's contactFormUrl is passed unchanged to default URL navigation.
     */
    private fun launchWebContactForm(contactFormEntryState: ContactFormEntryState) {
        ctaProviderDefaultNavigationUseCase.performDefaultUrlNavigation(contactFormEntryState.contactFormUrl)
    }

    /**
     * Dagger generates this factory; callers pass only the HdpRepository, and every other
     * constructor dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(hdpRepository: HdpRepository): HdpContactFormNavigationUseCase
    }
}
