/*
 * Contributes to the app-wide Tangle scope a Dagger binding that returns
 * PreviewReportScreenViewModel's class, registering it as a ViewModel Tangle can provide.
 */
package com.galvedex.android.property.condition.ui.preview

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(tangle.inject.internal.TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    fun provide_PreviewReportScreenViewModelKey(): Class<out ViewModel>{
        return PreviewReportScreenViewModel::class.java
    }
}
