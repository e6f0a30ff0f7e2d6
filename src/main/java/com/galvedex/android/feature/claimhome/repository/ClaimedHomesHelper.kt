/*
 * Turns a claimed-homes query result into ClaimedHomeData entries tagged CONFIRMED or VERIFIED, as
 * a flat list or a map by type. Both stateless methods read the same two viewer lists and return
 * an empty collection when data or viewer is null.
 */
package com.galvedex.android.feature.claimhome.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery

@StabilityInferred(parameters = 1)
internal class ClaimedHomesHelper {

    /**
     * Confirmed homes come before verified ones, and a property in both lists appears twice, once
     * per type.
     */
    fun parseListClaimedHomeData(data: ListClaimedHomedQuery.Data?): List<ClaimedHomeData> {
        data?.viewer?.let { viewer ->
            val list = mutableListOf<ClaimedHomeData>()
            viewer.confirmedClaimedHomes?.forEach {
                // A null element or propertyId still adds an entry, because Kotlin's nullable
                // toString gives it the id "null".
                list.add(ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeData.ClaimedHomeType.CONFIRMED))
            }
            viewer.verifiedClaimedHomes?.forEach {
                list.add(ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeData.ClaimedHomeType.VERIFIED))
            }
            return list
        }
        return listOf()
    }

    /**
     * With a viewer, both keys are always present, mapping to an empty set when the source list is
     * null. toSet drops entries equal under ClaimedHomeData's equality.
     */
    fun parseMapClaimedHomeData(data: ListClaimedHomedQuery.Data?): Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>> {
        data?.viewer?.let { viewer ->
            val confirmed = viewer.confirmedClaimedHomes?.map {
                ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeData.ClaimedHomeType.CONFIRMED)
            } ?: listOf()
            val verified = viewer.verifiedClaimedHomes?.map {
                ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeData.ClaimedHomeType.VERIFIED)
            } ?: listOf()

            return mapOf(ClaimedHomeData.ClaimedHomeType.CONFIRMED to confirmed.toSet(), ClaimedHomeData.ClaimedHomeType.VERIFIED to verified.toSet())
        }
        // Unlike the viewer case, this map has no keys at all.
        return mapOf()
    }
}
