/*
 * Declares how to open a web screen for a URL from a given context.
 */
package com.galvedex.android.miso.upsell.pub

import android.content.Context

interface MisoActivityProvider {
    fun launchMisoWebActivity(context: Context, url: String)
}
