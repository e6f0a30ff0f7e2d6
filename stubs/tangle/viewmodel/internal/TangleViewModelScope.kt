// Stand-in for the Tangle library (com.rickbusarow.tangle), written from its callers in this tree.
package tangle.viewmodel.internal

/**
 * Scope of the per-ViewModel subcomponent ([TangleViewModelMapSubcomponent]): the
 * `TangleViewModelScope_VMInject_Module` providers, which may use the SavedStateHandle, live here.
 * Never instantiated.
 */
abstract class TangleViewModelScope private constructor()
