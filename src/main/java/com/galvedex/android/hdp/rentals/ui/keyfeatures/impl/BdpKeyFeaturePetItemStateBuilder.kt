/*
 * Shows a single fixed pet-friendly row when the listing allows any pets or lists at least one pet
 * policy that is neither UNKNOWN nor PETS_FORBIDDEN; otherwise, or for a non-pet item type, it
 * returns null. Only a yes or no is derived, so the text never names specific policies.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.hdp.rentals.ui.keyfeatures.impl.R
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.PetPolicy
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemState
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(scope = AppScope::class, boundType = KeyFeatureItemTypeStateBuilder::class)
class BdpKeyFeaturePetItemStateBuilder @Inject constructor(
    private val application: Application
): KeyFeatureItemTypeStateBuilder {
    override fun build(type: KeyFeatureItemType): KeyFeatureItemState? {
        (type as? KeyFeatureItemType.BdpPetKeyFeature)?.let {
            // For example, areAnyPetsAllowed false with [UNKNOWN, PETS_FORBIDDEN] or with an empty
            // list gives null, while adding any one other policy yields the row.
            if (it.areAnyPetsAllowed || it.petPolicies.any { petPolicy -> petPolicy !in ignoredPetValues }) {
                return KeyFeatureItemState(
                    imageResId = ConstellationR.drawable.ic_cn_pets_outline,
                    text = application.getString(R.string.kf_pet_friendly)
                )
            }
        }
        return null
    }

    private companion object {
        /**
         * Policies that do not count as allowing pets.
         */
        private val ignoredPetValues: Set<PetPolicy> = setOf(
            PetPolicy.UNKNOWN,
            PetPolicy.PETS_FORBIDDEN
        )
    }
}
