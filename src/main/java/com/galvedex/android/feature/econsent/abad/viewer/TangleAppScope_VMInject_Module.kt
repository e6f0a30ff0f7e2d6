/*
 * Contributes to TangleAppScope a Dagger module whose only provider returns the
 * AbadViewerViewModel class as a Class<out ViewModel>, without creating an instance.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
object TangleAppScope_VMInject_Module {
    @Provides
    fun provide_AbadViewerViewModelKey(): Class<out ViewModel> {
        return AbadViewerViewModel::class.java
    }
}
