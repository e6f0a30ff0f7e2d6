/*
 * Enumerates persona kinds with a lenient string lookup.
 */
package com.galvedex.android.messaging.pub.model

public enum class Persona {
    AGENT, CONSUMER, SYSTEM, OTHER;

    public companion object {
        public fun fromString(name: String): Persona {
            // Matches names exactly, case included, so "agent" or any unknown string yields OTHER.
            return entries.find { it.name == name }
                ?: OTHER
        }
    }
}
