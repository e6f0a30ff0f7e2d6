// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.internal

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import tangle.inject.TangleGraph

/**
 * Builds the ViewModels that Tangle knows ([TangleViewModelComponent.tangleViewModelKeys]) with a
 * SavedStateHandle from [owner] (seeded with [defaultArgs]), through the provider map of a new
 * [TangleViewModelMapSubcomponent]. Any other ViewModel comes from [defaultFactory].
 */
class TangleViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val defaultFactory: ViewModelProvider.Factory,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    private val component: TangleViewModelComponent by lazy {
        TangleGraph.get<TangleViewModelComponent>()
    }

    private fun isTangleViewModel(modelClass: Class<*>): Boolean =
        modelClass in component.tangleViewModelKeys

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (isTangleViewModel(modelClass)) {
            super.create(modelClass, extras)
        } else {
            defaultFactory.create(modelClass, extras)
        }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (isTangleViewModel(modelClass)) {
            super.create(modelClass)
        } else {
            defaultFactory.create(modelClass)
        }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        val provider = component.tangleViewModelMapSubcomponentFactory
            .create(handle)
            .viewModelProviderMap[modelClass]
            ?: throw IllegalStateException(
                "${modelClass.name} is a Tangle ViewModel but its subcomponent has no provider for it.",
            )
        return modelClass.cast(provider.get())!!
    }
}
