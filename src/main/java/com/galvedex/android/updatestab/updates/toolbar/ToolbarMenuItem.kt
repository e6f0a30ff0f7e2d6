/*
 * Holds a menu entry's text resource and an optional icon resource.
 */
package com.galvedex.android.updatestab.updates.toolbar

private data class ToolbarMenuItem(
    val textResId: Int,
    val drawableResId: Int? = null
)
