/*
 * Lists the visual styles that a displayed message can take.
 */
package com.callano.android.gtacore.messaging

enum class GtaCoreMessagePresentationStyle {
    SUCCESS,
    WARNING,
    ERROR,
    INFO,
}
