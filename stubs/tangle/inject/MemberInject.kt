// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.inject

import kotlin.reflect.KClass
import tangle.inject.internal.TangleAppScope

/**
 * Marks a class whose `@Inject` members are filled by [TangleGraph.inject]; [scope] names the
 * graph that holds its dependencies.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MemberInject(val scope: KClass<*> = TangleAppScope::class)
