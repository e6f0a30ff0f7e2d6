package com.galvedex.android.re.ui

import android.content.Context
import com.galvedex.android.data.HomeSearchFilter

/**
 * The filter's own description when it has one, else the names of its regions, else "Saved Search".
 */
class SaveSearchUtil : SaveSearchUtilInterface {
    override fun getLocationDescription(context: Context, filter: HomeSearchFilter): String =
        filter.description.ifBlank { filter.regions.keys.joinToString(", ") }.ifBlank { DEFAULT_DESCRIPTION }

    companion object {
        private const val DEFAULT_DESCRIPTION = "Saved Search"
    }
}
