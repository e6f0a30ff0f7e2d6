// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * The [TangleViewModelScope] subcomponent: made for one SavedStateHandle, it hands out the
 * providers of the `TangleViewModelScope_VMInject_Module` bindings, keyed by ViewModel class.
 */
interface TangleViewModelMapSubcomponent {

    val viewModelProviderMap: Map<Class<*>, Provider<out ViewModel>>

    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): TangleViewModelMapSubcomponent
    }
}
