/*
 * Lists the two text weight choices for notification center text.
 */
package com.galvedex.android.notificationcenter.impl.ui.compose

enum class NCTextStyle {
    Regular, Bold
}
