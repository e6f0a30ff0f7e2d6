/*
 * Names the two outcomes a message can have: Success and Error.
 */
package com.galvedex.android.notificationcenter.impl.event.ui

internal enum class NCMessageType {
    Success,
    Error,
}
