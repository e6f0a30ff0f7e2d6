/*
 * Wraps the module's provide function in a Dagger Factory so the graph can build a
 * NativeImxViewerViewModel on demand. The factory keeps the eight providers given to create. Each
 * get passes them unchanged to the companion provide function, which delegates to
 * TangleViewModelScope_VMInject_Module and null-checks the result. No value is cached, so each get
 * builds a new view model and reads the SavedStateHandle again.
 */
package com.galvedex.android.imx.launcher

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The constructor only stores the providers and calls get on none of them, so creating this
 * factory never touches the saved state or any dependency.
 */
@StabilityInferred(parameters = 0)
internal class TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory(private val hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>, private val onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>, private val onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>, private val propertyTagsUseCase: Provider<PropertyTagsUseCase>, private val favoriteHomeRepository: Provider<FavoriteHomeRepository>, private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>, private val webViewActivityLauncher: Provider<WebViewActivityLauncher>, private val savedStateHandleProvider: Provider<SavedStateHandle>) :
		Factory<NativeImxViewerViewModel> {
	/**
	 * The providers are handed on unresolved, so their get calls happen inside the module
	 * function. A missing home item therefore fails here, when get is called, and not when the
	 * factory is created.
	 */
	override fun get(): NativeImxViewerViewModel {
		return provide_NativeImxViewerViewModel(hdpShowPropertyTagsUseCase, onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider)
	}

	public companion object {
		/**
		 * JvmStatic lets Java callers use create as a static method on the factory class. It does
		 * nothing beyond calling the constructor with the same arguments in the same order.
		 */
		@JvmStatic
		public fun create(hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>, onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>, onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>, propertyTagsUseCase: Provider<PropertyTagsUseCase>, favoriteHomeRepository: Provider<FavoriteHomeRepository>, coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>, webViewActivityLauncher: Provider<WebViewActivityLauncher>, savedStateHandleProvider: Provider<SavedStateHandle>):
				TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory = TangleViewModelScope_VMInject_Module_Companion_Provide_NativeImxViewerViewModelFactory(hdpShowPropertyTagsUseCase, onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider)

		/**
		 * The module function declares a non-null return type and throws when the item is missing,
		 * so a normal call passes this check. If a null did reach it, checkNotNull would throw a
		 * NullPointerException carrying the given message.
		 */
		public fun provide_NativeImxViewerViewModel(hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>, onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>, onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>, propertyTagsUseCase: Provider<PropertyTagsUseCase>, favoriteHomeRepository: Provider<FavoriteHomeRepository>, coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>, webViewActivityLauncher: Provider<WebViewActivityLauncher>, savedStateHandleProvider: Provider<SavedStateHandle>): NativeImxViewerViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_NativeImxViewerViewModel(hdpShowPropertyTagsUseCase, onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase, favoriteHomeRepository, coroutineDispatcherProvider, webViewActivityLauncher, savedStateHandleProvider),
			"Cannot return null from a non-@Nullable @Provides method")
	}
}
