package com.galvedex.android.messaging.pub.model

/**
 * What a message carries beside its text; a live event carries none ([EMPTY]).
 */
public class MessageFeatures private constructor() {
    public companion object {
        public val EMPTY: MessageFeatures = MessageFeatures()
    }
}
