package com.galvedex.android.re.ui

import android.content.Context
import com.galvedex.android.data.HomeSearchFilter

/**
 * Names a saved search after the place its filter searches.
 */
interface SaveSearchUtilInterface {
    fun getLocationDescription(context: Context, filter: HomeSearchFilter): String
}
