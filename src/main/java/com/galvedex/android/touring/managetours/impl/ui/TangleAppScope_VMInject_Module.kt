/*
 * Adds view model classes to a Dagger multibound set that Anvil contributes to TangleAppScope.
 * That set holds the tour list and tour header view model classes.
 */
package com.galvedex.android.touring.managetours.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ManageTourListViewModelKey(): Class<out ViewModel> = ManageTourListViewModel::class.java

    @Provides
    @IntoSet
    fun provide_ManageTourHeaderViewModelKey(): Class<out ViewModel> = ManageTourHeaderViewModel::class.java
}
