package com.galvedex.android.illuminate.analytics

/**
 * What the user's action means, e.g. a click or a view. The reported string is value.
 */
interface SemanticEvent {
    val value: String
}
