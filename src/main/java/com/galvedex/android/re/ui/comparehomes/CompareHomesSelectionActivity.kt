/*
 * Hosts the compare-homes selection screen in Compose and turns view-model events into navigation.
 * onCreate injects the fields, subscribes to the view model's event flow, then sets content whose
 * UI events go straight to viewModel.onUiEvent. The view model sends back either a compare
 * request, which opens the comparison with the chosen item ids, or a back press, which finishes
 * the activity.
 */
package com.galvedex.android.re.ui.comparehomes

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.homecomparison.HomeComparisonLauncher
import com.galvedex.android.propertycard.CompareHomesUiEvent
import com.galvedex.android.propertycard.PropertyCard
import com.galvedex.android.ui.base.ZillowBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory

@MemberInject(AppScope::class)
class CompareHomesSelectionActivity : ZillowBaseActivity() {
    @Inject
    lateinit var propertyCard: PropertyCard

    @Inject
    lateinit var homeComparisonLauncher: HomeComparisonLauncher

    /**
     * Resolved on first access from this activity's viewModelStore, with the intent extras handed
     * to the factory; the lazy has no locking, so it must only be read from one thread, as here on
     * the main thread.
     */
    val viewModel: CompareHomesSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(
            CompareHomesSelectionViewModel::class,
            { viewModelStore },
            { TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory) }
        ).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit fields are set before any later code in
        // onCreate reads them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        initializeViewModel()

        setContent {
            ConstellationThemedSurface(
                modifier = Modifier.fillMaxSize()
            ) {
                CompareHomesSelectionScreen(
                    propertyCard = propertyCard,
                    viewModel = viewModel,
                    eventHandler = viewModel::onUiEvent
                )
            }
        }
    }

    private fun initializeViewModel() {
        // Collection pauses when the lifecycle drops below STARTED and resumes on return; launchIn
        // ties it to lifecycleScope, so it ends when the activity is destroyed.
        viewModel.eventHandlerIntent.flowWithLifecycle(lifecycle).onEach { event ->
            when (event) {
                is CompareHomesUiEvent.OnCompareHomes -> {
                    homeComparisonLauncher.launch(
                        this,
                        event.mappableItemIds
                    )
                }
                is CompareHomesUiEvent.OnBackButtonPressed -> {
                    finish()
                }
            }
        }.launchIn(lifecycleScope)
    }
}
