package com.galvedex.android.zillowmap.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Hilt's per-ViewModel component. The graph holds no `@HiltViewModel`, so its ViewModel maps are
 * empty: HiltViewModelFactory then hands every request to the owner's own factory.
 */
class ZillowViewModelComponent private constructor(
    @Suppress("unused") private val savedStateHandle: SavedStateHandle,
    @Suppress("unused") private val viewModelLifecycle: ViewModelLifecycle,
) : ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = emptyMap()

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    class Builder : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
            apply { this.viewModelLifecycle = viewModelLifecycle }

        override fun build(): ZillowViewModelComponent = ZillowViewModelComponent(
            checkNotNull(savedStateHandle) { "savedStateHandle must be set" },
            checkNotNull(viewModelLifecycle) { "viewModelLifecycle must be set" },
        )
    }
}
