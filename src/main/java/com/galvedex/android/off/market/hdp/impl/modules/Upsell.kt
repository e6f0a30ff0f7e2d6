/*
 * Renders an upsell as an HdpModuleType: GetComposable takes the hosting activity from the
 * composition's context, fetches UpsellComposableEntryPoint for it through Injector, and has that
 * entry point's provider draw HdpUpsell for the stored type.
 */
package com.galvedex.android.off.market.hdp.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.ui.base.extensions.activity
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableEntryPoint

/**
 * upsellType may be null, and such a module composes no upsell.
 */
internal data class Upsell(
    private val upsellType: UpsellType?,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The entry point is resolved from the hosting activity; without one nothing is shown
        val activity = LocalContext.current.activity ?: return
        // This lookup runs on every composition of the module, before the type is checked, so it
        // happens even when upsellType is null.
        val upsellComposableEntryPoint = Injector.injector(activity, UpsellComposableEntryPoint::class.java)
        upsellType?.let { type ->
            upsellComposableEntryPoint.upsellComposableProvider.HdpUpsell(upsellType = type)
        }
    }
}
