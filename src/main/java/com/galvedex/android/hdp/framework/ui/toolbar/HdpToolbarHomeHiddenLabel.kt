package com.galvedex.android.hdp.framework.ui.toolbar

import com.galvedex.android.hdp.framework.ui.R

// Supplies the string resource shown when the home is hidden
internal object HdpToolbarHomeHiddenLabel : () -> Int {
    /**
     * Returns a string resource id, not the text, so callers must resolve it.
     */
    override fun invoke(): Int {
        return R.string.this_home_is_hidden
    }
}
