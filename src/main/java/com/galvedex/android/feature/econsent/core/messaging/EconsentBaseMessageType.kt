package com.galvedex.android.feature.econsent.core.messaging

/**
 * This interface provides the information required to display an error or a
 * success message in the app. It contains a message reference and a presentation
 * style, right now.
 */
interface EconsentBaseMessageType {
    /**
     * String resource id, resolved by whoever displays the message.
     */
    val messageRes: Int
    val presentationStyle: EconsentMessagePresentationStyle
}
