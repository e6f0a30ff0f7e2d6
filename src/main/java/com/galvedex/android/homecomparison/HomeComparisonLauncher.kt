/*
 * Contract for opening the comparison screen for given zpids.
 */
package com.galvedex.android.homecomparison

import android.content.Context

interface HomeComparisonLauncher {
    fun launch(context: Context, zpids: List<Int>)
}
