package com.galvedex.android.hdp.descriptionhub.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HubTextCard
import com.galvedex.android.re.ui.R
import javax.inject.Inject

/** The description hub: its title, the home's description and the tags the user gave a saved home. */
data class DescriptionHubState(@StringRes val titleRes: Int, val description: String, val tags: List<String>)

/** Builds the description hub from the page's description part; none without a loaded description. */
class DescriptionHubStateBuilder @Inject constructor() {
    fun build(
        result: DomainPartResult<out DomainPart>,
        tags: List<String>?,
        isFavorite: Boolean,
        @StringRes titleRes: Int = R.string.overview,
    ): DescriptionHubState? {
        val description = ((result as? DomainPartResult.Success)?.domainPart as? DescriptionHubDomain)?.description
        if (description.isNullOrBlank()) return null
        return DescriptionHubState(titleRes, description, if (isFavorite) tags.orEmpty() else emptyList())
    }
}

/** Creates the description hub's module. */
class DescriptionHubModuleFactory @Inject constructor() {
    fun create(state: DescriptionHubState): HdpModuleType = DescriptionHubModule(state)
}

/** The description hub's card: the title, the tags, then the description. */
data class DescriptionHubModule(private val state: DescriptionHubState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        HubTextCard(stringResource(state.titleRes), listOfNotNull(state.tags.takeIf { it.isNotEmpty() }?.joinToString()) + state.description, defaultTestTag(modifier))
    }
}
