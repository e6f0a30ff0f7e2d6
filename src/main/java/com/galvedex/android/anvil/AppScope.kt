package com.galvedex.android.anvil

/**
 * Anvil scope marker for the application-wide component. Bindings, modules and member injectors
 * contributed with `AppScope::class` are merged into the app component.
 */
abstract class AppScope private constructor()
