/*
 * Builds the neighborhood section as a spoke module: the hub shows a heading made from the hub
 * state's name above the hub module, and the spoke lists the nearby schools followed by a spacer.
 * The link into the spoke exists only when the state carries schools, so a neighborhood without
 * schools has a hub but no way into the spoke. One constant serves as both the spoke's id and the
 * destination of the link's open event.
 */
package com.galvedex.android.hdp.neighborhood.ui

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModuleState
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.neighborhood.ui.impl.ForSaleSpokeNearbySchoolsModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.impl.NeighborhoodHubModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Creates the neighborhood hub: its title "Neighborhood: <name>" over the hub module, and, when the home has assigned
 * schools, the link to its spoke, which lists them.
 */
class NeighborhoodModuleFactory @Inject constructor(
    private val neighborhoodHubModuleFactory: NeighborhoodHubModuleFactory,
    private val forSaleSpokeNearbySchoolsModuleFactory: ForSaleSpokeNearbySchoolsModuleFactory,
    private val stringProvider: StringProvider,
) {
    fun create(state: NeighborhoodHubState, propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): HdpModuleType {
        val title = stringProvider.getString(R.string.hdp_neighborhood_title, state.name)
        // Null when nearbySchools is null, which the state builder sets when the list of schools
        // is empty; the null link type is passed on, so no spoke link is offered.
        val spokeClickLinkType = state.nearbySchools?.let {
            HdpHubContainerExpansionLinkType.Custom(
                linkText = stringProvider.getString(R.string.hdp_neighborhood_spoke_link_text),
                OnOpenSpoke(destination = SPOKE_ID, startModuleIdentifier = ""),
            )
        }
        // The state is always wrapped as Success here, so the hub module never receives a loading
        // or error result from this factory.
        return HdpSpokeModule(
            HdpSpokeModuleState.create(
                HdpUiStateResult.Success(state),
                { _, _ -> { Text(text = title, modifier = Modifier.semantics { heading() }, style = Constellation.textStyle.headingXS) } },
                spokeId = SPOKE_ID,
                isNested = false,
                spokeClickLinkType = spokeClickLinkType,
                spokeHubModuleFactory = neighborhoodHubModuleFactory,
                spokeUiState = { it.uiState },
                spokeModuleList = { result ->
                    ModuleListState(
                        listOfNotNull(result.uiState.nearbySchools?.let { forSaleSpokeNearbySchoolsModuleFactory.create(it) }, Space())
                    )
                },
            )
        )
    }

    private companion object {
        /**
         * Used both as the spoke's id and as the destination of the link's OnOpenSpoke event.
         */
        const val SPOKE_ID = "neighborhood_spoke"
    }
}
