package com.galvedex.satellite.ui.conversation

/**
 * This is the list of all the possible message overlay types
 *
 */
enum class MessageType(val value: String) {
    /**
     * The value is the lowercase-camel wire string, unlike the constant name.
     */
    LISTING_MESSAGE("listingMessage"),
    NOT_USING_CHAT("notUsingChat")
}
