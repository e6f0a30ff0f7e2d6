package com.galvedex.android.hdp.waystosell.ui.providers

import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/** The web pages the ways-to-sell hub's options open, on the app's web host. */
class WaysToSellUrlProvider @Inject constructor(private val webHost: WebHost) {
    fun getWorkWithAnAgentUrl(): String = "${webHost.uri}/sell/agent/?fromApp=true"

    fun getSellItYourselfUrl(zpid: Int): String = "${webHost.uri}/for-sale-by-owner/?zpid=$zpid&fromApp=true"
}
