package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionState
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import javax.inject.Inject

/**
 * Implementation of [BdpPinnacleListingAttributionStateBuilder].
 *
 * Builds [BdpPinnacleListingAttributionState] from domain data.
 * Adds a verified source provider when the listing comes from a verified source,
 * and wraps the domain's office hours in a [BuildingOfficeHoursState] for an office
 * hours provider. If the office hours list is empty, no office hours provider is set.
 */
@ContributesBinding(scope = AppScope::class)
class BdpPinnacleListingAttributionStateBuilderImpl @Inject constructor(
    private val verifiedSourceProviderFactory: VerifiedSourceProviderFactory,
    private val bdpOfficeHoursProviderFactory: BdpOfficeHoursProviderFactory,
) : BdpPinnacleListingAttributionStateBuilder {

    /**
     * Each call builds a fresh state. The verified source provider is created only when
     * isFromVerifiedSource is true and is null otherwise. The other fields are copied from the
     * domain as they are.
     */
    override fun build(
        domain: BdpPinnacleListingAttributionDomain
    ): BdpPinnacleListingAttributionState = BdpPinnacleListingAttributionState(
        photoUrl = domain.contactImageUrl,
        businessName = domain.businessName,
        contactName = domain.contactName,
        verifiedSourceProvider = if (domain.isFromVerifiedSource) verifiedSourceProviderFactory.createVerifiedSourceProvider() else null,
        officeHoursProvider = if (domain.officeHours.isNotEmpty()) {
            // A provider is made only when at least one office hours entry exists; an empty list
            // yields null so no office hours section is supplied. The text color is always the
            // secondary color.
            bdpOfficeHoursProviderFactory.createBdpOfficeHoursProvider(
                BuildingOfficeHoursState(
                    officeHours = domain.officeHours,
                    textColor = BuildingOfficeHoursState.OfficeHoursTextColor.SecondaryTextColor
                )
            )
        } else null,
        isHousingConnector = domain.isHousingConnector,
        phoneNumber = domain.phoneNumber,
    )
}
