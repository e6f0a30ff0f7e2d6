/*
 * Builder collects a SavedStateHandle and a ViewModelLifecycle, and build() throws
 * IllegalStateException if either setter was never called. The finished component answers
 * HiltViewModelFactory's entry-point queries: the plain map comes from the function passed to
 * Builder, applied to the stored handle, and the assisted map is always empty.
 */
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
 * Hilt's per-ViewModel component. Its `@HiltViewModel`s are the journey plan library's, built by
 * [viewModels] with this component's SavedStateHandle; HiltViewModelFactory hands every other
 * request to the owner's own factory.
 */
class ZillowViewModelComponent private constructor(
    private val savedStateHandle: SavedStateHandle,
    @Suppress("unused") private val viewModelLifecycle: ViewModelLifecycle,
    private val viewModels: (SavedStateHandle) -> Map<Class<*>, Provider<ViewModel>>,
) : ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Calls the builder's function again on every call, so the factory looks classes up in
     * whatever map that function returns for this handle.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels(savedStateHandle)

    /**
     * No class is created through assisted injection here.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    class Builder(
        private val viewModels: (SavedStateHandle) -> Map<Class<*>, Provider<ViewModel>>,
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
            apply { this.viewModelLifecycle = viewModelLifecycle }

        // The lifecycle is required but only held, never read by this class.
        override fun build(): ZillowViewModelComponent = ZillowViewModelComponent(
            checkNotNull(savedStateHandle) { "savedStateHandle must be set" },
            checkNotNull(viewModelLifecycle) { "viewModelLifecycle must be set" },
            viewModels,
        )
    }
}
