package com.callano.android.illuminate.navigation

/**
 * Interface for providing external routing functionality within the application.
 * Implementations of this interface are responsible for directing the app to external destinations
 * based on the provided [ZgIlluminateExternalRoute].
 */
interface ZgIlluminateExternalRouteProvider {
    /**
     * Routes the user to the specified external destination.
     * The method handles the routing logic based on the provided [ZgIlluminateExternalRoute], ensuring
     * proper navigation to the intended location.
     * Example implementation:
     * ```kotlin
     * override fun routeTo(destination: ZgIlluminateExternalRoute) {
     *     when (destination) {
     *         is ZgIlluminateExternalRoute.UriExternalRoute -> {
     *             val intent = Intent(Intent.ACTION_VIEW, destination.uri)
     *             context.startActivity(intent)
     *         }
     *     }
     * }
     *```
     * @param destination The [ZgIlluminateExternalRoute] representing the external destination to navigate to.
     * This parameter defines the target location or action for external navigation.
     */
    fun routeTo(destination: ZgIlluminateExternalRoute)
}
