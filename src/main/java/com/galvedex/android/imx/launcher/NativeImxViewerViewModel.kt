/*
 * Backs a viewer screen for one home: it starts the favorite repository with the home's id, then
 * copies the repository's favorite-status stream into the public consumerAppConfig StateFlow. The
 * screen sends UI events to handleEvent. It handles each event on the IO dispatcher and then
 * closes the activity, saves or unsaves the home, or opens a web page. Work that needs the UI
 * thread, such as finishing the activity or showing the property-tags sheet, is launched again on
 * the main dispatcher.
 */
package com.galvedex.android.imx.launcher

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.state.ConsumerAppConfig
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShowPropertyTagsUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tangle.viewmodel.VMInject

@VMInject
class NativeImxViewerViewModel(
    private val homeMapItem: HomeMapItem,
    private val hdpShowPropertyTagsUseCase: HdpShowPropertyTagsUseCase,
    private val onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
    private val onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
    private val propertyTagsUseCase: PropertyTagsUseCase,
    private val favoriteHomeRepository: FavoriteHomeRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : ViewModel() {

    /**
     * Starts as not favorite until the repository emits a value; copy(isFavorite) later replaces
     * only that first field.
     */
    private val _consumerAppConfig = MutableStateFlow(ConsumerAppConfig(false))
    val consumerAppConfig: StateFlow<ConsumerAppConfig> = _consumerAppConfig.asStateFlow()

    init {
        val propertyId = homeMapItem.id
        favoriteHomeRepository.initialize(propertyId)

        viewModelScope.launch(coroutineDispatcherProvider.io) {
            // If the repository returns no stream, collection is skipped and the config stays at
            // its initial value; otherwise collection lasts until viewModelScope is cancelled.
            favoriteHomeRepository.observeFavoriteHomeStatus()?.collect { isFavorite ->
                _consumerAppConfig.update { it.copy(isFavorite) }
            }
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the handling; event types not matched
     * below fall into else and do nothing, and a retry after an error closes the viewer just like
     * close.
     */
    fun handleEvent(imxEvent: ImxEvent, activity: FragmentActivity): Job = viewModelScope.launch(coroutineDispatcherProvider.io) {
        when (imxEvent) {
            is ImxEvent.OnErrorRetryClicked -> closeImx(activity)
            is ImxEvent.OnSaveChanged -> setFavoriteState(imxEvent.isSaved, activity)
            is ImxEvent.OnCloseClicked -> closeImx(activity)
            is ImxEvent.OnViewProfileClicked -> launchWebView(activity, imxEvent.url)
            is ImxEvent.OnMediaAttributionClicked -> launchWebView(activity, imxEvent.url)
            else -> {}
        }
    }

    /**
     * Saved true adds the favorite and false removes it; both paths look up the home's property
     * tags first and yield a success flag.
     */
    private suspend fun setFavoriteState(isFavorite: Boolean, activity: FragmentActivity) {
        val success = if (!isFavorite) {
            onDeleteFavoriteHomeUseCaseFactory.create(activity).deleteFavorite(
                homeMapItem, null,
                propertyTags = propertyTagsUseCase.getPropertyTags(homeMapItem)
            )
        } else {
            // user just favorite the home
            onFavoriteHomeUseCaseFactory.create(activity).favoriteHome(
                homeMapItem, null, propertyTags = propertyTagsUseCase.getPropertyTags(
                    homeMapItem)
            )
        }

        // Only a successful save shows the tags sheet; a successful unsave does nothing more.
        if (success) { // Successfully set favorite state
            if (isFavorite) {
                // Needs the main dispatcher because this runs inside handleEvent's IO coroutine.
                viewModelScope.launch(coroutineDispatcherProvider.main) {
                    hdpShowPropertyTagsUseCase.showPropertyTagsSheet(homeMapItem.id, true)
                }
            }
        } else {
            // Failure is only logged; consumerAppConfig is not changed here, so the shown state
            // still follows the repository stream.
            Log.e("NativeImxViewModel", "Failed to set favorite state")
        }

    }

    // finishes the activity on the main dispatcher
    private fun closeImx(activity: Activity) {
        // Launched as a separate coroutine, so handleEvent's Job can complete before the activity
        // is finished.
        viewModelScope.launch(coroutineDispatcherProvider.main) {
            activity.finish()
        }
    }

    /**
     * Unlike closeImx, this runs directly on the calling IO coroutine with no switch to the main
     * dispatcher.
     */
    private fun launchWebView(activity: Activity, url: String) {
        webViewActivityLauncher.launch(
            fromActivity = activity,
            url = url,
        )
    }
}
