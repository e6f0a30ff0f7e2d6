// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel

/**
 * Marks a ViewModel (its class or its constructor) that Tangle builds through the
 * `TangleViewModelScope_VMInject_Module` provider generated for it.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class VMInject
