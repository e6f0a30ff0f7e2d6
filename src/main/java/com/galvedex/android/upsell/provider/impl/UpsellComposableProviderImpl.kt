/*
 * Binds UpsellComposableProvider in AppScope through Anvil, using an implementation that forwards
 * HdpUpsell to the view package's composable.
 */
package com.galvedex.android.upsell.provider.impl

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableProvider

@ContributesBinding(AppScope::class)
internal class UpsellComposableProviderImpl : UpsellComposableProvider {

    @Composable
    override fun HdpUpsell(upsellType: UpsellType) {
        // The fully qualified name is required here. Unqualified, HdpUpsell would resolve to this
        // member and call itself.
        com.galvedex.android.upsell.provider.impl.view.HdpUpsell(upsellType)
    }
}
