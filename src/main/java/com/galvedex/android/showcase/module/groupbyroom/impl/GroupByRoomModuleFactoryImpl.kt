/*
 * Builds the group by room list of HDP modules for a property. It reads the feature flags, the
 * showcase part and the room highlight part from the property's domain part results, asks
 * GroupByRoomStateBuilder for room states, and turns each state into a module through the factory
 * that matches its type. The GBR feature gate and the showcase part must both be available for any
 * module to be built, while room highlights are optional and may be null.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.RoomHighlightDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.features.isEnabled
import com.galvedex.android.showcase.module.groupbyroom.GroupByRoomModuleFactory
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomHeaderState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomImageListState
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState
import com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder.GroupByRoomStateBuilder
import com.galvedex.android.showcase.module.groupbyroom.state.ShowcaseRoomTabState

/**
 * Anvil binds this class as the GroupByRoomModuleFactory in AppScope.
 */
@ContributesBinding(AppScope::class)
public class GroupByRoomModuleFactoryImpl @Inject constructor(
    private val roomsStateBuilder: GroupByRoomStateBuilder,
    private val roomHeaderModuleFactory: RoomHeaderModuleFactory,
    private val roomPanoModuleFactory: RoomPanoModuleFactory,
    private val roomImageListModuleFactory: RoomImageListModuleFactory,
) : GroupByRoomModuleFactory {
    override suspend fun create(
        propertyDomain: PropertyDomain,
        showcaseRoomTabState: ShowcaseRoomTabState,
    ): List<HdpModuleType> {
        // Only a successful result whose part is a ShowcaseFeaturesDomain counts; loading, error,
        // a missing entry or a part of another type all give null.
        val showcaseFeaturesDomain =
            when (
                val showcaseFeaturesDomainState =
                    propertyDomain.domainPartResults[defaultIdentifier(ShowcaseFeaturesDomain::class)]
            ) {
                is DomainPartResult.Success -> showcaseFeaturesDomainState.domainPart as? ShowcaseFeaturesDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        // The receiver may be null here when flags are loading, failed or absent, and it is passed
        // to isEnabled as it is; if GBR is not reported on, no modules are built.
        if (!showcaseFeaturesDomain.isEnabled(ShowcaseFeature.GBR)) {
            return emptyList()
        }

        return buildList {
            // Without a loaded ShowcaseDomain the lambda returns early, so buildList yields an
            // empty list instead of failing.
            val showcaseDomain =
                when (
                    val showcaseDomainState =
                        propertyDomain.domainPartResults[defaultIdentifier(ShowcaseDomain::class)]
                ) {
                    is DomainPartResult.Success -> showcaseDomainState.domainPart as? ShowcaseDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                } ?: return@buildList

            // Highlights stay nullable and are passed through, so a missing, loading or failed
            // highlight part still lets rooms build.
            val roomHighlightDomain =
                when (
                    val roomHighlightDomainState =
                        propertyDomain.domainPartResults[defaultIdentifier(RoomHighlightDomain::class)]
                ) {
                    is DomainPartResult.Success -> roomHighlightDomainState.domainPart as? RoomHighlightDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }

            // Module order follows the order of states from the builder; the when has no else
            // branch and covers three state types, mapping each state to exactly one module.
            addAll(
                roomsStateBuilder.create(showcaseDomain, roomHighlightDomain, showcaseRoomTabState).map { roomState ->
                    when (roomState) {
                        is RoomHeaderState -> roomHeaderModuleFactory.create(roomState)
                        is RoomPanoState -> roomPanoModuleFactory.create(roomState)
                        is RoomImageListState -> roomImageListModuleFactory.create(roomState)
                    }
                },
            )
        }
    }
}
