/*
 * Toolbar content for the updates tab; both menu lists default to empty and the navigation icon is
 * hidden.
 */
package com.galvedex.android.updatestab

data class UpdatesTabToolbarState(
    val title: String,
    val iconMenuEvents: List<UpdatesTabToolbarEvent> = listOf(),
    val textMenuEvents: List<UpdatesTabToolbarEvent> = listOf(),
    val showNavigationIcon: Boolean = false
)
