/*
 * Builds a NativeImxViewerViewModel for the Tangle view model scope. It reads a HomeMapItem from
 * the SavedStateHandle and resolves every other dependency from its Provider when the view model
 * is built. The factory class in the next file calls the provide function and passes the same
 * eight providers in the same order.
 */
package com.galvedex.android.imx.launcher

import androidx.lifecycle.SavedStateHandle
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil contributes this interface to the component for TangleViewModelScope, so the function
 * below can be reached from that scope's graph.
 */
@ContributesTo(TangleViewModelScope::class)
internal interface TangleViewModelScope_VMInject_Module {
	companion object {
		/**
		 * Each call reads every provider once and runs the constructor, so each call makes a new
		 * view model. If the home item is missing, the IllegalStateException is thrown before any
		 * other provider is read.
		 */
		public fun provide_NativeImxViewerViewModel(hdpShowPropertyTagsUseCase: Provider<HdpShowPropertyTagsUseCase>, onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>, onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>, propertyTagsUseCase: Provider<PropertyTagsUseCase>, favoriteHomeRepository: Provider<FavoriteHomeRepository>, coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>, webViewActivityLauncher: Provider<WebViewActivityLauncher>, savedStateHandleProvider: Provider<SavedStateHandle>): NativeImxViewerViewModel {
			// The home item must be present in the saved state; the view model cannot be built without it.
			val item = savedStateHandleProvider.get().get<HomeMapItem>("com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM")
				?: throw IllegalStateException("Required parameter with name `com.galvedex.android.re.ui.imx.INTENT_EXTRA_HOME_ITEM` and type `com.galvedex.android.ui.base.mappable.home.HomeMapItem` is missing from SavedStateHandle.")
			// The arguments must follow the NativeImxViewerViewModel constructor: the item comes
			// first, then the seven dependencies in the same order as this function's parameters.
			// The SavedStateHandle is not passed on; only the item read from it is.
			return NativeImxViewerViewModel(item, hdpShowPropertyTagsUseCase.get(), onFavoriteHomeUseCaseFactory.get(), onDeleteFavoriteHomeUseCaseFactory.get(), propertyTagsUseCase.get(), favoriteHomeRepository.get(), coroutineDispatcherProvider.get(), webViewActivityLauncher.get())
		}
	}
}
