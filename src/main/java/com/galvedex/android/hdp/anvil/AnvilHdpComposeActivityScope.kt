package com.galvedex.android.hdp.anvil

/**
 * Anvil scope marker for the home details (HDP) Compose activity component, a child of the view model
 * component ([AnvilHdpComposeViewModelScope]).
 */
abstract class AnvilHdpComposeActivityScope private constructor()
