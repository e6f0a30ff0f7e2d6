package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * One module of a home details page. The page lists modules and renders each one through
 * [GetComposable].
 */
interface HdpModuleType {

    /**
     * Clickstream trigger object reported for interactions started from this module, or null when
     * the module reports none.
     */
    val triggerObject: String?
        get() = null

    /**
     * Renders the module.
     *
     * @param onModuleContracted called when the module shrinks, or null when nothing listens.
     * @param onModuleExpanded called when the module grows.
     */
    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    )

    /** Horizontal margin the page puts around this module; edge-to-edge modules return zero. */
    @Composable
    fun getHdpUiModuleMargin(): Dp = DEFAULT_MODULE_MARGIN

    /** Key of this module at [index] in the page's module list. */
    fun getHdpUiModuleKey(index: Int): String = "${getModuleTypeName()} $index"

    /** Name of the module's type, used in keys and test tags. */
    fun getModuleTypeName(): String = javaClass.simpleName

    /** Tags this modifier with the module's default test tag. */
    fun Modifier.defaultTestTag(): Modifier = testTag(getModuleTypeName())

    /** Tags [modifier] with [tag], the module's default test tag unless given. */
    fun defaultTestTag(modifier: Modifier, tag: String = getModuleTypeName()): Modifier = modifier.testTag(tag)

    private companion object {
        val DEFAULT_MODULE_MARGIN: Dp = 16.dp
    }
}
