/*
 * Lists message identifiers, each carrying a short string label.
 */
package com.callano.android.gtacore.messaging

enum class GtaCoreMessageIdentifier(val label: String) : GtaCoreBaseMessageIdentifier {
    GENERIC_ERROR_ID("genericError"),
    INSTALL_BROWSER_ERROR_ID("browserError"),
}
