// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.inject.internal

import javax.inject.Provider

/**
 * Implemented by a component added to [tangle.inject.TangleGraph] that can member-inject objects.
 * [tangle.inject.TangleGraph.inject] looks the target's class up in [tangleInjectors].
 */
interface TangleInjectorComponent {

    /** The `Tangle_*Injector` of each injectable class, keyed by that class. */
    val tangleInjectors: Map<Class<*>, Provider<out TangleInjector<*>>>

    /**
     * The scope each injectable class belongs to (the `TangleAppScope_Tangle_*Injector_Scope_Module`
     * map), used to say where an injector was expected when none is found.
     */
    val tangleScopes: Map<Class<*>, Class<*>>
        get() = emptyMap()
}
