// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.inject.internal

/**
 * Injects the members of an object that Dagger did not construct (activities, fragments, views).
 * The generated `Tangle_*Injector` classes implement it around a Dagger `MembersInjector`.
 */
interface TangleInjector<T> {
    fun inject(target: T)
}
