package com.galvedex.android.hdp.anvil

/**
 * Anvil scope marker for the home details (HDP) Compose view model component. Bindings, multibindings
 * and modules contributed with `AnvilHdpComposeViewModelScope::class` are merged into that component.
 */
abstract class AnvilHdpComposeViewModelScope private constructor()
