/*
 * Opens the home comparison screen for the given property ids. It is bound through Anvil as the
 * app-scoped HomeComparisonLauncher.
 */
package com.galvedex.android.homecomparison

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

@ContributesBinding(scope = AppScope::class)
class HomeComparisonLauncherImpl : HomeComparisonLauncher {
    override fun launch(context: Context, zpids: List<Int>) {
        if (context == null) return
        val intent = Intent(context, HomeComparisonActivity::class.java)
        // The list goes into the extra as an IntArray, so the receiver must read it back as an int
        // array under this exact key.
        intent.putExtra(
            "KEY_ZPIDS_TO_COMPARE",
            zpids.toIntArray()
        )
        context.startActivity(intent)
    }
}
