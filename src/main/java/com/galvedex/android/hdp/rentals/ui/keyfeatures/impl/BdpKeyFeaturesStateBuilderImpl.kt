/*
 * Assembles the key features state for a listing by splitting the domain model into seven key
 * feature item types, passing each to the injected KeyFeatureItemStateBuilder, and keeping only
 * the non-null results. The list order is fixed: pets, laundry, cooling, heating, parking,
 * elevator, common spaces.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpCommonSpaceKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpCoolingKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpElevatorKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpHeatingKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpLaundryKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpParkingKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType.BdpPetKeyFeature
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesState
import javax.inject.Inject

/**
 * Bound as the app-scoped implementation of BdpKeyFeaturesStateBuilder.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class BdpKeyFeaturesStateBuilderImpl @Inject constructor(
    private val keyFeatureItemStateBuilder: KeyFeatureItemStateBuilder
) : BdpKeyFeaturesStateBuilder {
    /**
     * Each item type carries only the domain fields its row needs; for example the laundry item
     * gets hasSharedLaundry and appliances and nothing else.
     */
    override fun build(domain: BdpKeyFeaturesDomain): KeyFeaturesState {
        // All seven builds run on every call. The closing filterNotNull drops features that
        // produced no row and keeps the rest in order, so if only laundry and parking yield states
        // the list is [laundry, parking]; when none do, featureList is empty rather than null.
        return KeyFeaturesState(
            featureList = listOf(
                keyFeatureItemStateBuilder.build(BdpPetKeyFeature(
                    areAnyPetsAllowed = domain.areAnyPetsAllowed,
                    petPolicies = domain.petPolicies
                )),
                keyFeatureItemStateBuilder.build(BdpLaundryKeyFeature(
                    hasSharedLaundry = domain.hasSharedLaundry,
                    appliances = domain.appliances
                )),
                keyFeatureItemStateBuilder.build(BdpCoolingKeyFeature(
                    airConditioner = domain.airConditioner
                )),
                keyFeatureItemStateBuilder.build(BdpHeatingKeyFeature(
                    heatingSource = domain.heatingSource
                )),
                keyFeatureItemStateBuilder.build(BdpParkingKeyFeature(
                    parkingTypes = domain.parkingTypes,
                    detailedParkingPolicies = domain.detailedParkingPolicies
                )),
                keyFeatureItemStateBuilder.build(BdpElevatorKeyFeature(
                    hasElevator = domain.hasElevator
                )),
                keyFeatureItemStateBuilder.build(BdpCommonSpaceKeyFeature(
                    hasBarbecue = domain.hasBarbecue,
                    outdoorCommonAreas = domain.outdoorCommonAreas
                ))
            ).filterNotNull()
        )
    }
}
