package com.galvedex.android.re.ui.compose.hdp.state

/**
 * How the HDP notifies the user: by displaying a message (toast) or a dialog.
 */
enum class HdpUserMessageDisplayType {
    TOAST,
    DIALOG
}
