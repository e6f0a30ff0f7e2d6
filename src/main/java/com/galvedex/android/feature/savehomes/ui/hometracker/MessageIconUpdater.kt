/*
 * Sets the top menu button layout's icon to the outlined message drawable whenever update is
 * called.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.feature.savehomes.ui.SavedHomesTopMenuButtonLayout

class MessageIconUpdater(private val layout: SavedHomesTopMenuButtonLayout) {
    fun update() {
        layout.updateButtonIcon(R.drawable.ic_cn_message_outline)
    }
}
