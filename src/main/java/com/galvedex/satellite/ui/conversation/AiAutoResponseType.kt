package com.galvedex.satellite.ui.conversation

/**
 * This is the list of all the possible autoresponder types
 * that look like a message from the host.
 *
 */
enum class AiAutoResponseType(val value: String) {
    /**
     * The value string equals the constant name.
     */
    ELISE_AI("ELISE_AI")
}
