package com.galvedex.android.re.ui.contactform.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.contactform.repository.ContactFormConfig
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData

/**
 * Use case for determining if the native contact form should be shown
 * based on feature flag and listing details.
 */
@StabilityInferred(parameters = 0)
class ContactFormEligibilityUseCase(
    private val featureFlagManager: FeatureFlagManager
) {
    /**
     * Determines if the native contact form should be shown based on feature flag and listing details.
     * Requirements: feature flag on + contactButton == "MESSAGE" + listingOpacityType == "OPAQUE" + FSBO or FSBA
     */
    fun shouldShowNativeContactForm(contactConfig: String?): Boolean {
        // The flag is read without suspending here, unlike the suspend overload below; a null
        // config short-circuits before any parsing.
        val isFeatureFlagOn = featureFlagManager.getFeatureFlagUnsafe(
            GlobalBooleanFeatureFlag.ANDROID_NATIVE_CONTACT_FORM
        ) && contactConfig != null

        if (!isFeatureFlagOn) return false

        // Any parse failure, including malformed JSON or a type mismatch, is caught and yields
        // false rather than propagating.
        return try {
            // A fresh Moshi instance is built on every call; it uses only built-in adapters.
            val moshi = Moshi.Builder().build()
            val hdpConfig = moshi.adapter(ContactFormConfig::class.java)
                .fromJson(contactConfig)

            val contactButton = hdpConfig?.contactButtonType
            // Every step of this chain is null-safe, so a missing level leaves the variant null,
            // which never equals "opaque".
            val listingOpacityType = hdpConfig?.payload?.state?.props?.property?.renderData?.data?.variant

            "MESSAGE".equals(contactButton, ignoreCase = true)
                    && "opaque".equals(listingOpacityType, ignoreCase = true)
                    && (hdpConfig?.payload?.state?.props?.property?.listingSubType?.isForSaleByOwner == true // FSBO
                    || hdpConfig?.payload?.state?.props?.property?.listingSubType?.isForSaleByAgent == true) // FSBA
        } catch (e: Throwable) {
            // Catching Throwable means errors as well as exceptions make the form ineligible.
            false
        }
    }

    /**
     * Determines if the native contact form should be shown for the given property and its contact form render data.
     */
    suspend fun shouldShowNativeContactForm(
        propertyDomain: PropertyDomain?,
        tourContactFormRenderData: TourContactFormRenderData?
    ): Boolean {
        // The opaque-variant check runs only when the flag is on and render data is non-null,
        // because && short-circuits.
        val isFeatureFlagOn = featureFlagManager.getFeatureFlag(
            GlobalBooleanFeatureFlag.ANDROID_NATIVE_CONTACT_FORM
        ) && tourContactFormRenderData != null
                && tourContactFormRenderData.isOpaqueVariant

        if (!isFeatureFlagOn) return false

        // A null property domain falls into the null branch and yields false.
        return when (propertyDomain?.hdpVariant) {
            null, HdpVariant.ForSaleShowcaseHDP -> false

            // These variants read the sub type from the contact form render data part instead of
            // the home part.
            HdpVariant.ForSaleHDP, HdpVariant.ForSaleHubAndSpokeHDP -> {
                // Loading and error results are treated as a missing part
                val domain = when (val result = propertyDomain.domainPartResults[ContactFormRenderDataDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? ContactFormRenderDataDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // A Success holding a different type is cast to null by as?, so it is treated like
                // a missing part.
                val listingSubType = domain?.listingSubType
                listingSubType != null && (listingSubType.isFSBA || listingSubType.isFSBO)
            }

            else -> {
                // Loading and error results are treated as a missing part
                val domain = when (val result = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // Every other variant falls back to the home domain part for the sub type.
                val listingSubType = domain?.listingSubType
                listingSubType != null && (listingSubType.isFSBA || listingSubType.isFSBO)
            }
        }
    }

    /**
     * Determines if the native inline contact form should be shown.
     * Only shows for opaque FSBA/FSBO listings.
     */
    fun shouldShowNativeInlineContactForm(contactFormDomain: ContactFormDomain): Boolean {
        // Only show for opaque listings
        val isOpaque = contactFormDomain.variant == ContactFormVariant.OPAQUE

        // Only for FSBA or FSBO listings
        val listingSubType = contactFormDomain.listingSubType
        // Both checks run even when the listing is not opaque; they only read the sub type.
        val isForSaleByAgent = listingSubType.isFSBA
        val isForSaleByOwner = listingSubType.isFSBO

        return isOpaque &&
                (isForSaleByAgent || isForSaleByOwner)
    }

    /**
     * Determines if the native seller contact form should be shown for showcase for-sale listings.
     */
    suspend fun shouldShowNativeSellerContactForm(
        propertyDomain: PropertyDomain?
    ): Boolean {
        // Only the showcase variant consults its flag; a null domain or any other variant yields
        // false.
        return when (propertyDomain?.hdpVariant) {
            HdpVariant.ForSaleShowcaseHDP -> featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_SHOWCASE_NATIVE_SELLER_FORM)
            else -> false
        }
    }
}
