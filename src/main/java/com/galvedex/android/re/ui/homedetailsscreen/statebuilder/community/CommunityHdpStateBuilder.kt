/*
 * Builds the layout state for a community home details page by asking each section builder for
 * optional state and wrapping every non-null result in its matching module. The modules are then
 * put in a fixed order, with separators between them, and paired with the toolbar state. Every
 * section builder gets the same PropertyDomain, and none of them depends on another's output, so a
 * section that comes back null simply drops out of the page.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.community.modules.CommunityAvailHomesModule
import com.galvedex.android.re.ui.compose.hdp.community.modules.CommunityBuildablePlansModule
import com.galvedex.android.re.ui.compose.hdp.community.modules.CommunityChipModule
import com.galvedex.android.re.ui.compose.hdp.community.modules.CommunityDescriptionModule
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityHdpLayoutState
import com.galvedex.android.re.ui.compose.hdp.modules.HorizontalLine
import com.galvedex.android.re.ui.compose.hdp.modules.PhotoGalleryModule

class CommunityHdpStateBuilder(
    private val toolbarStateBuilder: CommunityToolbarStateBuilder,
    private val communityChipStateBuilder: CommunityChipStateBuilder,
    private val communityDescriptionStateBuilder: CommunityDescriptionStateBuilder,
    private val photoGalleryStateBuilder: CommunityPhotoGalleryStateBuilder,
    private val communityAvailHomesStateBuilder: CommunityAvailHomesStateBuilder,
    private val communityBuildablePlansStateBuilder: CommunityBuildablePlansStateBuilder
) {
    /**
     * A null from any section builder removes both that module and the separator placed before it,
     * so an absent section leaves no stray divider behind.
     */
    fun build(propertyDomain: PropertyDomain): CommunityHdpLayoutState {
        val photoGalleryModule = photoGalleryStateBuilder.create(
            propertyDomain
        )?.let { PhotoGalleryModule(it) }

        val communityChipModule = communityChipStateBuilder.create(propertyDomain)?.run {
            CommunityChipModule(this)
        }

        val communityAvailHomesModule = communityAvailHomesStateBuilder.create(propertyDomain)?.run {
            CommunityAvailHomesModule(this)
        }

        val communityBuildablePlansModule = communityBuildablePlansStateBuilder.create(propertyDomain)?.run {
            CommunityBuildablePlansModule(this)
        }

        val descriptionModule = communityDescriptionStateBuilder.create(propertyDomain)?.run {
            CommunityDescriptionModule(this)
        }

        // The photo gallery comes first with no separator, the chip module is preceded by a Space,
        // and each later module is preceded by a small HorizontalLine. A trailing Space is always
        // added, so the list is never empty. For example, if only the description exists, the list
        // is [HorizontalLine, description, Space].
        val modulesState = mutableListOf<HdpModuleType>().apply {
            photoGalleryModule?.also { add(it) }
            communityChipModule?.also {
                add(Space())
                add(it)
            }
            communityAvailHomesModule?.also {
                add(HorizontalLine(R.dimen.spacing_small))
                add(it)
            }
            communityBuildablePlansModule?.also {
                add(HorizontalLine(R.dimen.spacing_small))
                add(it)
            }
            descriptionModule?.also {
                add(HorizontalLine(R.dimen.spacing_small))
                add(it)
            }
            add(Space())
        }

        // The toolbar state does not depend on propertyDomain, so every community page gets the
        // same toolbar.
        return CommunityHdpLayoutState(
            hdpToolbarState = toolbarStateBuilder.create(),
            hdpModulesState = HdpModulesState(orderedModuleTypes = ModuleListState(modulesState))
        )
    }
}
