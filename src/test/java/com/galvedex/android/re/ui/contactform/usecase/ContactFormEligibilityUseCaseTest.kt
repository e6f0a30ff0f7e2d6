/*
 * Checks the two eligibility rules of ContactFormEligibilityUseCase against domain objects built
 * by hand, with no Android or network setup. The inline rule is tried on its own: its true case is
 * an opaque form of a home marked isFSBO. The native rule takes a PropertyDomain plus render data
 * and is tried across the flag, the variant string and which part carries the subtype.
 */
package com.galvedex.android.re.ui.contactform.usecase

import com.galvedex.android.data.HomeInfo.ListingSubType
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which for-sale listings get the native contact form: opaque forms of owner- or agent-sold homes. */
class ContactFormEligibilityUseCaseTest {

    /**
     * The fake flag manager answers "on" only for the native contact form key and only when flagOn
     * is set; any other key, or any key with flagOn false, reads as null.
     */
    private fun useCase(flagOn: Boolean) =
        ContactFormEligibilityUseCase(FeatureFlagManager { if (flagOn && it == "android_native_contact_form") "on" else null })

    private val fsbo = ListingSubType(isFSBO = true)
    private val opaque = TourContactFormRenderData(variant = "OPAQUE")

    @Test
    fun theInlineFormIsForOpaqueFormsOfOwnerOrAgentSoldHomes() {
        val rules = useCase(flagOn = false)
        assertEquals(true, rules.shouldShowNativeInlineContactForm(ContactFormDomain(ContactFormVariant.OPAQUE, fsbo)))
        assertEquals(false, rules.shouldShowNativeInlineContactForm(ContactFormDomain(ContactFormVariant.OPAQUE, ListingSubType())))
        // A MY_AGENT variant is refused even with the agent-sold subtype set.
        assertEquals(false, rules.shouldShowNativeInlineContactForm(ContactFormDomain(ContactFormVariant.MY_AGENT, ListingSubType(isFSBA = true))))
    }

    @Test
    fun theNativeFormNeedsTheFlagAnOpaqueFormAndTheSubTypeOfTheVariantsPart() = runBlocking {
        // The for-sale property carries the subtype in a ContactFormRenderDataDomain part, while
        // the off-market one carries it in a HomeDomain part.
        val forSale = PropertyDomain(HdpVariant.ForSaleHDP, domainPartResults = listOf(ContactFormRenderDataDomain(fsbo)).asDomainResultsMap())
        val offMarket = PropertyDomain(HdpVariant.OffMarketHDP, domainPartResults = listOf(HomeDomain(listingSubType = fsbo)).asDomainResultsMap())
        assertEquals(true, useCase(flagOn = true).shouldShowNativeContactForm(forSale, opaque))
        assertEquals(true, useCase(flagOn = true).shouldShowNativeContactForm(offMarket, opaque))
        assertEquals(false, useCase(flagOn = true).shouldShowNativeContactForm(forSale, TourContactFormRenderData(variant = "MY_AGENT")))
        assertEquals(false, useCase(flagOn = false).shouldShowNativeContactForm(forSale, opaque))
        // A PropertyDomain with no part results gives false even with the flag on and an opaque
        // form.
        assertEquals(false, useCase(flagOn = true).shouldShowNativeContactForm(PropertyDomain(HdpVariant.ForSaleHDP), opaque))
    }
}
