package com.galvedex.android.messaging.pub.model

/**
 * Represents exceptions that can occur working with the Pub Nub SDK
 */
public sealed class PubNubException : Exception() {
    /**
     * The calling device has insufficient permissions to perform this action
     */
    data object AccessDenied : PubNubException()

    /**
     * A malformed request was made via the SDK
     */
    data object BadRequest : PubNubException()

    /**
     * The request has timed out
     */
    data object Timeout : ReconnectablePubNubException()

    /**
     * The SDK failed to establish a connection with the Pub Nub service
     */
    data object ConnectionError : ReconnectablePubNubException()

    /**
     * The SDK received a response from Pub Nub that it did not expect
     */
    data object MalformedResponse : PubNubException()

    /**
     * Too many messages were requested in a single batch.
     */
    data object MessageCountExceeded : PubNubException()

    /**
     * The SDK sent a request for some entity that did not exist
     */
    data object NotFound : PubNubException()

    /**
     * The SDK experienced an interruption in its connection
     */
    data object UnexpectedDisconnect : ReconnectablePubNubException()

    /**
     * Exhausted all of the retry attempts when trying to reconnect to Pub Nub
     */
    data object ReconnectAttemptsExhausted : PubNubException()

    /**
     * We have encountered an exception we didn't know how to handle and it didn't have enough
     * information to be mapped to a deterministic PubNubException.
     */
    data object Unknown : PubNubException()

    /**
     * pub nub exceptions that use the reconnection delay logic
     */
    sealed class ReconnectablePubNubException : PubNubException()
}
