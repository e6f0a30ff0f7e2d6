/*
 * Lists the three text color choices for notification center text.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose

enum class NCTextColor {
    Neutral, Subtle, Link
}
