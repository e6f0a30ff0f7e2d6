package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/** This module drawn as a hub card of the hub-and-spoke page. */
fun HdpModuleType.hubify(): HdpModuleType = HubModule(this)

/** This module, when there is one, drawn as a hub card; no module gives no card. */
@JvmName("hubifyOrNull")
fun HdpModuleType?.hubify(): HdpModuleType? = this?.let(::HubModule)

/** [module] inside a [HubContainer] card. */
private data class HubModule(private val module: HdpModuleType) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        HubContainer(modifier = modifier, expansionLinkType = null, onExpansionLinkClick = {}) {
            module.GetComposable(expansionState, isModuleInView, eventHandler, Modifier, onModuleContracted, onModuleExpanded)
        }
    }

    override fun getModuleTypeName(): String = module.getModuleTypeName()
}

/** A hub card with [title] and one line per entry of [lines]. */
@Composable
internal fun HubTextCard(title: String, lines: List<String>, modifier: Modifier) {
    HubContainer(modifier = modifier, expansionLinkType = null, onExpansionLinkClick = {}) {
        androidx.compose.material3.Text(
            text = title,
            style = com.galvedex.android.constellation.lib.compose.m3.Constellation.textStyle.bodyBold
        )
        lines.forEach { androidx.compose.material3.Text(text = it) }
    }
}

/**
 * This module as a hub card for the state result it draws; a failed state gives no hub at all, so
 * the page leaves no empty card.
 */
fun HdpModuleType.hubify(stateResult: HdpUiStateResult<*>): HdpModuleType? =
    if (stateResult is HdpUiStateResult.Error) null else hubify()

/** This module and [otherModules] below it in one hub card; no card when there is no module. */
fun HdpModuleType?.hubifyWithOtherModules(vararg otherModules: HdpModuleType): HdpModuleType? =
    this?.let { HubModuleGroup(listOf(it) + otherModules) }

/** [modules] one below the other inside a [HubContainer] card. */
private data class HubModuleGroup(private val modules: List<HdpModuleType>) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        HubContainer(modifier = modifier, expansionLinkType = null, onExpansionLinkClick = {}) {
            modules.forEach { it.GetComposable(expansionState, isModuleInView, eventHandler, Modifier, onModuleContracted, onModuleExpanded) }
        }
    }

    override fun getModuleTypeName(): String = modules.first().getModuleTypeName()
}
