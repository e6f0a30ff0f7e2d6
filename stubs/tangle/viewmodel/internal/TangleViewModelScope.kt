// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.internal

/**
 * Scope of the per-ViewModel subcomponent ([TangleViewModelMapSubcomponent]): the
 * `TangleViewModelScope_VMInject_Module` providers, which may use the SavedStateHandle, live here.
 * Never instantiated.
 */
abstract class TangleViewModelScope private constructor()
