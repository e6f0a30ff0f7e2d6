/*
 * Builds the home details form modules that hold the contact and tour forms, and decides for a
 * property which variant to show or whether to show none. Each of the four build methods first
 * reads the ContactFormDomain success part from the PropertyDomain and returns null when it is
 * absent. It then converts that part's render data through tourContactFormRenderDataApi.
 * MyAgentInlineFormsUseCase is the shared gate: its eligibility checks and its
 * shouldShowPostSubmitConfirmation flag decide whether the generic forms step aside for the
 * MyAgent forms. The generic contact path also uses a feature flag to choose between two state
 * builders.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import android.app.Application

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.getSuccessDomainPart
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.modules.ContactAgentFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.ContactFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.MyAgentContactAgentFormModule
import com.galvedex.android.re.ui.compose.hdp.modules.MyAgentPostSubmitConfirmationModule
import com.galvedex.android.re.ui.compose.hdp.modules.MyAgentTourFormModule
import com.galvedex.android.re.ui.homedetailsscreen.usecase.touring.TourFormAnalyticsUseCase
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi
import com.galvedex.android.touring.myagent.tourform.MyAgentTourFormUi
import com.galvedex.android.touring.myagent.usecase.MyAgentInlineFormsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.ZuidProvider

/**
 * Default implementation of [ContactFormModuleTypeBuilder].
 */
@ContributesBinding(AppScope::class)
internal class ContactFormModuleTypeBuilderImpl(
    private val contactFormModuleStateBuilder: ContactFormModuleStateBuilder,
    private val tourFormModuleTypeBuilder: TourFormModuleTypeBuilder,
    private val contactAgentFormStateBuilder: ContactAgentFormModuleStateBuilder,
    private val featureFlagManager: FeatureFlagManager,
    private val tourFormAnalyticsUseCase: TourFormAnalyticsUseCase,
    private val myAgentInlineFormsUseCase: MyAgentInlineFormsUseCase,
    private val application: Application,
    private val myAgentContactAgentFormUi: MyAgentContactAgentFormUi,
    private val myAgentTourFormUi: MyAgentTourFormUi,
    private val zillowCookieManager: ZillowCookieManager,
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi,
    private val zuidProvider: ZuidProvider,
) : ContactFormModuleTypeBuilder {
    /**
     * Returns a generic contact form module. It returns null when the contact domain or converted
     * render data is missing, or when the MyAgent contact form or its post-submit confirmation
     * should take this slot.
     */
    override suspend fun buildContactFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: TourFormPlacement,
    ): HdpModuleType? {
        val contactFormDomain =
            (propertyDomain.getSuccessDomainPart<ContactFormDomain>())
                ?: return null
        // A null from the conversion stops here, so the state builders below always receive
        // non-null render data.
        val tourFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormDomain.contactFormRenderData)
            ?: return null
                // if the contactform is eligible for my agent GA as contactAgentForm, we dont want to show it here
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(tourFormRenderData) ||
            myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation
        ) {
            // This complements buildMyAgentContactAgentFormModule, which returns a module whenever
            // either condition holds and the contact domain is present. That keeps the generic and
            // MyAgent contact forms from appearing together.
            return null
        }
        // Eligibility data is optional, and a null is passed on to either state builder as is.
        val zgFormEligibilityData = propertyDomain.getSuccessDomainPart<ZgFormEligibilityData>()

        // When the flag is on, the unified contact form state builder is used and also receives
        // analytics property data. When it is off, the contact agent form state builder is used
        // without that data.
        val areTourTypesEnabled = featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_INLINE_UNIFICATION_ENABLED)

        return if (areTourTypesEnabled) {
            // Property data is computed only in this branch because only this builder takes it.
            val propertyData = tourFormAnalyticsUseCase.getPropertyData(homeMapItem, propertyDomain)
            contactFormModuleStateBuilder
                .create(
                    contactFormDomain = contactFormDomain,
                    tourContactFormRenderData = tourFormRenderData,
                    tourEligibilityData = zgFormEligibilityData,
                    saleStatus = homeMapItem.saleStatusForHDP,
                    analyticsPropertyData = propertyData,
                    placement = placement,
                )?.let {
                    // A null state from either builder becomes a null module, so the form is left
                    // out rather than shown empty.
                    ContactFormModule(it)
                }
        } else {
            contactAgentFormStateBuilder
                .create(
                    contactFormDomain = contactFormDomain,
                    formEligibilityData = zgFormEligibilityData,
                    saleStatus = homeMapItem.saleStatusForHDP,
                    placement = placement,
                )?.let {
                    ContactAgentFormModule(state = it)
                }
        }
    }

    /**
     * Returns a tour form module or null. Unlike the contact path, it does not check
     * shouldShowPostSubmitConfirmation and reads no feature flag. Only MyAgent contact form
     * eligibility suppresses it.
     */
    override suspend fun buildTourFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: TourFormPlacement,
    ): HdpModuleType? {
        val contactFormDomain = propertyDomain.getSuccessDomainPart<ContactFormDomain>() ?: return null
        val tourFormRenderData = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormDomain.contactFormRenderData) ?: return null
                // if the contactform is eligible for my agent GA as contactAgentForm, we dont want to show it here
        if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(tourFormRenderData)) {
            return null
        }
        val propertyData = tourFormAnalyticsUseCase.getPropertyData(homeMapItem, propertyDomain)
        val zgFormEligibilityData = propertyDomain.getSuccessDomainPart<ZgFormEligibilityData>()
        // That builder returns the module type itself, so its null passes straight through. The
        // fixed trigger location and object mark this call as the inline tour component on home
        // details.
        return tourFormModuleTypeBuilder
            .create(
                mappableItem = homeMapItem,
                contactFormDomain = contactFormDomain,
                tourContactFormRenderData = tourFormRenderData,
                tourEligibilityData = zgFormEligibilityData,
                saleStatus = homeMapItem.saleStatusForHDP,
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
                analyticsPropertyData = propertyData,
                placement = placement,
            )
    }

    /**
     * Returns the MyAgent contact agent form, its post-submit confirmation, or null. Here the
     * converted render data is not null-checked but passed on to the eligibility check and the
     * module.
     */
    override suspend fun buildMyAgentContactAgentFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        val contactFormDomain =
            (propertyDomain.getSuccessDomainPart<ContactFormDomain>())
                ?: return null
        val tourFormRenderData: TourContactFormRenderData? = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormDomain.contactFormRenderData)
        // The confirmation is checked before eligibility, so after a submission it replaces the
        // form even if the property is still eligible.
        if (myAgentInlineFormsUseCase.shouldShowPostSubmitConfirmation) {
            return MyAgentPostSubmitConfirmationModule(myAgentContactAgentFormUi)
        }
        // we only show the contactAgent form if it is eligible.
        return if (myAgentInlineFormsUseCase.isMyAgentContactFormEligible(tourFormRenderData)
        ) {
            // The module gets the application, use case, cookie manager and zuid provider directly
            // rather than a prebuilt state.
            MyAgentContactAgentFormModule(
                contactFormDomain = contactFormDomain,
                tourContactFormRenderData = tourFormRenderData,
                application = application,
                ui = myAgentContactAgentFormUi,
                inlineFormsUseCase = myAgentInlineFormsUseCase,
                zillowCookieManager = zillowCookieManager,
                zuidProvider = zuidProvider,
            )
        } else {
            null
        }
    }

    /**
     * Returns the MyAgent tour form or null. Eligibility depends on both the render data and the
     * form eligibility data, and either one may be null when checked. There is no post-submit
     * confirmation branch here.
     */
    override suspend fun buildMyAgentTourFormModule(propertyDomain: PropertyDomain): HdpModuleType? {
        val contactFormDomain =
            (propertyDomain.getSuccessDomainPart<ContactFormDomain>())
                ?: return null
        val zgFormEligibilityData = propertyDomain.getSuccessDomainPart<ZgFormEligibilityData>()
        val tourFormRenderData: TourContactFormRenderData? = tourContactFormRenderDataApi.getTourContactFormRenderData(contactFormDomain.contactFormRenderData)

        return if (myAgentInlineFormsUseCase.isMyAgentTourFormEligible(tourFormRenderData, zgFormEligibilityData)
        ) {
            // The zpid comes from the contact domain's property info, not from a HomeMapItem,
            // because this method takes none.
            MyAgentTourFormModule(
                zpid = contactFormDomain.propertyInfoDomain.zpid,
                tourContactFormRenderData = tourFormRenderData,
                application = application,
                ui = myAgentTourFormUi,
                inlineFormEligibilityUseCase = myAgentInlineFormsUseCase,
                tourEligibilityData = zgFormEligibilityData,
                zillowCookieManager = zillowCookieManager,
                zuidProvider = zuidProvider,
            )
        } else {
            null
        }
    }
}
