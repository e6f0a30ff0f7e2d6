package com.galvedex.android.updatestab

/**
 * A menu action of the Updates tab's toolbar.
 */
interface UpdatesTabToolbarEvent
