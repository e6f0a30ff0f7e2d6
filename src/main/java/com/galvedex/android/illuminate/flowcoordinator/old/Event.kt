/*
 * Keyed events of two kinds, None and Fetch, each exposing the key it carries.
 */
package com.galvedex.android.illuminate.flowcoordinator.old

sealed interface Event<out Key> {
    val key: Key
    data class None<Key>(override val key: Key) : Event<Key>
    data class Fetch<Key>(override val key: Key) : Event<Key>
}
