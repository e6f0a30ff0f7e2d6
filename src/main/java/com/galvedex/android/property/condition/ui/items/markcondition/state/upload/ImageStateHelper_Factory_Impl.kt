/*
 * Adapts the delegate ImageStateHelper_Factory to the ImageStateHelper.Factory interface, so
 * callers pass the screen and snackbar state flows when they create a helper and the delegate
 * builds it from them. The companion wraps one adapter in a provider for injection.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.upload

import com.galvedex.android.property.condition.ui.items.markcondition.state.MarkConditionScreenState
import com.galvedex.android.property.condition.ui.shared.PropertyConditionSnackbarEvent

import dagger.internal.InstanceFactory
import dagger.internal.Provider

import kotlinx.coroutines.flow.MutableStateFlow

class ImageStateHelper_Factory_Impl(private val delegateFactory: ImageStateHelper_Factory) :
    ImageStateHelper.Factory {
    public override fun create(
        uiState: MutableStateFlow<MarkConditionScreenState>,
        snackbarState: MutableStateFlow<PropertyConditionSnackbarEvent>,
    ): ImageStateHelper = delegateFactory.get(uiState, snackbarState)

    public companion object {
        @JvmStatic
        public fun createFactoryProvider(delegateFactory: ImageStateHelper_Factory):
            Provider<ImageStateHelper.Factory> = InstanceFactory.create(ImageStateHelper_Factory_Impl(delegateFactory))
    }
}
