/*
 * Builds the screen state for an off-market home details page from a property domain, an optional
 * upsell type and optional off-market state. A hub-and-spoke feature flag is read once and picks
 * between two module lists. When the flag is off, a flat list of modules is shown: gallery, chips,
 * user tags, an upsell and home value block, and a web view. When it is on, the list comes from
 * the ordered hub list builder instead. The toolbar state is built the same way in both cases.
 */
package com.galvedex.android.off.market.hdp.impl.statebuilder

import com.galvedex.android.constellation.lib.R as constellationR
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.off.market.hdp.impl.OffMarketState
import com.galvedex.android.off.market.hdp.impl.hubandspoke.OffMarketOrderedHubListStateBuilder
import com.galvedex.android.off.market.hdp.impl.modules.HomeValueHistoryModule
import com.galvedex.android.off.market.hdp.impl.modules.HomeValueModule
import com.galvedex.android.off.market.hdp.impl.modules.Upsell
import com.galvedex.android.off.market.hdp.impl.offmarket.state.OffMarketHdpLayoutState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.data.HdpBooleanFeatureFlag
import com.galvedex.android.re.ui.compose.hdp.modules.DataChipModule
import com.galvedex.android.re.ui.compose.hdp.modules.HorizontalLine
import com.galvedex.android.re.ui.compose.hdp.modules.PhotoGalleryModule
import com.galvedex.android.re.ui.compose.hdp.modules.UserTagsModule
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * A class for building the layout state object for the off-market HDP.
 */
class OffMarketHdpLayoutStateBuilder(
    private val dataChipStateBuilder: OffMarketDataChipStateBuilder,
    private val photoGalleryStateBuilder: OffMarketPhotoGalleryStateBuilder,
    private val homeValueStateBuilder: OffMarketHomeValueStateBuilder,
    private val homeValueHistoryStateBuilder: OffMarketHomeValueHistoryStateBuilder,
    private val toolbarStateBuilder: OffMarketToolbarStateBuilder,
    private val webViewStateBuilder: OffMarketHdpWebViewStateBuilder,
    private val featureFlagManager: FeatureFlagManager,
    private val offMarketOrderedHubListStateBuilder: OffMarketOrderedHubListStateBuilder
) {

    /**
     * Reads the flag once and uses that one value for three things: whether to build the gallery,
     * which module list to use, and isHubAndSpoke. This keeps all three in agreement.
     */
    suspend fun build(
        propertyDomain: PropertyDomain,
        upsellType: UpsellType?,
        offMarketState: OffMarketState?
    ): OffMarketHdpLayoutState {

        val isNewHDP = featureFlagManager.getFeatureFlag(
            HdpBooleanFeatureFlag.SELLER_OMHDP_HUB_AND_SPOKE_FEAT
        )

        // The gallery belongs only to the flat layout, and create may return null. A null gallery
        // is dropped later by listOfNotNull.
        val photoGalleryModuleState = if (!isNewHDP) {
            photoGalleryStateBuilder.create(domain = propertyDomain)?.let {
                PhotoGalleryModule(photoGalleryState = it)
            }
        } else {
            null
        }

        // The order of adds is the order on screen. With no gallery, the list starts with a Space,
        // then the data chips and another Space.
        val layoutModules = mutableListOf<HdpModuleType>().apply {
            listOfNotNull(
                photoGalleryModuleState,
                Space(),
                DataChipModule(
                    dataChipState = dataChipStateBuilder.create(domain = propertyDomain)
                ),
                Space()
            ).forEach { add(it) }

            // User tags are added only when the home domain part loaded successfully and its tags
            // are not null.
            getHomeDomain(propertyDomain)?.userTags?.let {
                add(UserTagsModule(it))
            }

            // The upsell block appears only when an upsell type is given. Its order is the upsell,
            // a divider line, the home value, and then the optional value history.
            if (upsellType != null) {
                add(Upsell(upsellType))

                val homeValueState = homeValueStateBuilder.create(
                    domain = propertyDomain,
                    homeDetailsData = offMarketState?.homeDetailsData
                )
                add(HorizontalLine(verticalMargin = constellationR.dimen.spacing_xx_small))
                add(HomeValueModule(homeValueState = homeValueState))

                // The value history module also needs this global flag, on top of an upsell being
                // present.
                val isNativeHomeValueHistoryEnabled = featureFlagManager.getFeatureFlagUnsafe(
                    GlobalBooleanFeatureFlag.ANDROID_NATIVE_HOME_VALUE_HISTORY
                )

                if (isNativeHomeValueHistoryEnabled) {
                    val homeValueHistoryState = homeValueHistoryStateBuilder.create(
                        domain = propertyDomain
                    )
                    add(HomeValueHistoryModule(homeValueHistoryState = homeValueHistoryState))
                }
            }
            // The web view is added on every call and always sits last in the flat list.
            add(
                WebViewModule(
                    hdpWebViewState = webViewStateBuilder.buildState(
                        propertyDomain = propertyDomain,
                        offMarketState = offMarketState
                    )
                )
            )
        }

        // The toolbar is built for both layouts. homeMapItem is null when offMarketState or its
        // map item is absent.
        val toolbarState = toolbarStateBuilder.create(
            domain = propertyDomain,
            homeMapItem = offMarketState?.homeMapItem
        )

        // In hub-and-spoke mode, a missing homeMapItem gives null here, and that null is passed on
        // to HdpModulesState.
        val moduleListOrPlaceholder = if (isNewHDP) {
            offMarketState?.homeMapItem?.let {
                offMarketOrderedHubListStateBuilder.create(
                    propertyDomain = propertyDomain,
                    homeMapItem = it,
                    upsellType = upsellType
                )
            }
        } else {
            ModuleListState(layoutModules)
        }

        val modulesState = HdpModulesState(moduleListOrPlaceholder)
        return OffMarketHdpLayoutState(
            hdpToolbarState = toolbarState,
            hdpModulesState = modulesState,
            isHubAndSpoke = isNewHDP
        )
    }

    /**
     * Looks up the home part by its default identifier. Only a Success result holding a HomeDomain
     * returns a value. The safe cast turns any other part type into null.
     */
    private fun getHomeDomain(propertyDomain: PropertyDomain): HomeDomain? {
        val homeDomainPartResult = propertyDomain.domainPartResults[HomeDomain::class.defaultIdentifier()]
        return when (homeDomainPartResult) {
            is DomainPartResult.Success<out DomainPart> -> homeDomainPartResult.domainPart as? HomeDomain
            is DomainPartResult.Loading -> null
            is DomainPartResult.Error -> null
            // No entry for the key means the home part was never requested, which is treated the
            // same as loading or error.
            null -> null
        }
    }
}
