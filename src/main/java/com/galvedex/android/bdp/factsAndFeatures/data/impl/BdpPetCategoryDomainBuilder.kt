/*
 * Turns the pet data of a building facts-and-features fragment into display categories, each a
 * header, a value and a list of fact pairs. build tries the detailed pet policy first and uses the
 * simpler policy list only when the detailed path produces nothing; it returns null when both are
 * empty. Each path emits an optional general-description category, then one category per policy,
 * and only the first category carries the pets header. Detailed entries get their label from
 * getPetTypeText and their fee range from getFeeRange. checkDuplicatePetPolicies decides whether a
 * shared deposit or monthly fee is left out of every pet's list.
 */
package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.BuildingAttributes
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.PetPolicy
import com.galvedex.android.webservices.queries.zggraph.type.PetPolicyType

/**
 * Keeps no state between calls. All text comes from stringProvider and all money amounts from
 * currencyFormatter.
 */
internal class BdpPetCategoryDomainBuilder(private val stringProvider: StringProvider, private val currencyFormatter: CurrencyFormatter) {

    private companion object {
        /**
         * Policy types missing from this map are dropped by getPetPolicyCategoryList, not shown.
         */
        private val petPolicyMap = mapOf(
            PetPolicyType.SmallDogs to R.string.bdp_faf_pet_small_dogs,
            PetPolicyType.LargeDogs to R.string.bdp_faf_pet_large_dogs,
            PetPolicyType.PetsForbidden to R.string.bdp_faf_pet_pets_forbidden,
            PetPolicyType.Cats to R.string.bdp_faf_pet_cats,
            PetPolicyType.Other to R.string.bdp_faf_pet_other
        )

        /**
         * Both sets are matched ignoring case. An unlisted pet type drops the whole detailed
         * entry, while an unlisted size only drops the size from the label.
         */
        private val detailedPetTypes = setOf("dogs", "cats", "birds", "reptiles", "fish", "other")
        private val detailedPetSizes = setOf("tiny", "small", "medium", "large", "huge")

        /**
         * Selects which fee field checkDuplicatePetPolicies compares.
         */
        private enum class PetFeeCategory {
            DEPOSIT_FEE,
            MONTHLY_FEE
        }
    }

    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): List<FafCategoryDomain>? {
        getDetailedPetPolicyCategoryList(data.buildingAttributes?.detailedPetPolicy)
            .takeIf { it.isNotEmpty() }
            ?.let { return it }

        // Reached only when there is no detailed policy data or every detailed entry was dropped,
        // for example when every pet type is unknown.
        getPetPolicyCategoryList(data.buildingAttributes)
            .takeIf { it.isNotEmpty() }
            ?.let { return it }

        // Null, rather than an empty list, signals that there is no pet section at all.
        return null
    }

    private fun getPetPolicyCategoryList(data: BuildingAttributes?): List<FafCategoryDomain> {
        val petPoliciesSection = listOfNotNull(
            data?.petPolicyDescription?.let { capabilityText ->
                FafCategoryDomain(
                    header = stringProvider.getString(R.string.bdp_faf_pets),
                    items = listOf(FafPairDomain(factValue = capabilityText))
                )
            }
        )

        return petPoliciesSection + (data?.petPolicies?.mapIndexedNotNull { index, petPolicyType ->
            val isFirstItem = index == 0
            // The header goes to the description category if one exists, otherwise to the policy
            // at index 0. The index comes from the original list, so if index 0 is unmapped and
            // dropped, no category gets the header.
            val isFirstGroupOfItems = petPoliciesSection.isEmpty()
            when (val text = petPolicyMap[petPolicyType]) {
                null -> null
                else -> {
                    // For example, [Cats, PetsForbidden] with no description gives two categories.
                    // The first has the header, the cats label and an allowed pair. The second has
                    // no header, a null value and a no-pets-allowed pair.
                    val isAllowed = petPolicyType != PetPolicyType.PetsForbidden
                    FafCategoryDomain(
                        header = stringProvider.getString(R.string.bdp_faf_pets).takeIf { isFirstItem && isFirstGroupOfItems },
                        value = stringProvider.getString(text).takeIf { isAllowed },
                        items = listOf(
                            FafPairDomain(
                                factValue = stringProvider.getString(
                                    if (isAllowed) R.string.bdp_faf_allowed else R.string.bdp_faf_no_pets_allowed
                                )
                            )
                        )
                    )
                }
            }
        } ?: emptyList())
    }

    private fun getDetailedPetPolicyCategoryList(data: BuildingHubAndSpokeFactsAndFeaturesFragment.DetailedPetPolicy?): List<FafCategoryDomain> {
        val petPoliciesSection = listOfNotNull(
            data?.general?.let { generalDescription ->
                FafCategoryDomain(
                    header = stringProvider.getString(R.string.bdp_faf_pets),
                    items = listOf(FafPairDomain(factValue = generalDescription))
                )
            }
        )

        // Both flags are computed once over the whole list before mapping, so every pet entry
        // applies the same decision.
        val oneFeeForAllTypes = checkDuplicatePetPolicies(data?.petPolicies, PetFeeCategory.MONTHLY_FEE)
        val oneDepositForAllTypes = checkDuplicatePetPolicies(data?.petPolicies, PetFeeCategory.DEPOSIT_FEE)

        return petPoliciesSection + (data?.petPolicies?.mapIndexedNotNull { index, petPolicy ->
            val isFirstItem = index == 0
            val isFirstGroupOfItems = petPoliciesSection.isEmpty()
            val petTypeText = getPetTypeText(petPolicy)

            // An allowed or not-allowed pair is always added first, so this list is never empty. A
            // category is therefore dropped only when petTypeText is null.
            val pairList = mutableListOf<FafPairDomain>().apply {
                // A null policy or a null allowed flag both count as not allowed.
                if (petPolicy?.allowed == true) {
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_allowed)))
                } else {
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_not_allowed)))
                }

                // A zero is treated as absent, like null, so a 0 limit or fee is never shown.
                petPolicy?.maxNumberAllowed.takeIf { it != 0 }?.let { maxNumberOfPets ->
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_max, maxNumberOfPets.toInt())))
                }

                petPolicy?.maxWeightAllowed.takeIf { it != 0.0 }?.let { weightLimit ->
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_weight_limit, weightLimit)))
                }

                // The deposit is skipped for every entry when checkDuplicatePetPolicies finds the
                // same deposit repeated for the first pet type.
                petPolicy?.deposit.takeIf { it != 0.0 }?.let { deposit ->
                    if (!oneDepositForAllTypes) {
                        add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_deposit, currencyFormatter.getFormattedValue(deposit))))
                    }
                }

                petPolicy?.oneTimeFee.takeIf { it != 0.0 }?.let { oneTimeFee ->
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_one_time_fee, currencyFormatter.getFormattedValue(oneTimeFee))))
                }

                // Zero bounds become null so getFeeRange ignores them. If both are zero or null,
                // no range pair is added.
                val minFee = petPolicy?.feeRangeMin.takeIf { it != 0.0 }
                val maxFee = petPolicy?.feeRangeMax.takeIf { it != 0.0 }
                getFeeRange(minFee, maxFee)?.let { feeRange ->
                    add(FafPairDomain(factValue = feeRange))
                }

                petPolicy?.monthlyFee.takeIf { it != 0.0 }?.let { monthlyFee ->
                    if (!oneFeeForAllTypes) {
                        add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_monthly_fee, currencyFormatter.getFormattedValue(monthlyFee))))
                    }
                }

                if (petPolicy?.petCare == true) {
                    add(FafPairDomain(factValue = stringProvider.getString(R.string.bdp_faf_pet_pet_care)))
                }

                petPolicy?.description?.let { pairDescription ->
                    add(FafPairDomain(factValue = pairDescription))
                }

                petPolicy?.restriction?.let { pairRestrictions ->
                    add(FafPairDomain(key = stringProvider.getString(R.string.bdp_faf_pet_restrictions), factValue = pairRestrictions))
                }

                petPolicy?.comment?.let { pairComment ->
                    add(FafPairDomain(factValue = pairComment))
                }
            }.toList().takeIf { it.isNotEmpty() }

            // The header check uses the original index, so a dropped entry at index 0 leaves no
            // header when there is no description.
            if (pairList != null && petTypeText != null) {
                FafCategoryDomain(
                    header = stringProvider.getString(R.string.bdp_faf_pets).takeIf { isFirstItem && isFirstGroupOfItems },
                    value = petTypeText,
                    items = pairList
                )
            } else {
                null
            }
        } ?: emptyList())
    }

    /**
     * Returns the type of pet for this policy (e.g. "Small dogs"), or only the capitalized
     * type when the pet size is not a known size.
     * Returns null when the pet type is missing or not a known type.
     */
    private fun getPetTypeText(policy: PetPolicy?): String? {
        // For example, size "large" with type "dogs" gives "Large dogs". Type "DOGS" with size
        // "giant" gives "DOGS", because only the size is capitalized and the type keeps its own
        // case.
        return policy?.petType
            .takeIf { petType ->
                detailedPetTypes.any { detailedPetType -> detailedPetType.equals(petType, ignoreCase = true) }
            }?.let { petType ->
                if (detailedPetSizes.any { detailedPetSize -> detailedPetSize.equals(policy?.petSize, ignoreCase = true) }) {
                    "${policy?.petSize?.replaceFirstChar { it.uppercase() }} ${policy?.petType}"
                } else {
                    petType.replaceFirstChar { it.uppercase() }
                }
            }
    }

    /**
     * Orders the bounds itself: min 50 and max 25 render as a range from 25 to 50, equal bounds of
     * 30 render as a single fee, and a lone bound uses the min or max text. Both null gives null.
     */
    private fun getFeeRange(min: Double?, max: Double?): String? {
        when {
            min != null || max != null -> {
                val minFeeString = min?.let { currencyFormatter.getFormattedValue(it) }
                val maxFeeString = max?.let { currencyFormatter.getFormattedValue(it) }

                return when {
                    // Inside this branch a null min means max is non-null, so this always yields a
                    // string.
                    minFeeString == null -> maxFeeString?.let { stringProvider.getString(R.string.bdp_faf_max_fee, it) }
                    maxFeeString == null -> stringProvider.getString(R.string.bdp_faf_min_fee, minFeeString)
                    // Both strings are non-null here, so both numbers are too and the non-null
                    // assertions hold.
                    max!! > min!! -> stringProvider.getString(R.string.bdp_faf_range_fee, minFeeString, maxFeeString)
                    min > max -> stringProvider.getString(R.string.bdp_faf_range_fee, maxFeeString, minFeeString)
                    else -> stringProvider.getString(R.string.bdp_faf_single_fee, minFeeString)
                }
            }
            else -> return null
        }
    }

    /**
     * Determines whether all pet policies share the same fee value for a specified category and pet type.
     *
     * @param petPolicies The list of pet policies to evaluate, each containing pet type, deposit, and monthly fee details.
     * @param category The fee category to check (either DEPOSIT_FEE or MONTHLY_FEE).
     * @return true if there are multiple pet policies for the first pet type with the same fee value, false otherwise.
     */
    private fun checkDuplicatePetPolicies(petPolicies: List<PetPolicy?>?, category: PetFeeCategory): Boolean {
        // For example, dogs 300, cats 300, dogs 300 compares only the two dogs deposits and
        // returns true. A single dogs entry returns false even if the cats fee matches.
        if (petPolicies.isNullOrEmpty()) return false

        val firstPetType = petPolicies.firstNotNullOfOrNull { it?.petType }
        // Pet types are compared case-sensitively here, unlike in getPetTypeText. If every type is
        // null, the policies with a null type form the group.
        val policiesForFirstPetType = petPolicies.filterNotNull().filter { it.petType == firstPetType }

        // Null fees are skipped, so a null in the group neither matches nor breaks a match.
        val feeValues = policiesForFirstPetType.mapNotNull { policy ->
            when (category) {
                PetFeeCategory.DEPOSIT_FEE -> policy.deposit
                PetFeeCategory.MONTHLY_FEE -> policy.monthlyFee
            }
        }

        // At least two non-null values are needed before a fee counts as shared.
        return feeValues.size > 1 && feeValues.all { it == feeValues.first() }
    }
}
