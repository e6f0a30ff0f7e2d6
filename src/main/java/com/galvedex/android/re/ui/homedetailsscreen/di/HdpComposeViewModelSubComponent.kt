/*
 * Declares the view-model-scoped subcomponent under AppScope. Its Parent, contributed to AppScope,
 * exposes a no-argument factory, which the Context extension calls before reaching the activity
 * factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.di

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope

@ContributesSubcomponent(
    scope = AnvilHdpComposeViewModelScope::class,
    parentScope = AppScope::class
)
interface HdpComposeViewModelSubComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        fun create(): HdpComposeViewModelSubComponent
    }

    @ContributesTo(scope = AppScope::class)
    interface Parent {
        fun hdpComposeViewModelComponentFactory(): Factory
    }
}
