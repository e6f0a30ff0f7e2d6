package com.galvedex.android.illuminate.common.interactionhandler

/** Handles every interaction it is given, the same one again included. */
class NonUniqueInteractionHandler<T> {
    fun handle(interaction: T, onHandle: (T) -> Unit) = onHandle(interaction)
}
