package com.galvedex.android.compose.search.map

import javax.inject.Inject

/**
 * Hands the search map fragments (through their members injector) the source of their Compose
 * search map. The fragments take it as an injected dependency only; nothing calls a member of it
 * yet, so it carries none.
 */
class SearchMapProvider @Inject constructor()
