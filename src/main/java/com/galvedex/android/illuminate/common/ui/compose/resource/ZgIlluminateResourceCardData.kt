/*
 * Card data contract: an analytics tag plus a click handler.
 */
package com.galvedex.android.illuminate.common.ui.compose.resource

interface ZgIlluminateResourceCardData {
    val analyticsTag: String
    val onClick: () -> Unit
}
