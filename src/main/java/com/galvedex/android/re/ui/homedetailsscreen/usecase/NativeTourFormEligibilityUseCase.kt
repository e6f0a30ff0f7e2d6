/*
 * Decides whether the native tour contact form may be shown on a home details screen. It combines
 * a global feature flag with fields of the tour form data, the sale status and a paid
 * new-construction check on the listing. A second method reads a separate flag for the inline
 * unified form.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemExtensions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NativeTourFormEligibilityUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) {

    fun isEligible(
        tourContactFormRenderData: TourContactFormRenderData?,
        saleStatus: SaleStatus?,
        mappableItem: MappableItem?
    ): Boolean =
        with(tourContactFormRenderData) {
            // The flag is read first. The null check comes before the receiver's properties, so
            // those are reached only on non-null data. A null form data or a null sale status
            // yields false.
            isTourFormEnabled() && this != null && isOpaqueVariant && hasRequestId() &&
                hasHmac() && isNotRental(saleStatus) && !MappableItemExtensions.isPaidNewConstruction(mappableItem)
        }

    suspend fun isInlineUnifiedTourFormEligible(): Boolean =
        featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_TOUR_INLINE_UNIFICATION_ENABLED)

    private fun isTourFormEnabled(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED)

    /**
     * A null status is treated like RENTAL here, so both return false.
     */
    private fun isNotRental(saleStatus: SaleStatus?): Boolean = saleStatus != null && saleStatus != SaleStatus.RENTAL
}
