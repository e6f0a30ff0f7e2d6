// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.inject.internal

/**
 * Scope marker for Tangle's app-level bindings: the `TangleAppScope_*` modules contribute to it
 * (member injector scopes and view model keys). Never instantiated.
 */
abstract class TangleAppScope private constructor()
