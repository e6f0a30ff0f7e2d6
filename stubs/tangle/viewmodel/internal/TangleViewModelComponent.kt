// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.internal

import androidx.lifecycle.ViewModel

/**
 * Implemented by the component added to [tangle.inject.TangleGraph] that builds the app's
 * ViewModels; [TangleViewModelFactory] finds it there.
 */
interface TangleViewModelComponent {

    /**
     * The ViewModel classes Tangle builds, keyed by themselves (the `TangleAppScope_VMInject_Module`
     * map). Other classes go to the owner's default factory.
     */
    val tangleViewModelKeys: Map<Class<*>, Class<out ViewModel>>

    /** Makes the [TangleViewModelScope] subcomponent for one ViewModel and its SavedStateHandle. */
    val tangleViewModelMapSubcomponentFactory: TangleViewModelMapSubcomponent.Factory
}
