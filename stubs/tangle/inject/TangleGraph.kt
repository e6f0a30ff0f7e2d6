// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.inject

import java.util.concurrent.CopyOnWriteArrayList
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent

/**
 * Holds the app's Dagger components. The Application adds its component once it is built;
 * [inject] and the `tangleViewModel` functions then find what they need through them.
 */
object TangleGraph {

    private val components = CopyOnWriteArrayList<Any>()

    /** Adds [component]; the latest added component is asked first. */
    @JvmStatic
    fun add(component: Any) {
        if (components.none { it === component }) components.add(component)
    }

    /** Returns the latest added component that is a [T]. */
    inline fun <reified T : Any> get(): T = get(T::class.java)

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T =
        components.asReversed().firstOrNull { type.isInstance(it) }?.let(type::cast)
            ?: throw IllegalStateException(
                "No component implementing ${type.name} was added to TangleGraph.",
            )

    /**
     * Injects the `@Inject` members of [target] with the injector registered for its class, or for
     * the nearest superclass that has one.
     */
    @JvmStatic
    fun <T : Any> inject(target: T) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (component in components.asReversed()) {
                val injector = (component as? TangleInjectorComponent)
                    ?.tangleInjectors
                    ?.get(type)
                    ?: continue
                @Suppress("UNCHECKED_CAST")
                (injector.get() as TangleInjector<Any>).inject(target)
                return
            }
            type = type.superclass
        }
        val scope = components.firstNotNullOfOrNull {
            (it as? TangleInjectorComponent)?.tangleScopes?.get(target.javaClass)
        }
        throw IllegalStateException(
            "No TangleInjector for ${target.javaClass.name} in the components added to TangleGraph" +
                (scope?.let { " (expected in the ${it.name} graph)" } ?: ""),
        )
    }
}
