/*
 * Turns building unit data into the picker's chip state. If there are floor plans, they become a
 * single chip row grouped by bed count; otherwise ungrouped units become one chip row per listing
 * type display name. The summary builder first turns each plan or unit into a summary, and those
 * it rejects are dropped. Bed counts are sorted into chips, with an All chip in front when a row
 * has more than one chip, and rooms for rent get a Room chip. The string provider supplies every
 * chip label.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerChipType
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class BdpUnitPickerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
) : BdpUnitPickerStateBuilder {

    override fun build(
        buildingUnitInfo: BuildingUnitInfoDomain?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isHubAndSpoke: Boolean,
    ): BdpUnitPickerState? {
        val floorPlans = buildingUnitInfo?.floorPlans
        val ungroupedUnits = buildingUnitInfo?.unGroupedUnits

        // Floor plans take precedence when both lists are present; with neither, or with no unit
        // info at all, the result is null. Neither helper passes the hub-and-spoke flag, so copy
        // sets it on their result.
        return when {
            !floorPlans.isNullOrEmpty() -> {
                buildDefaultUnitPickerState(
                    floorPlans = floorPlans,
                    isHousingConnector = isHousingConnector,
                    isWaitListed = isWaitListed,
                ).copy(isHubAndSpoke = isHubAndSpoke)
            }
            !ungroupedUnits.isNullOrEmpty() -> {
                buildMixedUnitPickerState(
                    ungroupedUnits = ungroupedUnits,
                    isHousingConnector = isHousingConnector,
                    isWaitListed = isWaitListed,
                ).copy(isHubAndSpoke = isHubAndSpoke)
            }

            else -> null
        }
    }

    private fun buildDefaultUnitPickerState(
        floorPlans: List<BdpFloorPlanDomain>,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
    ): BdpUnitPickerState {
        // Set when any kept summary is a room, so a Room chip can be added after grouping.
        var containsRoomForRent = false
        // Only floor plans with a summary state get a bed-count group
        val groupedFloorPlans = mutableMapOf<Int, MutableList<UnitSummaryState>>()
        floorPlans.forEach { domain ->
            val item = bdpUnitSummaryStateBuilder.build(
                domain,
                isHousingConnector,
                isWaitListed,
            ) ?: return@forEach
            // A plan with no bed count is grouped under zero, which is labelled as a studio; a
            // room plan also joins its bed-count group.
            groupedFloorPlans.getOrPut(domain.beds ?: 0) { mutableListOf() }.add(item)
            if (item.isRoom)
                containsRoomForRent = true
        }

        // Keys are sorted so chips run from fewest beds up. A group is never empty, since a key is
        // only created when an item is added to it.
        val floorPlanChips = groupedFloorPlans.keys.sorted().map { bedCount ->
            BdpUnitChipDataState(
                chipName = toChipName(bedCount),
                chipType = BdpUnitPickerChipType.DEFAULT,
                unitSummaryStateList = groupedFloorPlans[bedCount] ?: emptyList(),
            )
        }.toMutableList()

        // The All chip carries no summaries and is put first only when there are two or more
        // bed-count chips.
        if (floorPlanChips.size > 1) {
            floorPlanChips.add(
                0,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                    chipType = BdpUnitPickerChipType.ALL,
                ),
            )
        }

        // Index 1 depends on the All chip having been inserted first. For example, plans with 0, 1
        // and 2 beds plus a room give All, Room, Studio, 1 bed, 2 bed. With one bed-count chip and
        // no All chip, Room goes after it. The list is never empty here, because the flag is set
        // only after a summary has been grouped.
        if (containsRoomForRent) {
            floorPlanChips.add(
                1,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_room),
                    chipType = BdpUnitPickerChipType.ROOM,
                ),
            )
        }

        // The default layout has one group holding every chip, whereas the mixed layout keys its
        // groups by listing type.
        val groupedChips = mapOf<String, List<BdpUnitChipDataState>>("" to floorPlanChips)

        return BdpUnitPickerState(
            titleResId = R.string.bdp_unit_picker_whats_available,
            floorListingStateMap = groupedChips,
        )
    }

    private fun buildMixedUnitPickerState(
        ungroupedUnits: List<BdpUnitDomain>,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
    ): BdpUnitPickerState {
        // Grouped by listing type display name, then by bed count (rooms for rent under ROOM_FOR_RENT_KEY)
        val unitGroups = mutableMapOf<String, MutableMap<Int, MutableList<UnitSummaryState>>>()
        ungroupedUnits.forEach { domain ->
            val key = if (domain.isRoomForRent) {
                ROOM_FOR_RENT_KEY
            } else {
                domain.beds ?: 0
            }
            // A unit whose summary is null adds nothing, not even an empty group, even though its
            // key was already worked out.
            val item = bdpUnitSummaryStateBuilder.build(domain, isHousingConnector, isWaitListed)
                ?: return@forEach
            unitGroups.getOrPut(domain.listingType.displayName) { mutableMapOf() }
                .getOrPut(key) { mutableListOf() }
                .add(item)
        }

        // Each listing type's bed-count map becomes its own chip row under the same display name.
        val groupedUnitChips = unitGroups.mapValues { (_, value) -> value.toUnitChipState() }

        return BdpUnitPickerState(
            titleResId = R.string.bdp_unit_picker_whats_available,
            floorListingStateMap = groupedUnitChips,
        )
    }

    /**
     * Unlike the default path, the chip type comes from the key, so rooms form a ROOM chip holding
     * their own summaries, and every chip is flagged as mixed. A row with a room, a studio and
     * 2-bed units gives All, Room, Studio, 2 beds.
     */
    private fun Map<Int, List<UnitSummaryState>>.toUnitChipState(): List<BdpUnitChipDataState> {
        val unitChips = keys.sorted().map { bedCount ->
            BdpUnitChipDataState(
                chipName = toChipName(bedCount),
                chipType = bedCount.getChipType(),
                unitSummaryStateList = get(bedCount) ?: emptyList(),
                isMixedBdp = true,
            )
        }.toMutableList()

        if (unitChips.size > 1) {
            unitChips.add(
                0,
                BdpUnitChipDataState(
                    chipName = stringProvider.getString(R.string.bdp_unit_picker_all),
                    chipType = BdpUnitPickerChipType.ALL,
                    isMixedBdp = true,
                ),
            )
        }
        return unitChips
    }

    /**
     * Maps a group key to its label: the room key to the room string, zero to the studio string,
     * and any other count formatted into the bed-count string.
     */
    private fun toChipName(bedCount: Int) = when (bedCount) {
        ROOM_FOR_RENT_KEY -> stringProvider.getString(R.string.bdp_unit_picker_room)
        0 -> stringProvider.getString(R.string.bdp_unit_picker_studio)
        else -> stringProvider.getString(
            R.string.bdp_unit_picker_bed_count,
            bedCount.toString(),
        )
    }

    private fun Int.getChipType(): BdpUnitPickerChipType {
        return if (this == ROOM_FOR_RENT_KEY) {
            BdpUnitPickerChipType.ROOM
        } else {
            BdpUnitPickerChipType.DEFAULT
        }
    }

    private companion object {
        /**
         * Negative, so it stays apart from zero and positive bed counts and sorts ahead of them.
         */
        const val ROOM_FOR_RENT_KEY = -1
    }
}
